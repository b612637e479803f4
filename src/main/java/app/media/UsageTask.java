/*
 * Accumulates per-entry totals on a UsageStats target: for any kind but 0, accept resolves the
 * context's location to a tracker entry key and adds amount to one map and count to another. Kind
 * 0 only checks the target type, and nothing changes when the context has no location.
 */
package app.media;

import app.player.MediaTimeline;
import app.source.Location;
import app.util.Consumer;

public final class UsageTask implements Consumer {

    public final int kind;

    public final TaskContext context;

    public final int count;
    public final long amount;

    public UsageTask(TaskContext taskContext, int count, long amount, long extra, int kind) {
        this.kind = kind;
        this.context = taskContext;
        this.count = count;
        this.amount = amount;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((Target) obj).getClass();
                return;
            default:
                UsageStats usageStats = (UsageStats) ((Target) obj);
                usageStats.getClass();
                TaskContext taskContext = this.context;
                Location location = taskContext.location;
                // Without a location no key can be derived, so the totals stay untouched.
                if (location != null) {
                    UsageTracker tracker = usageStats.tracker;
                    MediaTimeline timeline = taskContext.timeline;
                    String str;
                    // The period index and entry lookup run under the tracker's lock; the maps are
                    // updated after it is released.
                    synchronized (tracker) {
                        str = tracker.getEntry(timeline.getPeriod(location.uid, tracker.period).index, location).key;
                    }
                    Long amountTotal = (Long) usageStats.amountTotals.get(str);
                    Long countTotal = (Long) usageStats.countTotals.get(str);
                    // Missing keys start from zero: with no entry, amount 500 and count 2 store
                    // 500 and 2, and a second identical call raises them to 1000 and 4.
                    long longValue = (amountTotal == null ? 0 : amountTotal.longValue()) + this.amount;
                    int count = this.count;
                    usageStats.amountTotals.put(str, Long.valueOf(longValue));
                    usageStats.countTotals.put(str, Long.valueOf((countTotal != null ? countTotal.longValue() : 0) + ((long) count)));
                    return;
                }
                return;
        }
    }
}
