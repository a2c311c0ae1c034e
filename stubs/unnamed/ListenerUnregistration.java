// Stand-in for the services-library listener unregistration step.
package unnamed;

public class ListenerUnregistration {
    public ListenerUnregistration(int kind) {
    }
}
