/*
 * Builds a Context with theme overlays for a view from its attributes and default style.
 * createThemedContext reads the overlay attribute; when it is unset, or the context is already a
 * ThemeOverlayContext for that same overlay, the input context is returned unchanged. Otherwise it
 * wraps the context, applies any further overlays named by overlayAttrs, then the view's theme
 * attribute or its fallback. wrapContext asks for no further overlays.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeContextHelper {
    private static final int THEME_ATTRS[] = new int[] {
            android.R.attr.theme,
            2130970038
    };
    private static final int OVERLAY_ATTRS[] = new int[] {
            2130969647
    };
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        Context wrappedContext =
                createThemedContext(
                        context,
                        attrs,
                        defStyleAttr,
                        defStyleRes,
                        new int[0]);
        return wrappedContext;
    }

    public static Context createThemedContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
            int overlayAttrs[]) {

        int materialThemeOverlayId =
                getStyleResourceIds(context, attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes)[0];

        // Returning a context that already carries this overlay keeps repeated calls from wrapping
        // it again.
        boolean isAlreadyThemedContext =
                context instanceof ThemeOverlayContext
                        && ((ThemeOverlayContext) context).themeResId == materialThemeOverlayId;

        if (materialThemeOverlayId == 0 || isAlreadyThemedContext) {
            return context;
        }

        Context themedContext = new ThemeOverlayContext(context, materialThemeOverlayId);
        // Further overlays are read from the original context, with the same default style.
        int additionalOverlays[] =
                getStyleResourceIds(context, attrs, overlayAttrs, defStyleAttr, defStyleRes);

        for (int additionalOverlayId : additionalOverlays) {
            if (additionalOverlayId != 0) {
                // Passing true lets each overlay replace values already in the theme; zero ids are
                // skipped.
                themedContext.getTheme().applyStyle(additionalOverlayId, true);
            }
        }

        // No default style is used here. When both entries are set index 0 wins; index 0 unset and
        // index 1 set applies index 1.
        TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = themeArray.getResourceId(0, 0);
        int fallbackThemeId = themeArray.getResourceId(1, 0);
        // TypedArray instances are pooled, so it is recycled as soon as the ids are read.
        themeArray.recycle();

        int chosenThemeId = themeId != 0 ? themeId : fallbackThemeId;
        if (chosenThemeId != 0) {
            themedContext.getTheme().applyStyle(chosenThemeId, true);
        }

        return themedContext;
    }

    private static int[] getStyleResourceIds(
            Context context,
            AttributeSet attrs,
            int attributeResourceIds[],
            int defaultStyleAttr,
            int defaultStyleRes) {

        int numAttributes = attributeResourceIds.length;
        // A zero slot means the attribute was not set; an empty id array returns an empty result
        // without reading attributes.
        int values[] = new int[numAttributes];

        if (numAttributes > 0) {
            TypedArray typedArray =
                    context.obtainStyledAttributes(
                            attrs, attributeResourceIds, defaultStyleAttr, defaultStyleRes);

            for (int i = 0; i < attributeResourceIds.length; i++) {
                values[i] = typedArray.getResourceId(i, 0);
            }

            typedArray.recycle();
        }

        return values;
    }
}
