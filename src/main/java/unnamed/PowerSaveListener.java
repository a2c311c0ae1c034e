/*
 * Callback that PowerSaveMonitor invokes with the new power-save mode after a change.
 */
package unnamed;

public interface PowerSaveListener {
    void onPowerSaveChanged(boolean powerSave);
}
