package ah;

import core.TaskExecutor;

/**
 * What the SDK does when one of its screens has closed by itself.
 */
public final class a_2 {

    private a_2() {
    }

    /** A survey screen has closed: the next presentation waiting, if any, may show. */
    public static void e() {
        TaskExecutor.getInstance().dismiss();
    }
}
