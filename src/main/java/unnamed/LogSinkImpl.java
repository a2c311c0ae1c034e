package unnamed;

import android.content.res.Resources;

import com.google.android.apps.pixel.emojiwallpaper.R;

/**
 * The optional design-variant manager: the variant's default emojis, its tab icons and its colour
 * lookup. Bound by the application component where the variant is on.
 */
public final class LogSinkImpl {
    public LogSinkImpl() {}

    /** The emojis a new design starts with. */
    public final ImmutableList getDefaultEmojiTexts() {
        return ImmutableList.of("\uD83D\uDC22", "\uD83C\uDF1F", "\u2601", "\u2601", "\u2601");
    }

    /** The icon of the customization tab at this position: emojis, colours, animation. */
    public final int forPosition(int position) {
        return getIcon(position);
    }

    /** The icon of the customization tab at this position; 0 (no icon) past the three tabs. */
    public final int getIcon(int position) {
        switch (position) {
            case 0:
                return R.drawable.ic_tab_emoji;
            case 1:
                return R.drawable.ic_tab_pattern;
            case 2:
                return R.drawable.ic_tab_color;
            default:
                return 0;
        }
    }

    /** The colour resource of this name in the given package's resources. */
    public static int resolveColor(String name, String packageName, Resources resources) {
        return resources.getColor(resources.getIdentifier(name, "color", packageName), null);
    }
}
