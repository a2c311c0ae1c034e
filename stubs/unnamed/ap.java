// Stand-in for the fragment library's generator of back-stack operations.
package unnamed;

import java.util.ArrayList;

public interface ap {
    boolean e(ArrayList records, ArrayList isPop);
}
