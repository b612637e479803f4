package app.memory;

import android.app.ActivityManager;
import android.content.Context;

import app.presenter.Presenter;

/**
 * Holds while the device is not low on memory, as the activity manager tells it; source is the
 * context to ask. Without a context there is nothing to ask, and it holds.
 */
public class MemoryNotLowPredicate extends Presenter {

    public MemoryNotLowPredicate() {
        super(1);
    }

    @Override
    public boolean isCompleted() {
        Context ctx = this.source instanceof Context ? (Context) this.source : null;
        if (ctx == null) {
            return true;
        }
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return !info.lowMemory;
    }
}
