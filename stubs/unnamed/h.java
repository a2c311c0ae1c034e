// Stand-in for the fragment library's back-stack record: d holds its operations.
package unnamed;

import java.util.ArrayList;

public class h {
    public final ArrayList d = new ArrayList();
}
