// Stand-in for the window sidecar extension's layout info.
package androidx.window.sidecar;

public final class SidecarWindowLayoutInfo {
    public java.util.List displayFeatures = new java.util.ArrayList();
}
