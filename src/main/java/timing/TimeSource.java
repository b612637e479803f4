package timing;

/** Where launch timings take their clock readings from. */
public interface TimeSource {
    /** Wall-clock time in microseconds. */
    long currentTimeMicros();

    /** Monotonic time in microseconds, for durations. */
    long elapsedMicros();

    /** The system clocks. */
    TimeSource SYSTEM = new TimeSource() {
        @Override
        public long currentTimeMicros() {
            return System.currentTimeMillis() * 1000L;
        }

        @Override
        public long elapsedMicros() {
            return System.nanoTime() / 1000L;
        }
    };
}
