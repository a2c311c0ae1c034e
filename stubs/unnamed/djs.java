// Stand-in for the dependency-injection runtime's retained object that holds the saved-state holder.
package unnamed;

public final class djs {
    public final djx a = new djx();
}
