package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The hinge angle provider: while listening, turns each hinge angle reading into a fold progress
 * (0 closed, 1 flat open) and publishes it on the shared MultiDataStore.
 */
public final class SensorEngine implements SensorEventListener {
    private final SensorManager sensorManager;
    private final MultiDataStore dataStore;
    private boolean listening;

    public SensorEngine(SensorManager sensorManager, MultiDataStore dataStore) {
        this.sensorManager = sensorManager;
        this.dataStore = dataStore;
    }

    public void startListening() {
        Sensor hinge = sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE);
        if (hinge != null && !listening) {
            listening = sensorManager.registerListener(this, hinge, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stopListening() {
        if (listening) {
            sensorManager.unregisterListener(this);
            listening = false;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        dataStore.publish(Math.max(0f, Math.min(1f, event.values[0] / 180f)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
