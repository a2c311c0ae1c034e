// Stand-in for the flag library's registry: one Flag per name, starting at its default value.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    private final Map flags = new HashMap();

    public synchronized Flag register(Class type, String name, Object defaultValue) {
        Flag flag = (Flag) flags.get(name);
        if (flag == null) {
            flag = new Flag(type, name, defaultValue);
            flags.put(name, flag);
        }
        return flag;
    }
}
