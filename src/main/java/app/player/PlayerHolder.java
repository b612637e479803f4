package app.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The playback position of a player, in microseconds (C.TIME_UNSET when unknown), with the
 * listeners told when it changes.
 */
public final class PlayerHolder {
    /** Default flags of a position update. */
    public static final int DEFAULT_FLAG = 0;

    /** Told the new position. */
    public interface PositionListener {
        void onPositionChanged(long positionUs, boolean discontinuity);
    }

    public long positionUs = -9223372036854775807L;
    private final List<PositionListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(PositionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PositionListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners the current position; discontinuity says it jumped. */
    public void updatePosition(boolean discontinuity) {
        for (PositionListener listener : listeners) {
            listener.onPositionChanged(positionUs, discontinuity);
        }
    }
}
