package app.traces;

import java.util.Map;

/**
 * A custom execution trace: its id, name, start and duration, whether it started or ended with
 * the app in the background, and its attributes.
 */
public final class ExecutionTrace {
    public long traceId;
    public String name;
    public long startTime;
    public long duration;
    public boolean startedOnBackground;
    public boolean endedOnBackground;
    public Map attributes;
}
