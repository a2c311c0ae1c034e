/*
 * Tab layout that stores the two listeners linking it to the share sheet's pager. The activity
 * sets them in onCreate and removes and clears them in onDestroy.
 */
package com.google.android.apps.pixel.emojiwallpaper.customizations;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ContextWrapperHelper;
import unnamed.PagerPageChangeListener;
import unnamed.TabLayoutBase;
import unnamed.WeakPageScrollListener;

/** Tab layout that holds the callbacks linking it to a pager. */
public final class SeparatedTabLayout extends TabLayoutBase {
  /**
   * Kept so that onDestroy can detach this same instance from the pager.
   */
  public WeakPageScrollListener pageChangeListener;
  public PagerPageChangeListener pagerAdapterCallback;

  public SeparatedTabLayout(Context context, AttributeSet attrs) {
    super(ContextWrapperHelper.wrap(context), attrs);
  }
}
