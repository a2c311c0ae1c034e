package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;

import java.util.Optional;

/** The component of one activity, below the application component: what the screen is given. */
public final class ActivityComponent implements EmojiShareSheetActivityInjector {
    private static final int[] PATTERN_ICONS = {
        R.drawable.ic_pattern_0, R.drawable.ic_pattern_1, R.drawable.ic_pattern_2,
        R.drawable.ic_pattern_3, R.drawable.ic_pattern_4,
    };

    final EmojiWallpaperComponent component;
    private final Activity activity;

    ActivityComponent(EmojiWallpaperComponent component, Activity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public final void injectEmojiShareSheetActivity(EmojiShareSheetActivity screen) {
        Context context = activity.getApplicationContext();
        screen.colorOptions = new ColorOptionsProvider(context).getDefaultOptions();
        screen.emojiPatternOptions = patternOptions(context);
        screen.optionalGm3Manager = Optional.of(new LogSinkImpl());
        screen.optionalCustomizer = Optional.empty();
    }

    /** One option for each pattern type, 0 to 4, with its title and icon. */
    private static ImmutableList patternOptions(Context context) {
        EmojiCategory[] options = new EmojiCategory[PATTERN_ICONS.length];
        for (int type = 0; type < options.length; type++) {
            options[type] = new EmojiCategory(type, PatternTypes.getTitle(context, type), PATTERN_ICONS[type]);
        }
        return ImmutableList.of((Object[]) options);
    }
}
