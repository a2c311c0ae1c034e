// Stand-in for the string codec of the account-snapshot store: Base64 text to bytes.
package unnamed;

import android.util.Base64;

public final class StringCodec {
    private StringCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
