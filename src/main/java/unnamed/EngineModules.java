package unnamed;

import android.hardware.SensorManager;

public final class EngineModules {
    private EngineModules() {}

    /** The hinge angle provider, publishing on the given store. */
    public static SensorEngine createEngine(MultiDataStore dataStore, SensorFactory sensorFactory) {
        return new SensorEngine((SensorManager) sensorFactory.get(), dataStore);
    }
}
