package unnamed;

/** Provides the sensor manager that the hinge angle provider listens on. */
public final class SensorFactory implements ValueProvider {
    private final ValueProvider sensorManager;
    private final ValueProvider executor;

    public SensorFactory(ValueProvider sensorManager, ValueProvider executor) {
        this.sensorManager = sensorManager;
        this.executor = executor;
    }

    @Override
    public Object get() {
        return sensorManager.get();
    }
}
