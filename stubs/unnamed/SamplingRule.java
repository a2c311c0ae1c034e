// Stand-in: the flag library's description of a flag store under another name (URI, the prefix
// of the flag names as suffix, the key prefix as prefix).
package unnamed;

import android.net.Uri;

public final class SamplingRule {
    public final Object uri;
    public final Object suffix;
    public final Object prefix;

    public SamplingRule(Uri uri, String suffix, String prefix) {
        this.uri = uri;
        this.suffix = suffix;
        this.prefix = prefix;
    }
}
