// Stand-in for the window library's sidecar backend.
package unnamed;

public final class aay implements aal {
    public static volatile aay a;
    public static final java.util.concurrent.locks.Lock b = new java.util.concurrent.locks.ReentrantLock();
    public final aav sidecar;

    public aay(aav sidecar) {
        this.sidecar = sidecar;
    }
}
