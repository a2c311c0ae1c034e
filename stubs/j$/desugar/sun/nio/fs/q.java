// Stand-in for the desugaring library's file-system helper; a is the charset of file names.
package j$.desugar.sun.nio.fs;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class q {
    public static final Charset a = StandardCharsets.UTF_8;

    private q() {}
}
