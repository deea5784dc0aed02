/*
 * Samples motion and environment sensors for about half a second on a private handler thread, then
 * reduces the readings to a few numbers. Issue codes are added for missing sensors, no samples,
 * near-still samples or a zero system setting. The result is a ResultSnapshot with a JSON summary,
 * which passes only when no issue code was added.
 */
package ads.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.backup.LatchTask;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorSignalCollector implements NamedAdapterSource {
	public final Context context;

	public SensorSignalCollector(Context context) {
		this.context = context;
	}

	@Override
	public final String getName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final ResultSnapshot getAdapter() {
		// Issue codes collect through every step below, and the snapshot passes only if this list
		// stays empty.
		ArrayList<Integer> issues = new ArrayList<>();

		SensorManager sm = (SensorManager) context.getSystemService(StringFog.decrypt("", ""));
		// Without a SensorManager, code 60 is returned at once, with no data and a fixed message.
		if (sm == null) {
			issues.add(60);
			return new ResultSnapshot(false, issues, null, StringFog.decrypt("", ""));
		}

		Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		Sensor gyroscope = sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
		Sensor pressure = sm.getDefaultSensor(Sensor.TYPE_PRESSURE);
		Sensor magnetometer = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

		// A missing gyroscope or pressure sensor adds an issue, but a missing accelerometer or
		// magnetometer does not.
		if (gyroscope == null)
			issues.add(61);
		if (pressure == null)
			issues.add(62);

		CopyOnWriteArrayList<float[]> accelSamples = new CopyOnWriteArrayList<>();
		CopyOnWriteArrayList<float[]> gyroSamples = new CopyOnWriteArrayList<>();
		// One-element arrays let the recorder share single values. NaN marks that no reading was
		// stored.
		float[] pressureVal = { Float.NaN };
		float[] magnetometerVal = { Float.NaN };
		CountDownLatch latch = new CountDownLatch(1);
		HandlerThread ht = new HandlerThread(StringFog.decrypt("", ""));
		ht.start();
		Handler handler = new Handler(ht.getLooper());

		// The recorder receives the two sample lists and the two arrays, which are read once the
		// wait ends. The lists are copy-on-write because the handler thread and this thread both
		// touch them.
		SensorDataRecorder recorder = new SensorDataRecorder(accelSamples, gyroSamples, pressureVal, magnetometerVal);

		try {
			if (accelerometer != null)
				sm.registerListener(recorder, accelerometer, SensorManager.SENSOR_DELAY_FASTEST, handler);
			if (gyroscope != null)
				sm.registerListener(recorder, gyroscope, SensorManager.SENSOR_DELAY_FASTEST, handler);
			if (pressure != null)
				sm.registerListener(recorder, pressure, SensorManager.SENSOR_DELAY_FASTEST, handler);
			if (magnetometer != null)
				sm.registerListener(recorder, magnetometer, SensorManager.SENSOR_DELAY_FASTEST, handler);
			// LatchTask is posted to run after 500 ms. The await is capped at 600 ms either way,
			// so the collection window is bounded.
			handler.postDelayed(new LatchTask(latch, 3), 500L);
			latch.await(600L, TimeUnit.MILLISECONDS);
		} catch (InterruptedException ignored) {
			// The interrupt flag is restored, and processing continues with whatever samples were
			// gathered.
			Thread.currentThread().interrupt();
		} finally {
			// This runs on every path, so the listener is never left registered and the thread is
			// always asked to quit.
			sm.unregisterListener(recorder);
			ht.quitSafely();
		}

		// Motion variance and share of near-still samples
		double accelMotionVariance = motionVariance(accelSamples);

		// A sample counts as near-still when the sum of its absolute axis values is under 0.05.
		// For example, 95 such samples out of 100 give 0.95.
		float deadPhoneRatio = 0f;
		if (!accelSamples.isEmpty()) {
			int deadCount = 0;
			for (float[] v : accelSamples) {
				if (Math.abs(v[0]) + Math.abs(v[1]) + Math.abs(v[2]) < 0.05f)
					deadCount++;
			}
			deadPhoneRatio = (float) deadCount / accelSamples.size();
		}

		// An accelerometer that exists but delivered nothing adds code 60. The ratio stays 0 in
		// that case.
		if (accelSamples.isEmpty() && accelerometer != null)
			issues.add(60);
		// Only a ratio strictly above 0.90 adds code 63, so exactly 0.90 does not.
		if (deadPhoneRatio > 0.90f)
			issues.add(63);

		double gyroMotionVariance = motionVariance(gyroSamples);

		// System setting scaled from 0..255 to 0..1
		Float settingLevel = null;
		try {
			// A missing setting returns -1 and is ignored. A raw value of 128 scales to about
			// 0.502.
			int raw = Settings.System.getInt(context.getContentResolver(),
					StringFog.decrypt("", ""), -1);
			if (raw >= 0)
				settingLevel = raw / 255.0f;
		} catch (Exception ignored) {
			settingLevel = null;
		}
		// Only a value of exactly zero adds code 64.
		if (settingLevel != null && settingLevel.floatValue() == 0f)
			issues.add(64);

		boolean hasPressureSensor = pressure != null;
		// This holds magnetometerVal[0] when a value was stored, and null while it is still NaN.
		Float proximityValue = Float.isNaN(magnetometerVal[0]) ? null : magnetometerVal[0];

		String data;
		try {
			JSONObject mapObject = new JSONObject();
			mapObject.put(StringFog.decrypt("", ""), accelMotionVariance);
			mapObject.put(StringFog.decrypt("", ""), gyroMotionVariance);
			mapObject.put(StringFog.decrypt("", ""), deadPhoneRatio);
			if (settingLevel != null)
				mapObject.put(StringFog.decrypt("", ""), settingLevel.floatValue());
			mapObject.put(StringFog.decrypt("", ""), hasPressureSensor);
			if (proximityValue != null)
				mapObject.put(StringFog.decrypt("", ""), proximityValue.floatValue());
			data = mapObject.toString();
		} catch (Exception ignored) {
			// If building the JSON fails, a fixed string replaces the data.
			data = StringFog.decrypt("", "");
		}

		// The error field is null here. Failure is conveyed only through the issue codes.
		return new ResultSnapshot(issues.isEmpty(), issues, data, null);
	}

	/**
	 * Returns the mean of the three per-axis population variances, and 0.0 for fewer than two
	 * samples. For example, x values 0 and 2 with constant y and z give an x variance of 1, so the
	 * result is 1/3.
	 */
	public static double motionVariance(CopyOnWriteArrayList<float[]> samples) {
		if (samples.size() < 2)
			return 0.0;
		double totalVariance = 0.0;
		// Only indices 0 to 2 are read, so each sample must hold at least three values.
		for (int axis = 0; axis <= 2; axis++) {
			double mean = 0.0;
			for (float[] v : samples)
				mean += v[axis];
			mean /= samples.size();
			double variance = 0.0;
			for (float[] v : samples) {
				double d = v[axis] - mean;
				variance += d * d;
			}
			variance /= samples.size();
			totalVariance += variance;
		}
		return totalVariance / 3.0;
	}
}
