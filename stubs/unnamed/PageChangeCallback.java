// Stand-in for the pager library's OnPageChangeCallback (ViewPager2): told of page scrolls and selections.
package unnamed;

public abstract class PageChangeCallback {
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  public void onPageSelected(int position) {}

  public void onPageScrollStateChanged(int state) {}
}
