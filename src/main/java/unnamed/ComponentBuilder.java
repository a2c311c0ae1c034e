package unnamed;

import android.content.Context;

/** Builds the data-store repository for a context and a data store factory. */
public class ComponentBuilder {
    private Context context;
    private DataStore store;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOptionsStore(DataStore store) {
        this.store = store;
    }

    public EmojiRepository build() {
        if (context == null || store == null) {
            throw new IllegalStateException("Missing context or data store");
        }
        return new EmojiRepository(context, store);
    }
}
