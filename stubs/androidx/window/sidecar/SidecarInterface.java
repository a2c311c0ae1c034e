// Stand-in for the window sidecar extension's interface (absent off-device).
package androidx.window.sidecar;

public interface SidecarInterface {
    SidecarDeviceState getDeviceState();

    void onDeviceStateListenersChanged(boolean isEmpty);

    /** Receives device state and layout changes. */
    interface SidecarCallback {
    }
}
