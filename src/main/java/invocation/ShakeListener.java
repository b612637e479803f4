/*
 * Detects device shakes from accelerometer readings and opens the SDK through the invoker. listen
 * registers for readings and sleep unregisters. Each reading's three axes are converted to g and
 * combined into one magnitude, which must pass SHAKE_G; lastShake spaces out invocations.
 */
package invocation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import core.Instabug;

/**
 * Invocation by shaking the device: while listening it reads the accelerometer, and a push of
 * more than SHAKE_G (in g) invokes the SDK through invoker, at most once a second.
 */
public final class ShakeListener implements InvocationManager.Listener, SensorEventListener {
    private static final float SHAKE_G = 2.7f;

    private final SdkInvoker invoker;
    private SensorManager sensorManager;
    private long lastShake;

    public ShakeListener(SdkInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public void listen() {
        Context context = Instabug.getContext();
        // Without a context, sensorManager stays null, so nothing is registered and sleep skips
        // the unregister.
        sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void sleep() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0] / SensorManager.GRAVITY_EARTH;
        float y = event.values[1] / SensorManager.GRAVITY_EARTH;
        float z = event.values[2] / SensorManager.GRAVITY_EARTH;
        long now = System.currentTimeMillis();
        // The magnitude includes gravity, so a device at rest reads about 1 g. For example, (9.81,
        // 19.62, 9.81) m/s² gives (1, 2, 1) g and a magnitude of about 2.45, which does not
        // invoke. lastShake starts at 0, so the first strong push passes the one-second gap.
        if (Math.sqrt(x * x + y * y + z * z) > SHAKE_G && now - lastShake > 1000) {
            lastShake = now;
            invoker.invoke(null);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
