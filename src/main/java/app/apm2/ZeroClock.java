/*
 * A ClockSnapshot whose four getters all return 0, though the inherited constructor still samples
 * both clocks into the fields.
 */
package app.apm2;

public final class ZeroClock extends ClockSnapshot {
    @Override
    public final long getWallClockMicros() {
        return 0L;
    }

    @Override
    public final long getWallClockMillis() {
        return 0L;
    }

    @Override
    public final long getStartMicros() {
        return 0L;
    }

    @Override
    public final long getStartNanos() {
        return 0L;
    }
}
