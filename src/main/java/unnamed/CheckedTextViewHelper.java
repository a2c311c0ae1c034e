/*
 * Serves two separate jobs depending on which constructor was used, and both jobs share the one
 * Object field. Built from a Context, it tracks whether the smallest screen width is under 600dp.
 * It pushes that flag to each registered ScreenSizeListener when the listener is added and again
 * whenever the flag changes. Built from a CheckedTextView, it reads the check mark drawable, tint
 * list and tint mode from XML attributes and applies them to that view. The methods for each job
 * cast the field to a type that the other job does not store.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CheckedTextViewHelper {
    /**
     * True when the last configuration seen had a smallest screen width under 600dp. It starts
     * false, so a first configuration at 600dp or more notifies no one.
     */
    public boolean isSmallScreen;
    /**
     * Holds an ArrayList of ScreenSizeListener when built from a Context, or the CheckedTextView
     * when built from an Object. The screen methods and the view methods each cast it to their own
     * type, so calling the wrong set fails with ClassCastException.
     */
    public final Object updateListeners;

    public CheckedTextViewHelper(Context context) {
        updateListeners = new ArrayList<>();
        Configuration configuration = context.getResources().getConfiguration();
        // Calling getClass() here only forces a NullPointerException on a null configuration.
        configuration.getClass();
        // Sets isSmallScreen from the current configuration while the list is still empty, so this
        // first change reaches no listener.
        onConfigurationChanged(configuration);
    }

    public CheckedTextViewHelper(Object target) {
        this.updateListeners = target;
    }

    public final void onConfigurationChanged(Configuration configuration) {
        boolean z = true;
        // Example: smallestScreenWidthDp 411 leaves z true (small), while 600 or 720 makes it
        // false.
        if (configuration.smallestScreenWidthDp >= 600) {
            z = false;
        }
        // Listeners hear only real transitions, and a repeated value is dropped.
        if (z != isSmallScreen) {
            isSmallScreen = z;
            Iterator it = ((Iterable) updateListeners).iterator();
            while (it.hasNext()) {
                ((ScreenSizeListener) it.next()).onSmallScreenChanged(isSmallScreen);
            }
        }
    }

    public final void removeListener(ScreenSizeListener listener) {
        // Rejects null with a NullPointerException before the list is touched.
        listener.getClass();
        ((Collection) updateListeners).remove(listener);
    }

    public final void addListener(ScreenSizeListener listener) {
        listener.getClass();
        ((Collection) updateListeners).add(listener);
        // A new listener gets the current state at once instead of waiting for the next change.
        listener.onSmallScreenChanged(isSmallScreen);
    }

    /**
     * Needs the CheckedTextView form. The drawable is fetched and its value is not kept.
     */
    public final void requestCheckMarkDrawable() {
        ((CheckedTextView) updateListeners).getCheckMarkDrawable();
    }

    public final void loadFromAttributes(AttributeSet set) {
        Object target = this.updateListeners;
        CheckedTextView view = (CheckedTextView) target;
        Context context = view.getContext();
        int[] attrs = Styleables.CHECKED_TEXT_VIEW;
        // Uses default style attribute 2130968965 and default style resource 0. The index
        // positions read below follow the order of Styleables.CHECKED_TEXT_VIEW.
        StyledAttributes attributes = StyledAttributes.obtain(context, set, attrs, 2130968965, 0);
        TypedArray typedArray = attributes.typedArray;
        Context viewContext = view.getContext();
        ViewCompatHelper.saveAttributeData((View) target, viewContext, attrs, set, typedArray, 2130968965, 0);
        try {
            checkMark: {
                // Index 1 is tried first. A successful load breaks out of the labelled block, so
                // index 0 is never read.
                if (attributes.hasValue(1)) {
                    int resourceId = attributes.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            Drawable drawable = DrawableLoader.getDrawable(((CheckedTextView) target).getContext(), resourceId);
                            ((CheckedTextView) target).setCheckMarkDrawable(drawable);
                            break checkMark;
                        } catch (Resources.NotFoundException e) {
                            // Fall back to the attribute at index 0.
                        }
                    }
                }
                // Reached when index 1 is absent, holds id 0, or names a resource that cannot be
                // found. An id of 0 at index 0 leaves the view's check mark as it was.
                if (attributes.hasValue(0)) {
                    int resourceId = attributes.getResourceId(0, 0);
                    if (resourceId != 0) {
                        Drawable drawable = DrawableLoader.getDrawable(((CheckedTextView) this.updateListeners).getContext(), resourceId);
                        ((CheckedTextView) this.updateListeners).setCheckMarkDrawable(drawable);
                    }
                }
            }
            if (attributes.hasValue(2)) {
                ColorStateList list = attributes.getColorStateList(2);
                ((CheckedTextView) this.updateListeners).setCheckMarkTintList(list);
            }
            if (attributes.hasValue(3)) {
                // A missing value reads as -1, and TintModeParser receives null as its fallback
                // mode.
                int value = attributes.getInt(3, -1);
                PorterDuff.Mode mode = TintModeParser.parseTintMode(value, null);
                ((CheckedTextView) this.updateListeners).setCheckMarkTintMode(mode);
            }
        } finally {
            // Recycles the attributes even when the drawable lookup at index 0 throws.
            attributes.recycle();
        }
    }
}
