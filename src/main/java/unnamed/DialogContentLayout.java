/*
 * Content frame for a panel window that offers key events to its PanelWindowDelegate first and
 * closes the panel when a touch starts outside its bounds.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DialogContentLayout extends ContentFrameLayout {
    public DialogContentLayout(PanelWindowDelegate delegate, Context context) {
        super(context);
        this.owner = delegate;
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only keys the delegate leaves unhandled reach normal view dispatch.
        if(!owner.dispatchKeyEvent(keyEvent))
            return super.dispatchKeyEvent(keyEvent);
        else
            return true;
    }

    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. The 5-pixel slop means a down at x = -3 on a 100-wide view
        // stays inside, while x = 106 closes panel 0 and consumes the event.
        if(motionEvent.getAction() == 0) {
            int i = (int)motionEvent.getX();
            int j = (int)motionEvent.getY();
            // A touch outside the content bounds closes the panel.
            if(i < -5 || j < -5 || i > getWidth() + 5 || j > getHeight() + 5) {
                owner.closePanel(owner.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void setBackgroundResource(int i) {
        // Loads the drawable through DrawableLoader with this view's context and sets it as the
        // background.
        setBackgroundDrawable(DrawableLoader.getDrawable(getContext(), i));
    }

    final PanelWindowDelegate owner;
}
