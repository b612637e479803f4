/*
 * Runnable whose mode decides what path means: for 0 it is a file to delete, otherwise it is a
 * message recorded as a LogLevel.E event with the current time, unless the logs feature is
 * disabled.
 */
package app.files;

import java.io.File;

import app.common.CoreServices;

import common.DeviceInfo;
import common.EventRecord;
import app.logging.LogLevel;
import app.logging.LoginRequestAction;

import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;

public final class FileTask implements Runnable {
    public final int mode;
    public final String path;

    public FileTask(String str, int mode) {
        this.mode = mode;
        this.path = str;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The delete result is ignored, so a missing file passes silently.
                new File(path).delete();
                return;
            default:
                FeatureStatus state = FeatureAvailability.getInstance().getFeatureState(Feature2.INSTABUG_LOGS);
                if (state == FeatureStatus.DISABLED) {
                    return;
                }
                // The text is cut using the 4096 limit before it is stored.
                String truncate = CoreServices.truncate(4096, path);
                EventRecord event = new EventRecord();
                event.label = truncate;
                event.payload = LogLevel.E;
                event.timestamp = System.currentTimeMillis();
                // Serialized with other code holding the DeviceInfo class lock.
                synchronized (DeviceInfo.class) {
                    LoginRequestAction.add(event);
                }
                return;
        }
    }
}
