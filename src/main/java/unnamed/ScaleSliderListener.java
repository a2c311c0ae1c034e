package unnamed;

/**
 * The scale slider's listeners: each value becomes the shared pattern scale and the slider's
 * spoken description; when a drag ends the design is logged.
 */
public final class ScaleSliderListener implements SliderBase.ValueListener, SliderBase.TouchListener {
  private final SliderViewHolder holder;

  public ScaleSliderListener(SliderViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onValueChange(SliderBase slider, float value, boolean fromUser) {
    holder.updateStateDescription(value);
    WallpaperUtil.getLogger().setValue(value);
  }

  @Override
  public final void onStartTrackingTouch(SliderBase slider) {}

  @Override
  public final void onStopTrackingTouch(SliderBase slider) {
    EmojiInput emojis = (EmojiInput) EmojiDefaults.getCache().getValue();
    EmojiCategory pattern = (EmojiCategory) NoneCategoryCache.getStore().getValue();
    ColorOption colors = (ColorOption) ColorOptionsCache.getCache().getValue();
    if (emojis != null && pattern != null && colors != null) {
      EmojiLogger.getInstance(slider.getContext()).logWallpaperSet(emojis.emojiInputTexts.size(),
          PatternConverter.toLogCode(pattern.categoryId), colors.getColors()[1],
          (Float) WallpaperUtil.getLogger().getValue(), colors.getColors()[0]);
    }
  }
}
