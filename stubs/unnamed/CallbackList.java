// Stand-in for the emoji compatibility library's set of init callbacks.
package unnamed;

import java.util.ArrayList;

public final class CallbackList extends ArrayList<InitCallback> {}
