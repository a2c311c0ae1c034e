// Stand-in for the services-library listener holder bound to a looper.
package unnamed;

public class ListenerHandle {
    public final Object listener;
    public final String tag;

    public ListenerHandle(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }
}
