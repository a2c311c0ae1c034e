/*
 * Holder that looks up the option_title text view and the option_container view once, at creation.
 * Either is null when the inflated layout lacks that id, and OptionAdapter checks titleView for
 * that case.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class OptionViewHolder extends RecyclerViewHolder {
	public static final int DEFAULT_MODE = 0;
	public final TextView titleView;
	public final View container;

	public OptionViewHolder(View view) {
		super(view);
		this.titleView = (TextView) view.findViewById(R.id.option_title);
		this.container = view.findViewById(R.id.option_container);
	}
}
