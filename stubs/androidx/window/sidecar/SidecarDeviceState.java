// Stand-in for the window sidecar extension's device state.
package androidx.window.sidecar;

public final class SidecarDeviceState {
    public int posture;
}
