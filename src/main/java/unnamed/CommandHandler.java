/*
 * Selects a ColorOption in the shared ColorOptionsCache from a FixedList: type 0 picks the element
 * at index 9 and any other type picks index 0, so the list must be long enough for that index.
 */
package unnamed;

public final class CommandHandler implements CleanPreviewListener {
    private final int type;

    public CommandHandler(int i) {
        this.type = i;
    }

    @Override
    public final void handleCommand(FixedList list) {
        if (this.type != 0) {
            ColorOptionsCache.getCache().select((ColorOption) list.get(0));
        } else {
            int i = EmojiWallpaperEngine.INITIAL_STATE;
            list.getClass();
            ColorOptionsCache.getCache().select(list.get(9));
        }
    }
}
