package lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the screen goes off (ACTION_SCREEN_OFF). It is registered while it has
 * a listener; the owner clears the listener and unregisters it when the session finishes.
 */
public final class ScreenOffReceiver extends BroadcastReceiver implements ScreenOffDetector {
    public final Context context;
    public Runnable listener;

    public ScreenOffReceiver(Context context) {
        this.context = context;
    }

    /** Registers for screen-off broadcasts with listener as the one to tell. */
    public void register(Runnable listener) {
        this.listener = listener;
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Runnable target = listener;
        if (target != null && Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            target.run();
        }
    }
}
