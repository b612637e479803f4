package app.launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * Starts an IntentSender for a result, as an activity or fragment does; the update flow launches
 * its confirmation screen through it.
 */
public interface IntentSenderLauncher {
    void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask,
            int flagsValues, int extraFlags, Bundle options);
}
