package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Builds the data-store form of EmojiRepository. Callers give the context (or the activity) and
 * the options store; build() reads the store's file through the repository.
 */
public final class WallpaperComponentBuilder {
    private Context context;
    private DataStore optionsStore;

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setActivity(Activity activity) {
        this.context = activity;
    }

    public final void setOptionsStore(DataStore optionsStore) {
        this.optionsStore = optionsStore;
    }

    public final EmojiRepository build() {
        return new EmojiRepository(context, optionsStore);
    }
}
