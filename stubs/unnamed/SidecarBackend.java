// Stand-in for the window library's sidecar backend.
package unnamed;

public final class SidecarBackend implements aal {
    public static volatile SidecarBackend instance;
    public static final java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();
    public final aav sidecar;

    public SidecarBackend(aav sidecar) {
        this.sidecar = sidecar;
    }
}
