package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;
import core.Instabug;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import characteristics.CameraCharacteristicsWrapper;
import features.CameraFeature;

import java.util.ArrayList;

/**
 * What the app and the SDK tell the backend about this device: a stable id for this install,
 * the device's name and a summary for reports; and a few list helpers that the same callers use.
 */
public final class DeviceInfo {

    private static final String PREFS_NAME = "device_info";
    private static final String KEY_DEVICE_ID = "device_uuid";

    private static String deviceId;

    private DeviceInfo() {
    }

    /*
     *
     * Identity
     *
     */

    /**
     * A random id made on first use and kept in shared preferences, so it stays the same for
     * as long as the app is installed.
     */
    public static synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY_DEVICE_ID, null);
            if (stored == null) {
                stored = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_DEVICE_ID, stored).apply();
            }
            deviceId = stored;
        }
        return deviceId;
    }

    public static String getDeviceUID(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceUid(Context context) {
        return getDeviceId(context);
    }

    /** Maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName(Context context) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))) {
            return model;
        }
        return (manufacturer + " " + model).trim();
    }

    /** The device summary attached to a report, as a JSON string. */
    public static String getInfo() {
        JSONObject info = new JSONObject();
        try {
            Context context = Instabug.getContext();
            info.put("device", getDeviceName(context));
            info.put("os", "Android " + Build.VERSION.RELEASE);
            info.put("sdk_int", Build.VERSION.SDK_INT);
            info.put("locale", Locale.getDefault().toString());
            if (context != null) {
                info.put("device_id", getDeviceId(context));
                info.put("package", context.getPackageName());
            }
        } catch (JSONException e) {
            // Keeps what was put before the failure.
        }
        return info.toString();
    }

    /*
     *
     * Settings
     *
     */

    /** A feature from the server settings is on when its "enabled" value is above zero. */
    public static void updateFeatureState(String featureName, double enabled) {
        Feature2 feature = Feature2.valueOf(featureName);
        FeatureAvailability.getInstance().setStatus(feature, enabled > 0.0d ? FeatureStatus.ENABLED : FeatureStatus.DISABLED);
    }

    /*
     *
     * Lists
     *
     */

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List listOf(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : java.util.Collections.emptyList();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The quirks of this device's camera with these characteristics (see CameraFeature); empty
     * when the camera has none.
     */
    public static Quirks forCamera(CameraCharacteristicsWrapper characteristics) {
        List<Quirk> quirks = new ArrayList<>();
        if (CameraFeature.load(characteristics)) {
            quirks.add(new CameraFeature(characteristics));
        }
        return new Quirks(quirks);
    }
    /** The given items that are not null, in order, as a list. */
    public static java.util.List combine(Object[] items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
