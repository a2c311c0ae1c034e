// Stand-in for the services-library listener registration step.
package unnamed;

public class ListenerRegistration {
    public ListenerRegistration(String key, ListenerHandle holder, int kind) {
    }
}
