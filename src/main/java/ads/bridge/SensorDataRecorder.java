/*
 * Records sensor events into containers owned by the caller. Accelerometer and gyroscope samples
 * are appended to shared lists, while pressure and magnetic-field strength overwrite slot 0 of
 * single arrays, so anyone holding the same objects sees each update. Events of other sensor types
 * are ignored.
 */
package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorDataRecorder implements SensorEventListener {

    /**
     * Each accelerometer event appends one copy of its values, and nothing here removes entries.
     * The copy-on-write list lets readers iterate while events keep arriving.
     */
    public final CopyOnWriteArrayList<float[]> accelerometerReadings;

    public final CopyOnWriteArrayList<float[]> gyroscopeReadings;

    /**
     * Only index 0 is written, with the latest pressure value, so the array needs at least one
     * slot.
     */
    public final float[] pressureReading;

    public final float[] magneticMagnitude;

    public SensorDataRecorder(CopyOnWriteArrayList<float[]> accelerometerReadings, CopyOnWriteArrayList<float[]> gyroscopeReadings, float[] deviceMonitor, float[] localizationManager) {
        this.accelerometerReadings = accelerometerReadings;
        this.gyroscopeReadings = gyroscopeReadings;
        this.pressureReading = deviceMonitor;
        this.magneticMagnitude = localizationManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Stores the length of the field vector. For example, x=3, y=4, z=0 gives
                // sqrt(9+16+0) = 5.
                magneticMagnitude[0] = (float) Math.sqrt(x * x + y * y + z * z);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                // The values are cloned because the platform may reuse the event's array for later
                // events.
                accelerometerReadings.add(event.values.clone());
                break;
            case Sensor.TYPE_GYROSCOPE:
                gyroscopeReadings.add(event.values.clone());
                break;
            case Sensor.TYPE_PRESSURE:
                pressureReading[0] = event.values[0];
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
