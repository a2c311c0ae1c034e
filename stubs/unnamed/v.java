// Stand-in for the fragment library's fragment; o marks it as taking part in a back-stack transition.
package unnamed;

public class v {
    public boolean o;
}
