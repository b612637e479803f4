package com.instabug.apm;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.d_2;

/**
 * The performance-monitoring (APM) plugin. Work on the APM traces and network logs holds
 * {@link #lock}.
 */
public class APMPlugin extends a_2 {

    /** Lock for the APM traces and network logs. */
    public static final Object lock = new Object();

    /**
     * Stops the registered APM plugin, under the APM lock.
     */
    public static void a() {
        synchronized (lock) {
            a_2 plugin = d_2.a(APMPlugin.class);
            if (plugin != null) {
                plugin.stop();
            }
        }
    }
}
