// Stand-in for the emoji library's EmojiView: a text view that shows one emoji.
package com.google.android.libraries.inputmethod.emoji.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import unnamed.EmojiContent;

public class EmojiView extends TextView {
  public EmojiContent content;

  public EmojiView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    // Opaque: a colour emoji takes the text colour's alpha (the theme's default text is faded).
    setTextColor(Color.BLACK);
  }

  /** Shows the content's emoji. */
  public void b(EmojiContent content) {
    this.content = content;
    setText(content.text);
    setContentDescription(content.text);
  }
}
