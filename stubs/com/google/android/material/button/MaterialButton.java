// Stand-in for the design library's MaterialButton: a button whose fill, stroke, ripple and icon take tints.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import unnamed.fh;

public class MaterialButton extends fh {
  private final GradientDrawable shape = new GradientDrawable();
  private final RippleDrawable ripple;
  private ColorStateList stroke = ColorStateList.valueOf(0);

  public MaterialButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = context.getResources().getDisplayMetrics().density;
    // Corner radius and stroke width are fixed at 20dp and 1dp, where the library's button reads
    // them from its attributes.
    shape.setCornerRadius(20 * density);
    shape.setColor(getBackgroundTintList() != null ? getBackgroundTintList() : ColorStateList.valueOf(0));
    ripple = new RippleDrawable(ColorStateList.valueOf(0x33000000), shape, null);
    setBackground(ripple);
  }

  public void setBackgroundTint(ColorStateList tint) {
    shape.setColor(tint);
  }

  public void setStrokeTint(ColorStateList tint) {
    stroke = tint;
    shape.setStroke((int) getResources().getDisplayMetrics().density, stroke);
  }

  public void setRippleTint(ColorStateList tint) {
    ripple.setColor(tint);
  }

  public void setIconTint(ColorStateList tint) {
    setCompoundDrawableTintList(tint);
  }
}
