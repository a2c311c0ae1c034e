/*
 * On click, totals the string lengths of the items in EmptyList.EMPTY, copies those items into an
 * EmojiInput carrying that total, and stores it in the EmojiDefaults cache.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class EmojiInputUpdateListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int flags = ImmutableList.d;
        List items = EmptyList.EMPTY;

        int length = 0;
        for (int i = 0; i < ((EmptyList) items).size; i++) {
            length += ((String) items.get(i)).length();
        }

        LoggerWrapper cache = EmojiDefaults.getCache();
        EmojiInputBuilder builder = EmojiInput.newBuilder();
        builder.setTotalLength(length);
        builder.setEmojiTexts(ImmutableList.copyOf(items));
        cache.set(builder.build());
    }
}
