/*
 * Callback type that receives the new Configuration when device settings change.
 */
package unnamed;

import android.content.res.Configuration;

public interface ConfigurationListener {
    void onConfigurationChanged(Configuration newConfig);
}
