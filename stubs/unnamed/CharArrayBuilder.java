// Stand-in for a merged library class: a character buffer, the ranges collected in it and a callback.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CharArrayBuilder {
    public final char[] chars;
    public final List ranges = new ArrayList();
    public Object callback;

    public CharArrayBuilder(char[] chars) {
        this.chars = chars;
    }
}
