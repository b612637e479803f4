package device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;

/**
 * Device state that reports record and that decides whether heavy work (screen captures, view
 * inspection) may run now.
 */
public final class DeviceInfo {

    private static final long MEGABYTE = 1048576L;

    private DeviceInfo() {
    }

    /** The system reports low memory. */
    public static boolean isMemoryLow(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }

    /** Heavy work such as view inspection must not start: the device is low on memory. */
    public static boolean isRestricted(Context context) {
        return isMemoryLow(context);
    }

    /** Battery charge in percent, or -1 when the battery state cannot be read. */
    public static int getBatteryLevel(Context context) {
        Intent battery = batteryIntent(context);
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : (int) (level * 100f / scale);
    }

    /** What the device is charging from: "AC", "USB", "Wireless", or "Unplugged". */
    public static String getBatteryStatus(Context context) {
        Intent battery = batteryIntent(context);
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            default:
                return "Unplugged";
        }
    }

    /** Free space on the internal data partition, in megabytes. */
    public static long getFreeStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes() / MEGABYTE;
    }

    private static Intent batteryIntent(Context context) {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
