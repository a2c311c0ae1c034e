/*
 * Reacts to six kinds of engine state updates, with type fixed at construction picking the branch.
 * Type 0 reloads the animation preference for the enable_animation key, 1 applies a ColorOption,
 * and 2 replaces the scene's colours with the input texts. Type 3 switches wallpaper type and
 * restarts the animation, 4 handles a one-shot apply-or-export command, and any other type sets
 * scene progress. The export path of type 4 draws the current scene and pixel-copies it into a
 * bitmap that ImageExportListener exports.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceHolder;

import java.util.Optional;

import java.util.UUID;

final class StateEventHandler implements vt {
    /**
     * Chosen per instance. The value passed to a must be the type its branch casts to, for example
     * a ColorOption for 1 or a Number for any type outside 0 to 4.
     */
    private final int type;
    final EmojiWallpaperEngine engine;

    public StateEventHandler(EmojiWallpaperEngine engine, int i) {
        this.type = i;
        this.engine = engine;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0:
                EmojiEffectValuePair emojiEffectValuePair = (EmojiEffectValuePair) obj;
                emojiEffectValuePair.getClass();
                CharSequence charSequence = emojiEffectValuePair.effectKey;
                charSequence.getClass();
                // An empty key returns early; keys other than enable_animation are ignored.
                if (charSequence.length() == 0) {
                    return;
                }
                if (TextUtils.equals(charSequence, "enable_animation")) {
                    this.engine.loadAnimationPreference();
                    break;
                }
                break;
            case 1:
                this.engine.applyColorOption((ColorOption) obj);
                break;
            case 2:
                EmojiInput emojiInput = (EmojiInput) obj;
                emojiInput.getClass();
                WallpaperRenderer wallpaperRenderer = this.engine.scene;
                FixedList currentColors = wallpaperRenderer.colors;
                currentColors.getClass();
                ImmutableList newColors = emojiInput.emojiInputTexts;
                // Colors are replaced only when EqualityUtil.areEqual reports the two lists as different.
                if (!EqualityUtil.areEqual(currentColors, newColors)) {
                    newColors.getClass();
                    wallpaperRenderer.setColors(newColors);
                    break;
                }
                break;
            case 3:
                EmojiCategory selection = (EmojiCategory) obj;
                selection.getClass();
                int i = selection.categoryId;
                WallpaperRenderer wallpaperRenderer2 = this.engine.scene;
                // The type is reset only when it differs, yet restartAnimation runs for every
                // category event.
                if (wallpaperRenderer2.wallpaperType != i) {
                    wallpaperRenderer2.setWallpaperType(i);
                }
                this.engine.restartAnimation();
                break;
            case 4:
                OneShotEvent event = (OneShotEvent) obj;
                event.getClass();
                // The event's content is delivered only once.
                Optional optional;
                if (event.handled) {
                    optional = Optional.empty();
                } else {
                    event.handled = true;
                    optional = Optional.of(event.content);
                }
                if (optional.isEmpty()) {
                    return;
                }
                // str is the preview asset id passed through StringUtil.replaceText with
                // asset_id_editing_ and an empty replacement.
                String str = StringUtil.replaceText(this.engine.getPreviewAssetId(), "asset_id_editing_", "");
                // Content 1 takes the export branch below; any other value applies a wallpaper.
                if (((Integer) optional.get()).intValue() != 1) {
                    // An empty id or a system asset id is applied directly: through
                    // applyPreviewWallpaper when FeatureFlags.isPreviewOnly() is true, and through
                    // applyHomeWallpaper otherwise.
                    if (TextUtils.isEmpty(str) || EmojiWallpaperEngine.isSystemAssetId(str)) {
                        if (FeatureFlags.isPreviewOnly()) {
                            this.engine.applyPreviewWallpaper();
                            return;
                        } else {
                            this.engine.applyHomeWallpaper();
                            return;
                        }
                    }
                    // Other ids apply as a preset. An id that StringUtil.containsText matches against
                    // asset_id_create falls through and does nothing.
                    if (!StringUtil.containsText(str, "asset_id_create")) {
                        this.engine.applyPresetAsset(str);
                        return;
                    }
                } else if (!FeatureFlags.isPreviewOnly()) {
                    // An id matching asset_id_create gets a fresh random UUID as its export id and
                    // sets EmojiLogger.initialized to false; otherwise the id is kept and the flag
                    // is set to true.
                    boolean isNewAsset = StringUtil.containsText(str, "asset_id_create");
                    EmojiLogger.getInstance(this.engine.context);
                    EmojiLogger.initialized = !isNewAsset;
                    if (isNewAsset) {
                        str = UUID.randomUUID().toString();
                    }
                    str.getClass();
                    EmojiWallpaperEngine emojiWallpaperEngine = this.engine;
                    SurfaceHolder surfaceHolder = this.engine.surfaceHolder;
                    Bitmap createBitmap = Bitmap.createBitmap(surfaceHolder.getSurfaceFrame().width(), surfaceHolder.getSurfaceFrame().height(), Bitmap.Config.ARGB_8888);
                    createBitmap.getClass();
                    // State is pushed to the scene before drawing so the copied frame reflects it;
                    // the bitmap matches the surface frame size.
                    emojiWallpaperEngine.pushStateToScene();
                    try {
                        Canvas lockHardwareCanvas = surfaceHolder.lockHardwareCanvas();
                        lockHardwareCanvas.getClass();
                        emojiWallpaperEngine.scene.drawTiles(lockHardwareCanvas);
                        surfaceHolder.unlockCanvasAndPost(lockHardwareCanvas);
                        // PixelCopy reads back the frame just posted and calls ImageExportListener
                        // with the chosen id on the engine's handler.
                        PixelCopy.request(surfaceHolder.getSurface(), surfaceHolder.getSurfaceFrame(), createBitmap, new ImageExportListener(emojiWallpaperEngine, str, createBitmap), emojiWallpaperEngine.handler);
                        return;
                    } catch (IllegalArgumentException e) {
                        // A canvas that can't be locked is logged, and nothing is exported.
                        Log.e("EmojiWallpaperEngine", "Failed to lock hardware canvas for image export ", e);
                        return;
                    }
                }
                break;
            default:
                float floatValue = ((Number) obj).floatValue();
                // -1 is ignored, and progress is set only when it differs from the scene's current
                // value.
                if (floatValue != -1.0f) {
                    WallpaperRenderer wallpaperRenderer3 = this.engine.scene;
                    if (wallpaperRenderer3.progress != floatValue) {
                        wallpaperRenderer3.setProgress(floatValue);
                        break;
                    }
                }
                break;
        }
    }
}
