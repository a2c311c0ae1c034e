// Stand-in for the design library's ShapeableImageView: an image view clipped to a rounded shape.
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import unnamed.ShapeModel;

public class ShapeableImageView extends ImageView {
  private float cornerSize;

  public ShapeableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerSize);
      }
    });
    setClipToOutline(true);
  }

  /** Sets the shape. */
  public void d(ShapeModel model) {
    cornerSize = model.cornerSize;
    invalidateOutline();
  }
}
