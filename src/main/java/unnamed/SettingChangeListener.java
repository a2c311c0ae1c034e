/*
 * Applies observed setting changes to an EmojiWallpaperEngine, with the type fixed at construction
 * choosing how each value is read. Types 0 to 3 handle an effect key, a color option, emoji input
 * texts and a wallpaper category. Type 4 consumes a one-shot event that either applies a wallpaper
 * or exports the current frame as an image. Any other type reads the value as a progress number
 * for the scene. Texts and progress equal to the scene's current ones are not pushed to it again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.PixelCopy;

import java.util.Optional;

import java.util.UUID;

public final class SettingChangeListener implements ValueObserver {
    final EmojiWallpaperEngine engine;
    private final int type;

    public SettingChangeListener(EmojiWallpaperEngine emojiWallpaperEngine, int i) {
        this.type = i;
        this.engine = emojiWallpaperEngine;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                EmojiEffectValuePair emojiEffectValuePair = (EmojiEffectValuePair) obj;
                emojiEffectValuePair.getClass();
                String str = emojiEffectValuePair.effectKey;
                str.getClass();
                // Only the "enable_animation" key reloads the animation preference; an empty key
                // or any other key is ignored.
                if (str.length() == 0 || !TextUtils.equals(str, "enable_animation")) {
                    return;
                }
                this.engine.loadAnimationPreference();
                return;
            case 1:
                // Color options are passed on every time, with no comparison against the current
                // one.
                this.engine.applyColorOption((ColorOption) obj);
                return;
            case 2:
                EmojiInput itemsUpdate = (EmojiInput) obj;
                itemsUpdate.getClass();
                FixedList currentItems = this.engine.scene.colors;
                currentItems.getClass();
                ImmutableList newItems = itemsUpdate.emojiInputTexts;
                if (!EqualityUtil.areEqual(currentItems, newItems)) {
                    EmojiWallpaperEngine itemsEngine = this.engine;
                    newItems.getClass();
                    itemsEngine.scene.setColors(newItems);
                }
                return;
            case 3:
                EmojiCategory emojiCategory = (EmojiCategory) obj;
                emojiCategory.getClass();
                int i = emojiCategory.categoryId;
                EmojiWallpaperEngine categoryEngine = this.engine;
                WallpaperRenderer categoryController = categoryEngine.scene;
                // The wallpaper type is set only when it differs, but the animation restarts on
                // every category event, even when the category is unchanged.
                if (categoryController.wallpaperType != i) {
                    categoryController.setWallpaperType(i);
                }
                categoryEngine.restartAnimation();
                return;
            case 4:
                OneShotEvent checkedTextViewHelper = (OneShotEvent) obj;
                checkedTextViewHelper.getClass();
                // The event value is delivered only once
                Optional optional;
                if (checkedTextViewHelper.handled) {
                    optional = Optional.empty();
                } else {
                    checkedTextViewHelper.handled = true;
                    optional = Optional.of(checkedTextViewHelper.content);
                }
                if (!optional.isEmpty()) {
                    String assetId = StringUtil.replaceText(this.engine.getPreviewAssetId(), "asset_id_editing_", "");
                    // Content other than 1 applies a wallpaper: an empty or system asset id
                    // applies the preview wallpaper in preview-only mode and the home wallpaper
                    // otherwise, any id without "asset_id_create" is applied as a preset, and an
                    // id containing it does nothing.
                    if (((Integer) optional.get()).intValue() != 1) {
                        if (TextUtils.isEmpty(assetId) || EmojiWallpaperEngine.isSystemAssetId(assetId)) {
                            if (FeatureFlags.isPreviewOnly()) {
                                this.engine.applyPreviewWallpaper();
                                return;
                            }
                            this.engine.applyHomeWallpaper();
                            return;
                        }
                        if (!StringUtil.containsText(assetId, "asset_id_create")) {
                            this.engine.applyPresetAsset(assetId);
                            return;
                        }
                    } else if (!FeatureFlags.isPreviewOnly()) {
                        // An id containing "asset_id_create" counts as new: it gets a random UUID
                        // and EmojiLogger.initialized is set to false; otherwise the existing id
                        // is reused and initialized is set to true.
                        boolean isNew = StringUtil.containsText(assetId, "asset_id_create");
                        EmojiLogger.getInstance(this.engine.context);
                        EmojiLogger.initialized = !isNew;
                        final EmojiWallpaperEngine exportEngine = this.engine;
                        final String exportId = isNew ? UUID.randomUUID().toString() : assetId;
                        exportId.getClass();
                        final Bitmap bitmap = Bitmap.createBitmap(exportEngine.surfaceHolder.getSurfaceFrame().width(), exportEngine.surfaceHolder.getSurfaceFrame().height(), Bitmap.Config.ARGB_8888);
                        bitmap.getClass();
                        // Same draw, post and copy sequence as the thumbnail export, but
                        // ImageExportListener receives the export id along with the bitmap.
                        exportEngine.pushStateToScene();
                        try {
                            Canvas canvas = exportEngine.surfaceHolder.lockHardwareCanvas();
                            canvas.getClass();
                            exportEngine.scene.drawTiles(canvas);
                            exportEngine.surfaceHolder.unlockCanvasAndPost(canvas);
                            PixelCopy.request(exportEngine.surfaceHolder.getSurface(), exportEngine.surfaceHolder.getSurfaceFrame(), bitmap, new ImageExportListener(exportEngine, exportId, bitmap), exportEngine.handler);
                            return;
                        } catch (IllegalArgumentException e) {
                            Log.e("EmojiWallpaperEngine", "Failed to lock hardware canvas for image export ", e);
                            return;
                        }
                    }
                }
                return;
            default:
                float floatValue = ((Number) obj).floatValue();
                // A value of -1 is skipped and never reaches the scene.
                if (floatValue == -1.0f) {
                    return;
                }
                WallpaperRenderer zoomController = this.engine.scene;
                if (zoomController.progress != floatValue) {
                    zoomController.setProgress(floatValue);
                    return;
                }
                return;
        }
    }
}
