package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.apps.pixel.emojiwallpaper.customizations.SeparatedTabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customization screen's parts that work on their own: the tab and page link, and Clear. */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetWidgetsTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /** Links tabs and pager the way the screen's onCreate does. */
  private SeparatedTabLayout linkedTabs(ViewPager2 pager) {
    SeparatedTabLayout tabs = new SeparatedTabLayout(activity, null);
    for (int i = 0; i < 3; i++) {
      tabs.addTab(tabs.newTab(), i);
    }
    pager.c(new RecyclerAdapter() {
      @Override
      public int getItemCount() {
        return 3;
      }

      @Override
      public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(new View(activity));
      }

      @Override
      public void onBindViewHolder(RecyclerViewHolder holder, int position) {}
    });
    tabs.pageChangeListener = new WeakPageScrollListener(tabs);
    pager.a.l(tabs.pageChangeListener);
    tabs.pagerAdapterCallback = new PagerPageChangeListener(pager);
    tabs.addTabSelectedListener(tabs.pagerAdapterCallback);
    return tabs;
  }

  @Test
  public void choosingATabTurnsThePageAndTurningThePageChoosesTheTab() {
    ViewPager2 pager = new ViewPager2(activity);
    SeparatedTabLayout tabs = linkedTabs(pager);

    tabs.selectTab(tabs.tabs.get(2));
    assertEquals(2, pager.b);

    pager.g(1);
    assertEquals(1, tabs.getSelectedTabPosition());
    // A drag that is still settling does not move the tab until the page lands.
    tabs.pageChangeListener.onPageScrollStateChanged(1);
    tabs.pageChangeListener.onPageScrollStateChanged(2);
    tabs.pageChangeListener.onPageSelected(0);
    assertEquals(1, tabs.getSelectedTabPosition());
    tabs.pageChangeListener.onPageScrolled(0, 0f, 0);
    assertEquals(0, tabs.getSelectedTabPosition());
  }

  @Test
  public void clearEmptiesTheEmojisAndAnEmptyFieldStaysEmpty() {
    EmojiInputBuilder two = EmojiInput.newBuilder();
    two.setEmojiInputTexts(ImmutableList.of("😀", "🐢"));
    two.setCursorIndex(2);
    EmojiDefaults.getCache().setValue(two.build());
    EmojiInputUpdateListener clear = new EmojiInputUpdateListener();

    clear.onClick(null);
    EmojiInput input = (EmojiInput) EmojiDefaults.getCache().getValue();
    assertEquals(0, input.emojiInputTexts.size());
    assertEquals(0, input.cursorIndex);

    clear.onClick(null);
    assertEquals(0, ((EmojiInput) EmojiDefaults.getCache().getValue()).emojiInputTexts.size());
  }
}
