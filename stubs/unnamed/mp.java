// Stand-in for AndroidX core's map-to-PersistableBundle helper (the string values the provider passes).
package unnamed;

import android.os.PersistableBundle;

import java.util.Map;

public class mp {
    public static PersistableBundle I(Map map) {
        PersistableBundle bundle = new PersistableBundle(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            bundle.putString((String) e.getKey(), (String) e.getValue());
        }
        return bundle;
    }
}
