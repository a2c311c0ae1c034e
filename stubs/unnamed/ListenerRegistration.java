// Stand-in for the Play services listener registration step.
package unnamed;

public class ListenerRegistration {
    public ListenerRegistration(String key, ListenerHandle holder, int kind) {
    }
}
