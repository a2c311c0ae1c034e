/*
 * Edit text for emoji input that refuses clipboard paste from the context menu and reports its own
 * class to accessibility services.
 */
package com.google.android.apps.pixel.emojiwallpaper.customizations.input;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.EditTextBase;

/** An EditText that ignores paste actions from the context menu. */
public final class DisabledVoiceAccessEditText extends EditTextBase {
  public DisabledVoiceAccessEditText(Context context) {
    super(context);
  }

  public DisabledVoiceAccessEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DisabledVoiceAccessEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final CharSequence getAccessibilityClassName() {
    // Reports this subclass name rather than the inherited class name.
    return DisabledVoiceAccessEditText.class.getName();
  }

  @Override
  public final boolean onTextContextMenuItem(int id) {
    // Returning true marks both paste actions, normal and plain text, as handled, so the
    // superclass never inserts clipboard content.
    if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
      // Disable paste from clipboard
      return true;
    }
    return super.onTextContextMenuItem(id);
  }
}
