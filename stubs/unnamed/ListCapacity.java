// Stand-in for the message library's array list's growth step.
package unnamed;

public final class ListCapacity {
    private ListCapacity() {}

    public static int access$000(int capacity) {
        return capacity * 3 / 2 + 1;
    }
}
