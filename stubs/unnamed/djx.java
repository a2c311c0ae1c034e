// Stand-in for the dependency-injection runtime's saved-state holder: the creation extras, and the value put under wm.a.
package unnamed;

public final class djx {
    public wq a;
    /** Whether the activity extends the activity library's base. */
    public boolean b = true;
    public String c;
}
