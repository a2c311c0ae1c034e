/*
 * Holds the views of the emoji entry bar and switches it between an idle state and an active
 * editing state. The field never raises the soft keyboard on focus and offers no selection menu,
 * so it cannot be edited through the on-screen keyboard or copy and paste.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class SearchBarHolder extends RecyclerViewHolder {
    public static final int NONE;
    public final Button actionButton;
    public final ImageButton closeButton;
    public final Button primaryButton;
    public final TextView placeholderText;
    public final EditText searchEditText;

    static {
        NONE = 0;
    }

    public SearchBarHolder(View itemView) {
        super(itemView);
        this.primaryButton = (Button) itemView.findViewById(R.id.emoji_add);
        this.closeButton = (ImageButton) itemView.findViewById(R.id.emoji_close);
        this.actionButton = (Button) itemView.findViewById(R.id.emoji_clear);
        this.searchEditText = (EditText) itemView.findViewById(R.id.emoji_field);
        this.placeholderText = (TextView) itemView.findViewById(R.id.emoji_count);
        // The cursor starts hidden and stays hidden until setSearchActive(true) turns it on.
        this.searchEditText.setShowSoftInputOnFocus(false);
        this.searchEditText.setCursorVisible(false);
        NoOpActionModeCallback callback = new NoOpActionModeCallback();
        this.searchEditText.setCustomSelectionActionModeCallback(callback);
    }

    public final void setSearchActive(boolean isActive) {
        if (isActive) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the add button gives way to the
            // close and clear buttons.
            this.primaryButton.setVisibility(8);
            this.closeButton.setVisibility(0);
            this.actionButton.setVisibility(0);
            this.searchEditText.setFocusableInTouchMode(true);
            this.searchEditText.setFocusable(true);
            this.searchEditText.requestFocus();
            // The selection is placed after the last character, so the caret appears at the end of
            // any existing text.
            this.searchEditText.setSelection(this.searchEditText.length());
            this.searchEditText.setCursorVisible(true);
        } else {
            this.primaryButton.setVisibility(0);
            this.closeButton.setVisibility(8);
            this.actionButton.setVisibility(8);
            // Focus is cleared before focusability is turned off, the reverse of the active
            // branch's order.
            this.searchEditText.clearFocus();
            this.searchEditText.setFocusable(false);
            this.searchEditText.setFocusableInTouchMode(false);
            this.searchEditText.setCursorVisible(false);
        }
    }
}
