// Stand-in for the tab layout's OnTabSelectedListener (the design library's TabLayout).
package unnamed;

public interface TabSelectedListener {
  void onTabSelected(TabItem tab);

  void onTabUnselected(TabItem tab);

  void onTabReselected(TabItem tab);
}
