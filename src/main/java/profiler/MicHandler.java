package profiler;

import java.util.ArrayDeque;

/**
 * The session profiler's timeline: battery, orientation and network samples (taken every 2 s)
 * and memory and storage samples (every 500 ms), each series keeping only its newest samples.
 * The sample rate scales how many are kept (1.0 keeps the full two minutes).
 */
public final class MicHandler {
    /** Samples kept per series at sample rate 1.0: two minutes of the fastest series. */
    public static final int MAX_SAMPLES = 240;

    public final Series<BatteryState> batteryStates = new Series<>();
    public final Series<ScreenOrientation> orientations = new Series<>();
    public final Series<NetworkState> networkStates = new Series<>();
    public final Series<MemoryUsage> memoryStates = new Series<>();
    public final Series<MemoryUsage> storageStates = new Series<>();
    public float sampleRate = 1.0f;

    /** Sets how much of MAX_SAMPLES each series keeps, dropping the oldest samples over it. */
    public final synchronized void setSampleRate(float rate) {
        this.sampleRate = rate;
        int capacity = Math.max(1, (int) (MAX_SAMPLES * rate));
        batteryStates.trim(capacity);
        orientations.trim(capacity);
        networkStates.trim(capacity);
        memoryStates.trim(capacity);
        storageStates.trim(capacity);
    }

    /** A bounded series of samples, oldest first. */
    public static final class Series<T> {
        private final ArrayDeque<T> samples = new ArrayDeque<>();
        private int capacity = MAX_SAMPLES;

        public final synchronized void add(T sample) {
            samples.addLast(sample);
            while (samples.size() > capacity) {
                samples.removeFirst();
            }
        }

        final synchronized void trim(int newCapacity) {
            capacity = newCapacity;
            while (samples.size() > capacity) {
                samples.removeFirst();
            }
        }

        public final synchronized int size() {
            return samples.size();
        }

        public final synchronized java.util.List<T> toList() {
            return new java.util.ArrayList<>(samples);
        }
    }
}
