// Stand-in for the collections library's immutable list of catalogue entries.
package unnamed;

import java.util.ArrayList;

public final class cpq extends ArrayList {}
