// Stand-in for the pager library's accessibility provider (ViewPager2): follows whether the user may swipe pages.
package unnamed;

import android.view.View;

public final class PageAccessibilityProvider {
  private final View pager;
  private final java.util.function.BooleanSupplier userInputEnabled;

  public PageAccessibilityProvider(View pager, java.util.function.BooleanSupplier userInputEnabled) {
    this.pager = pager;
    this.userInputEnabled = userInputEnabled;
  }

  /** Scroll actions are offered to accessibility services only while the user may swipe. */
  public void onUserInputEnabledChanged() {
    pager.setImportantForAccessibility(userInputEnabled.getAsBoolean()
        ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
  }
}
