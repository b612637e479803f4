package app.models;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import attachments.AttachmentEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The state of the device and the app when a report or a termination was captured: device and
 * OS, memory and storage (in MB), battery, network, screen, the user's identity and data, and
 * the logs and steps recorded. It is saved as a JSON text file (serialize, and uri once written)
 * and read back with deserialize/restoreFrom; getEntries lists it as request parameters.
 */
public final class Attachment2 {

    /** Where the serialized state was written; null until it is. */
    public Uri uri;

    public String bundleId;
    public String appVersion;
    public int batteryLevel;
    public String batteryState;
    public String carrier;
    public String currentView;
    public String device;
    public boolean deviceRooted;
    public long duration;
    public String instabugLog;
    public String locale;
    public String networkLogs;
    public String os;
    public long reportedAt;
    public String screenDensity;
    public String screenOrientation;
    public String screenSize;
    public String sdkVersion;
    public long totalMemory;
    public long totalStorage;
    public long usedMemory;
    public long usedStorage;
    public String userAttributes;
    public String userData;
    public String userEmail;
    public boolean wifiState;

    public JSONArray consoleLog = new JSONArray();
    public JSONArray userSteps = new JSONArray();
    public String reproSteps;
    /** True once repro steps belong to the report (the REPRO_STEPS feature is on). */
    public boolean reproStepsEnabled;

    public JSONArray getConsoleLog() {
        return consoleLog;
    }

    public JSONArray getUserSteps() {
        return userSteps;
    }

    public String getReproSteps() {
        return reproSteps;
    }

    public void enableReproSteps() {
        reproStepsEnabled = true;
    }

    /**
     * Takes the capture time and the current memory and storage figures again.
     */
    public void refresh() {
        reportedAt = System.currentTimeMillis();
        Context context = core.Instabug.getContext();
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                totalMemory = memoryInfo.totalMem / (1024 * 1024);
                usedMemory = (memoryInfo.totalMem - memoryInfo.availMem) / (1024 * 1024);
            }
        }
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            totalStorage = stat.getTotalBytes() / (1024 * 1024);
            usedStorage = (stat.getTotalBytes() - stat.getAvailableBytes()) / (1024 * 1024);
        } catch (IllegalArgumentException e) {
            // the data directory cannot be measured; the last figures stay
        }
    }

    /**
     * The state as key/value entries, one per field that has a value.
     */
    public ArrayList getEntries() {
        ArrayList entries = new ArrayList();
        JSONObject json = toJson();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            entries.add(new AttachmentEntry(key, json.opt(key)));
        }
        return entries;
    }

    public String serialize() {
        return toJson().toString();
    }

    /**
     * Fills the fields from a serialized state; a null or malformed text leaves them as they are.
     */
    public void deserialize(String text) {
        if (text == null) {
            return;
        }
        try {
            fromJson(new JSONObject(text));
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-Core", "state could not be read", e);
        }
    }

    /** The same as deserialize. */
    public void restoreFrom(String text) {
        deserialize(text);
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("bundle_id", bundleId);
            json.putOpt("app_version", appVersion);
            json.put("battery_level", batteryLevel);
            json.putOpt("battery_state", batteryState);
            json.putOpt("carrier", carrier);
            json.putOpt("current_view", currentView);
            json.putOpt("device", device);
            json.put("device_rooted", deviceRooted);
            json.put("duration", duration);
            json.putOpt("instabug_log", instabugLog);
            json.putOpt("locale", locale);
            json.putOpt("network_log", networkLogs);
            json.putOpt("os", os);
            json.put("reported_at", reportedAt);
            json.putOpt("density", screenDensity);
            json.putOpt("orientation", screenOrientation);
            json.putOpt("screen_size", screenSize);
            json.putOpt("sdk_version", sdkVersion);
            json.put("memory_total", totalMemory);
            json.put("memory_used", usedMemory);
            json.put("storage_total", totalStorage);
            json.put("storage_used", usedStorage);
            json.putOpt("user_attributes", userAttributes);
            json.putOpt("user_data", userData);
            json.putOpt("email", userEmail);
            json.put("wifi_state", wifiState);
            json.put("console_log", consoleLog);
            json.put("user_steps", userSteps);
            if (reproStepsEnabled) {
                json.putOpt("user_repro_steps", reproSteps);
            }
        } catch (JSONException e) {
            // only thrown for non-finite numbers, which no field holds
        }
        return json;
    }

    private void fromJson(JSONObject json) {
        bundleId = json.optString("bundle_id", bundleId);
        appVersion = json.optString("app_version", appVersion);
        batteryLevel = json.optInt("battery_level", batteryLevel);
        batteryState = json.optString("battery_state", batteryState);
        carrier = json.optString("carrier", carrier);
        currentView = json.optString("current_view", currentView);
        device = json.optString("device", device);
        deviceRooted = json.optBoolean("device_rooted", deviceRooted);
        duration = json.optLong("duration", duration);
        instabugLog = json.optString("instabug_log", instabugLog);
        locale = json.optString("locale", locale);
        networkLogs = json.optString("network_log", networkLogs);
        os = json.optString("os", os);
        reportedAt = json.optLong("reported_at", reportedAt);
        screenDensity = json.optString("density", screenDensity);
        screenOrientation = json.optString("orientation", screenOrientation);
        screenSize = json.optString("screen_size", screenSize);
        sdkVersion = json.optString("sdk_version", sdkVersion);
        totalMemory = json.optLong("memory_total", totalMemory);
        usedMemory = json.optLong("memory_used", usedMemory);
        totalStorage = json.optLong("storage_total", totalStorage);
        usedStorage = json.optLong("storage_used", usedStorage);
        userAttributes = json.optString("user_attributes", userAttributes);
        userData = json.optString("user_data", userData);
        userEmail = json.optString("email", userEmail);
        wifiState = json.optBoolean("wifi_state", wifiState);
        JSONArray logs = json.optJSONArray("console_log");
        if (logs != null) {
            consoleLog = logs;
        }
        JSONArray steps = json.optJSONArray("user_steps");
        if (steps != null) {
            userSteps = steps;
        }
        if (json.has("user_repro_steps")) {
            reproSteps = json.optString("user_repro_steps", reproSteps);
            reproStepsEnabled = true;
        }
    }
}
