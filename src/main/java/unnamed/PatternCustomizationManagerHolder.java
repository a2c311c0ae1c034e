package unnamed;

import android.content.Context;
import java.util.Optional;

/** Supplies the five patterns, and is what a pattern option is matched against. */
public final class PatternCustomizationManagerHolder implements OptionQuery {
  public final Context context;
  private final Optional emojiWallpaperGM3Manager;
  public RegistryEntry binding;
  private ImmutableList patterns;

  public PatternCustomizationManagerHolder(Context context, Optional emojiWallpaperGM3Manager) {
    this.context = context;
    this.emojiWallpaperGM3Manager = emojiWallpaperGM3Manager;
  }

  /** The patterns, built on the first call. */
  public final ImmutableList getCurrentOption() {
    if (patterns == null) {
      patterns = (ImmutableList) new OptionSupplier(this, 2).get();
    }
    return patterns;
  }
}
