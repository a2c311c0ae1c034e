// Stand-in for the emoji picker library's body list: the list that shows the picker's emoji grid.
package com.google.android.libraries.inputmethod.emoji.picker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class EmojiPickerBodyRecyclerView extends RecyclerView {
  public EmojiPickerBodyRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
