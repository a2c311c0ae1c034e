// Stand-in for the window library's sidecar adapter; a host without the sidecar extension has none.
package unnamed;

public final class aav {
    public final androidx.window.sidecar.SidecarInterface a;

    public aav(android.content.Context context) {
        this.a = null;
    }
}
