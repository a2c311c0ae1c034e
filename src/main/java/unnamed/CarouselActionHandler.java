/*
 * Publishes one entry of a received FixedList as the selected state in ThemeColors, with the mode
 * given at construction picking the entry.
 */
package unnamed;

public final class CarouselActionHandler implements CleanPreviewListener {
    private final int mode;

    public CarouselActionHandler(int i) {
        this.mode = i;
    }

    @Override
    public final void handleCommand(FixedList colorUtils) {
        switch (this.mode) {
            case 0:
                int i = EmojiWallpaperEngine.INITIAL_STATE;
                colorUtils.getClass();
                // Mode 0 publishes the entry at index 9, uncast.
                ThemeColors.getSelectedState().setValue(colorUtils.get(9));
                return;
            default:
                // Every other mode publishes the first entry, cast to ColorOption.
                ThemeColors.getSelectedState().setValue((ColorOption) colorUtils.get(0));
                return;
        }
    }
}
