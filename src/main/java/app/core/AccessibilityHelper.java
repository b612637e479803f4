/*
 * Checks whether the system accessibility service is on and, when it is and the device runs API 16
 * or later, sends an announcement event carrying a given message. Both methods look up the
 * AccessibilityManager through the Instabug context on every call, so a null context or a missing
 * manager means nothing is announced.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import core.Instabug;

public abstract class AccessibilityHelper {
    /**
     * Returns false instead of throwing when there is no context or no accessibility manager.
     */
    public static final boolean isAccessibilityEnabled() {
        Context context = Instabug.getContext();
        AccessibilityManager manager = (AccessibilityManager) (context == null ? null
                : context.getSystemService("accessibility"));
        return manager == null ? false : manager.isEnabled();
    }

    public static final void announceMessage(String message) {
        AppUtils.requireNonNullParameter(message, "message");
        Number sdkVersion = Build.VERSION.SDK_INT;
        // Both conditions must hold; if either fails, sdkVersion is set to null, and that null is
        // what skips the announcement block below.
        boolean shouldAnnounce = sdkVersion.intValue() >= 16 && isAccessibilityEnabled();
        if (!shouldAnnounce) {
            sdkVersion = null;
        }
        if (sdkVersion != null) {
            sdkVersion.intValue();
            // 16384 is TYPE_ANNOUNCEMENT
            AccessibilityEvent event = AccessibilityEvent.obtain(16384);
            if (event != null) {
                // The message is added as the event's text, which is the content an announcement
                // event carries.
                event.getText().add(message);
                Context context = Instabug.getContext();
                AccessibilityManager manager = (AccessibilityManager) (context != null
                        ? context.getSystemService("accessibility") : null);
                if (manager != null) {
                    manager.sendAccessibilityEvent(event);
                }
            }
        }
    }
}
