/*
 * One Consumer class serving many callers. The action code chosen at construction selects which
 * branch accept runs. Each branch casts the stored target, and sometimes the consumed value, to
 * the type it expects, so a mismatched target or value for a code fails with ClassCastException.
 * Codes 0 to 11 have their own branches, and any other code falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.pixel.emojiwallpaper.R;
import com.google.android.apps.pixel.emojiwallpaper.configuration.EmojiWallpaperInfoProvider;
import com.google.android.apps.pixel.emojiwallpaper.customize.EmojiShareSheetActivity;
import com.google.android.libraries.inputmethod.emoji.view.EmojiView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
    private final int action;
    public final Object target;

    public SwitchConsumer(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (this.action) {
            // Hides the panel's third view. PanelAnimator uses this branch when its listener is
            // present.
            case 0 -> {
                PanelAnimator animator = (PanelAnimator) this.target;
                animator.thirdView.setVisibility(View.GONE);
            }
            case 1 -> {
                // Replaces the default emoji texts for later readers of EmojiDefaults.emojiTexts,
                // then applies the theme to the provider's context.
                EmojiDefaults.emojiTexts = ((LogSinkImpl) o).getDefaultEmojiTexts();
                EmojiWallpaperInfoProvider provider = (EmojiWallpaperInfoProvider) this.target;
                provider.getContext().setTheme(R.style.OrchidTheme);
            }
            case 2 -> {
                WallpaperLifecycle lifecycle = (WallpaperLifecycle) o;
                SheetComponentBuilder controller = (SheetComponentBuilder) this.target;
                // Stores the consumed lifecycle on the target builder.
                controller.lifecycle = lifecycle;
            }
            case 3 -> {
                TabItem tab = (TabItem) this.target;
                Context context = tab.view.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);

                // attachToRoot is false, so the inflated view becomes only the tab's custom view
                // and is not attached to the tab; updateView then shows it.
                tab.customView = inflater.inflate(R.layout.tab, tab.view, false);
                tab.updateView();
            }
            case 4 -> {
                EmojiShareSheetActivity activity = (EmojiShareSheetActivity) this.target;
                // Actions 4 and 6 remove and add the same tabCreator listener, so each undoes the
                // other.
                TabSelectedListener creator = activity.tabCreator;
                activity.tabLayout.removeTabSelectedListener(creator);
            }
            case 5 -> {
                EmojiShareSheetActivity activity = (EmojiShareSheetActivity) this.target;
                // Action 5 hands tab creation to action 7, but only when the GM3 manager is present.
                activity.optionalGm3Manager.ifPresent(new SwitchConsumer(this.target, 7));
            }
            case 6 -> {
                EmojiShareSheetActivity activity = (EmojiShareSheetActivity) this.target;
                TabSelectedListener creator = activity.tabCreator;
                activity.tabLayout.addTabSelectedListener(creator);
            }
            case 7 -> {
                EmojiShareSheetActivity activity = (EmojiShareSheetActivity) this.target;
                // Tabs go in at fixed indexes 0–2, in the pager's page order (emojis, patterns,
                // colours), and only the first starts selected.
                activity.tabLayout.addTab(activity.createTab(((LogSinkImpl) o).forPosition(0), R.string.emoji_tab_title, true), 0);
                activity.tabLayout.addTab(activity.createTab(((LogSinkImpl) o).forPosition(1), R.string.animation_options_tab_title, false), 1);
                activity.tabLayout.addTab(activity.createTab(((LogSinkImpl) o).forPosition(2), R.string.color_options_tab_title, false), 2);
            }
            case 8 -> {
                EmojiShareSheetActivity activity = (EmojiShareSheetActivity) this.target;
                activity.setContentView(R.layout.activity_emoji_share_sheet_linear);
            }
            case 9 -> {
                WallpaperLifecycle viewInfo = (WallpaperLifecycle) o;
                EmojiShareSheetActivity activity = (EmojiShareSheetActivity) this.target;
                ViewStub stub = (ViewStub) activity.findViewById(R.id.move_stub);
                // Resumes the consumed lifecycle.
                viewInfo.resume();
            }
            case 10 -> {
                // Appends the consumed preview action to the target list builder.
                PreviewAction previewAction = (PreviewAction) o;
                ((ImmutableListBuilder) this.target).add(previewAction);
            }
            case 11 -> {
                PreviewActionRunner action = (PreviewActionRunner) this.target;
                AtomicBoolean updateFactoryAndCallback = action.started;
                PreviewAction get = (PreviewAction) o;
                int fragmentId = action.token;
                // compareAndSet lets only the first call register the callback; every later call
                // returns at once.
                if (!updateFactoryAndCallback.compareAndSet(false, true)) return;
                // The callback runs on AppExecutors.defaultExecutor when the action's future
                // completes, and carries the runner's token.
                CommonUtils.addCallback(get.getFuture(), new PreviewActionCallback(action, get, fragmentId), AppExecutors.defaultExecutor);
            }
            default -> {
                // Any code outside 0 to 11 lands here and passes the consumed content to the
                // target view's b method.
                EmojiView emojiView = (EmojiView) this.target;
                EmojiContent content = (EmojiContent) o;
                emojiView.b(content);
            }
        }
    }
}
