package app.launch;

import java.util.ArrayList;
import java.util.List;

/**
 * The app launches measured in this process and not yet taken by an APM session, newest last:
 * each its type ("cold" or "warm"), the screen it ended on and its duration in microseconds.
 */
public final class LaunchEnvironment {
    public static final int MAX_LAUNCHES = 20;

    /** One measured launch. */
    public static final class Launch {
        public final String type;
        public final String screenName;
        public final long startTimeStampMicro;
        public final long durationMicro;

        public Launch(String type, String screenName, long startTimeStampMicro, long durationMicro) {
            this.type = type;
            this.screenName = screenName;
            this.startTimeStampMicro = startTimeStampMicro;
            this.durationMicro = durationMicro;
        }
    }

    private final ArrayList<Launch> launches = new ArrayList<>();

    public synchronized void add(Launch launch) {
        launches.add(launch);
        if (launches.size() > MAX_LAUNCHES) {
            launches.remove(0);
        }
    }

    /** The launches measured since the last take, which forgets them. */
    public synchronized List<Launch> takeLaunches() {
        List<Launch> taken = new ArrayList<>(launches);
        launches.clear();
        return taken;
    }
}
