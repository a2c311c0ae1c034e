// Stand-in for the compatibility library's font callback: told when a typeface has loaded.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceLoaded(Typeface typeface);
}
