// Stand-in for the flag library's registry: one Flag per name, starting at its default value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    /** The flag library's logger. */
    public static final PendingLogEntry logger = new PendingLogEntry("FlagManager", android.util.Log.INFO);

    private final Map flags = new HashMap();

    /** The flags each observer follows. */
    public final Map observers = new HashMap();

    public FlagValue create(Class type, String name, Object defaultValue) {
        return register(type, name, defaultValue);
    }

    public synchronized Flag register(Class type, String name, Object defaultValue) {
        Flag flag = (Flag) flags.get(name);
        if (flag == null) {
            flag = new Flag(type, name, defaultValue);
            flags.put(name, flag);
        }
        return flag;
    }
}
