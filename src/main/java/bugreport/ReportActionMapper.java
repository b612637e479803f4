/*
 * Builds a table indexed by ReportAction ordinal that gives SEND_BUG 1, TAKE_EXTRA_SCREENSHOT 2
 * and RECORD_VIDEO 3. NONE stays 0, as does any slot whose store throws NoSuchFieldError, which is
 * caught.
 */
package bugreport;

public abstract class ReportActionMapper {
    public static final int[] $SwitchMap$bugreport$ReportAction = new int[ReportAction.values().length];

    static {
        try {
            $SwitchMap$bugreport$ReportAction[ReportAction.SEND_BUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bugreport$ReportAction[ReportAction.TAKE_EXTRA_SCREENSHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bugreport$ReportAction[ReportAction.RECORD_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
