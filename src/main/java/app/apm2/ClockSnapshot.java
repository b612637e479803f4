/*
 * Samples the monotonic nano clock and the wall clock once, at construction, and exposes both in
 * derived units.
 */
package app.apm2;

public class ClockSnapshot {

    public final long startMicros;
    public final long wallClockMicros;
    public final long wallClockMillis;
    public final long startNanos;

    public ClockSnapshot() {
        this.startNanos = System.nanoTime();
        this.wallClockMillis = System.currentTimeMillis();
        // Microseconds are derived, so startMicros drops the last three nanosecond digits and the
        // wall-clock micros always end in 000; for example, 1700 ms gives 1700000.
        this.startMicros = this.startNanos / 1000;
        this.wallClockMicros = this.wallClockMillis * 1000;
    }

    public long getStartMicros() {
        return this.startMicros;
    }

    public long getStartNanos() {
        return this.startNanos;
    }

    public long getWallClockMicros() {
        return this.wallClockMicros;
    }

    public long getWallClockMillis() {
        return this.wallClockMillis;
    }
}
