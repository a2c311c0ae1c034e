// Stand-in for the activity library's result registry: the keys of the results asked for, their
// request codes and callbacks, and the results that came before a callback was there.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistry {
    public final List launchedKeys = new ArrayList();
    public final Map keyToRequestCode = new HashMap();
    public final Map requestCodeToKey = new HashMap();
    public final Map keyToCallback = new HashMap();
    public final Map parsedPendingResults = new HashMap();
    public final Bundle pendingResults = new Bundle();
    public final Map keyToLifecycleContainers = new HashMap();
}
