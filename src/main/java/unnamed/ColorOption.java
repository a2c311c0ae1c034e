/*
 * Represents a colour choice. Its int array holds foreground and background first, followed by
 * further colours, and its bytes are an encoded preview image. Equality, hashing and matching look
 * only at the first two colours, so the name, the image and the later entries never affect them.
 */
package unnamed;

import com.google.android.apps.pixel.emojiwallpaper.R;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.util.Objects;

import java.util.Arrays;

public final class ColorOption extends EmojiOption {
    public ColorOption(String name, byte[] imageData, int[] colors) {
        super(name, imageData, colors);
    }

    @Override
    public final void bindPreview(View view) {
        if (view == null) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // Decodes a copy of the stored bytes. With no bytes the array is empty, so decodeByteArray
        // yields null and the swatch image is cleared.
        byte[] data = bytes == null ? new byte[0] : Arrays.copyOf(bytes, bytes.length);
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        ((ImageView) view.findViewById(R.id.color_swatch)).setImageBitmap(bitmap);
    }

    @Override
    public final boolean matches(OptionQuery ana) {
        // Only a ColorSelector can match, and only when its current pair equals this option's
        // first two colours. Every other query type returns false.
        if (ana instanceof ColorSelector) {
            ColorPair pair = ((ColorSelector) ana).getSelectedPair();
            if (pair.foregroundValue == getColors()[0] && pair.backgroundValue == getColors()[1]) return true;
        }
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.color_option_container;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ColorOption) {
            EmojiOption option = (ColorOption) obj;
            return this.getColors()[0] == option.getColors()[0] && this.getColors()[1] == option.getColors()[1];
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.getColors()[0], this.getColors()[1]);
    }
}
