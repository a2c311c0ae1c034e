/*
 * Lets one class act as the callback for four different receivers. Each constructor stores its
 * receiver in the dqi base, available as b, along with a method name and JVM signature. The type
 * chosen at construction decides which branch of a casts b and the argument. The trailing array
 * parameter of the three extra constructors only selects which receiver class and signature are
 * recorded, so type and constructor must be paired for the casts in a to hold.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

/**
 * One function object serves four callbacks chosen by type: 0 draws the engine wallpaper, 1
 * forwards layout info, 2 reports a loaded video, and any other type passes a throwable to ThrowableHandler.
 */
public final class RenderFunction extends dqi implements OneArgFunction, DrawCallback {
    /**
     * Fixed per instance; it must match the constructor used, because each branch of a casts b to
     * that constructor's receiver class.
     */
    private final int type;

    public RenderFunction(Object obj, int i) {
        super(1, obj, EmojiWallpaperEngine.class, "onRender", "onRender(Landroid/graphics/Canvas;)V");
        this.type = i;
    }

    @Override
    public final Object a(Object obj) {
        DecoderState decoderState;
        WindowLayoutInfo windowLayoutInfo;
        switch (this.type) {
            case 0:
                Canvas canvas = (Canvas) obj;
                canvas.getClass();
                EmojiWallpaperEngine emojiWallpaperEngine = (EmojiWallpaperEngine) this.b;
                // Drawing waits until pattern, colour, scale and emojis all hold non-default
                // values. A scale of -1 counts as unset, while a null scale still draws.
                if (!EqualityUtil.areEqual(emojiWallpaperEngine.patternState.getValue(), NoneCategoryCache.NONE) && emojiWallpaperEngine.colorState.getValue() != ColorOptionsCache.DEFAULT_COLOR_OPTION) {
                    Float f = (Float) emojiWallpaperEngine.scaleState.getValue();
                    if ((f == null || f.floatValue() != -1.0f) && emojiWallpaperEngine.emojiState.getValue() != EmojiDefaults.EMOJI_INPUT) {
                        // Draws through the scene's renderer with false as the second argument;
                        // failing any check leaves the canvas untouched.
                        emojiWallpaperEngine.scene.renderer.draw(canvas, false);
                        break;
                    }
                }
                break;
            case 1:
                windowLayoutInfo = (WindowLayoutInfo) obj;
                ((Object) windowLayoutInfo).getClass();
                ((MulticastConsumer) this.b).accept(windowLayoutInfo);
                return Unit.INSTANCE;
            case 2:
                decoderState = (DecoderState) obj;
                decoderState.getClass();
                ((FoldableVideoEngine) this.b).setVideoInput(decoderState);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) obj;
                ((ThrowableHandler) this.b).handle(throwable);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /** Type 0 as the engine's frame drawing. */
    @Override
    public final void draw(Canvas canvas) {
        // Only a type 0 instance suits draw, since any other type would cast the Canvas to that
        // branch's argument type.
        a(canvas);
    }

    /**
     * Pairs with type 1 for a MulticastConsumer receiver.
     */
    public RenderFunction(Object obj, int i, byte[] bArr) {
        super(1, obj, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V");
        this.type = i;
    }

    /**
     * Pairs with type 2 for a FoldableVideoEngine receiver.
     */
    public RenderFunction(Object obj, int i, char[] cArr) {
        super(1, obj, FoldableVideoEngine.class, "onVideoLoaded", "onVideoLoaded(Lcom/google/android/wallpapers/video/videoinput/VideoInputImpl;)V");
        this.type = i;
    }

    /**
     * Pairs with any other type for a ThrowableHandler receiver.
     */
    public RenderFunction(Object obj, int i, short[] sArr) {
        super(1, obj, ThrowableHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V");
        this.type = i;
    }
}
