package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlarel.app.activity.HiltActivityBase;

/**
 * Injects a Hilt activity as soon as it has a context, before its onCreate runs. kind only says
 * which activity registered it (1 for mode 0, 2 for mode 1, 3 for mode 2); every kind injects the
 * same way, through HiltActivityBase.inject, which runs once per activity.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;
    public final int kind;

    public ContextListener(HiltActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
