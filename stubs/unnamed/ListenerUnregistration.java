// Stand-in for the Play services listener unregistration step.
package unnamed;

public class ListenerUnregistration {
    public ListenerUnregistration(int kind) {
    }
}
