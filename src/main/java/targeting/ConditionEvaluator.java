package targeting;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.CoreUtils;

import pm.Announcement;
import xm.AnnouncementRecord;
import xm.ConditionModel;

/**
 * Decides the parts of an announcement's targeting that depend on the app: its version
 * (appVersion the full version text, appVersionName the version name) and whether an announcement
 * may be shown now.
 */
public final class ConditionEvaluator {
    public final String appVersion;
    public final String appVersionName;

    public ConditionEvaluator(String appVersion, String appVersionName, int flags) {
        this.appVersion = appVersion;
        this.appVersionName = appVersionName;
    }

    /** Logs a step of the targeting check. */
    public static void log(String message) {
        CoreUtils.logVerbose("IBG-Surveys", message);
    }

    /**
     * Whether announcement may be shown now: not paused, answered or cancelled, and, once shown,
     * only again when it repeats (frequency interval in days) and that many days have passed.
     */
    public static boolean canShow(Announcement announcement) {
        if (announcement == null || announcement.paused) {
            return false;
        }
        AnnouncementRecord record = announcement.record;
        if (record.answered || record.cancelled) {
            return false;
        }
        if (!record.alreadyShown) {
            return true;
        }
        int interval = record.conditions.frequency.interval;
        if (interval <= 0) {
            return false;
        }
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return TimeUnit.SECONDS.toDays(nowSeconds - record.shownAt) >= interval;
    }

    /**
     * Checks an "app_version_v2" condition: the app's version name against the condition's value
     * ("greater_than", "equal", "less_than" or "not_equal", compared part by part as numbers).
     */
    public boolean validateTargetVersion(ConditionModel condition) {
        log("validateTargetVersion(condition: " + condition + ")");
        if (condition == null || condition.value == null || condition.operator == null || appVersionName == null) {
            return false;
        }
        int comparison;
        try {
            comparison = compareVersions(appVersionName, condition.value);
        } catch (NumberFormatException e) {
            return false;
        }
        switch (condition.operator) {
            case "greater_than":
                return comparison > 0;
            case "equal":
                return comparison == 0;
            case "less_than":
                return comparison < 0;
            case "not_equal":
                return comparison != 0;
            default:
                return false;
        }
    }

    /** Compares dotted versions part by part ("2.10" is above "2.9"); missing parts count as 0. */
    static int compareVersions(String first, String second) {
        String[] a = first.trim().split("\\.");
        String[] b = second.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D.*$", "").isEmpty() ? "0" : a[i].replaceAll("\\D.*$", "")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D.*$", "").isEmpty() ? "0" : b[i].replaceAll("\\D.*$", "")) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
