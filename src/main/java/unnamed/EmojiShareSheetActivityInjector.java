package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

/** The activity component's member injection of the customization screen. */
public interface EmojiShareSheetActivityInjector {
    void injectEmojiShareSheetActivity(EmojiShareSheetActivity activity);
}
