/*
 * Supplier whose result depends on kind. Kind 0 returns the EmojiOption source's layout id, and
 * kind 1 returns the ContentProvider source's context. Any other value builds a list of five
 * EmojiCategory entries, indices 0 to 4, from pattern strings and icons resolved with the context
 * of a PatternCustomizationManagerHolder source. The source must match the kind or the cast fails.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.Context;

import com.google.android.apps.pixel.emojiwallpaper.R;
import java.util.function.Supplier;

public final class OptionSupplier implements Supplier {
	private final int kind;
	public final Object source;

	public OptionSupplier(Object context, int kind) {
		this.kind = kind;
		this.source = context;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		if (kind != 0) {
			Object source = this.source;
			if (kind != 1) {
				PatternCustomizationManagerHolder behaviorSettingsProvider = (PatternCustomizationManagerHolder) source;
				Context context = behaviorSettingsProvider.context;
				return ImmutableList.of(new EmojiCategory(0, context.getString(R.string.pattern_0), R.drawable.ic_pattern_0),
						new EmojiCategory(1, context.getString(R.string.pattern_1), R.drawable.ic_pattern_1),
						new EmojiCategory(2, context.getString(R.string.pattern_2), R.drawable.ic_pattern_2),
						new EmojiCategory(3, context.getString(R.string.pattern_3), R.drawable.ic_pattern_3),
						new EmojiCategory(4, context.getString(R.string.pattern_4), R.drawable.ic_pattern_4));
			} else {
				return ((ContentProvider) source).getContext();
			}
		} else {
			EmojiOption colorOptionContract = (EmojiOption) this.source;
			return colorOptionContract.getLayoutId();
		}
	}
}
