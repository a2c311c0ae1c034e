/*
 * Each get fetches the current MultiDataStore from its provider and passes it, with the sensor
 * factory, to EngineModules.createEngine.
 */
package unnamed;

/** Provides a hinge angle provider on the shared store. */
public final class SensorModuleFactory implements ValueProvider {
    private final ValueProvider dataStore;
    private final SensorFactory sensorFactory;

    public SensorModuleFactory(ValueProvider dataStore, SensorFactory sensorFactory) {
        this.dataStore = dataStore;
        this.sensorFactory = sensorFactory;
    }

    @Override
    public Object get() {
        // The cast throws ClassCastException if the store provider returns anything else.
        return EngineModules.createEngine((MultiDataStore) dataStore.get(), sensorFactory);
    }
}
