package unnamed;

import android.content.Context;

import com.google.android.apps.pixel.emojiwallpaper.metadata.WallpaperMetadata;

/**
 * Spoken description of a saved wallpaper: its pattern's title, its emojis and, when its two
 * colours are one of the colour options, that option's name.
 */
public final class WallpaperContentDescriptions {
    private WallpaperContentDescriptions() {
    }

    public static String describe(Context context, ColorOptionsProvider colorOptions, String assetId) {
        WallpaperMetadata metadata =
                WallpaperUtil.readMetadata(WallpaperUtil.getExistingPath(context, assetId));
        StringBuilder description = new StringBuilder(PatternTypes.getTitle(context, metadata.getPattern()));
        for (Object emoji : metadata.getEmojis()) {
            description.append(' ').append(emoji);
        }
        for (Object option : colorOptions.getDefaultOptions()) {
            int[] colors = ((ColorOption) option).getColors();
            if (colors[0] == metadata.getEmojiColor() && colors[1] == metadata.getBackgroundColor()) {
                description.append(", ").append(((ColorOption) option).name);
                break;
            }
        }
        return description.toString();
    }
}
