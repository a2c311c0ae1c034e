// Stand-in for the window sidecar extension's display feature.
package androidx.window.sidecar;

public final class SidecarDisplayFeature {
    private android.graphics.Rect rect = new android.graphics.Rect();
    private int type;

    public android.graphics.Rect getRect() {
        return rect;
    }

    public void setRect(android.graphics.Rect rect) {
        this.rect = rect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
