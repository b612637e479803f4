package compare;

import java.util.Comparator;

/**
 * Orders threads for a crash report. kind 9 orders by thread id; kind 10 puts the threads that
 * matter most first: higher priority, then runnable before waiting, then lower id.
 */
public final class ValueComparator implements Comparator {
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Thread a = (Thread) first;
        Thread b = (Thread) second;
        if (kind == 10) {
            int byPriority = Integer.compare(b.getPriority(), a.getPriority());
            if (byPriority != 0) {
                return byPriority;
            }
            int byState = Boolean.compare(b.getState() == Thread.State.RUNNABLE, a.getState() == Thread.State.RUNNABLE);
            if (byState != 0) {
                return byState;
            }
        }
        return Long.compare(a.getId(), b.getId());
    }
}
