package app.state2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logging.ErrorReporter;

/**
 * App-wide parts of the bug reporter: the reporter of its own errors (instance) and the state of
 * the report being worked on (stateManager; 1 means no report is in progress).
 */
public final class AppSingleton {
    public static final AppSingleton instance = new AppSingleton();
    public static final StateManager stateManager = new StateManager();

    /** Records an error of the bug reporter as a non-fatal. */
    public void reportError(Exception error) {
        ErrorReporter.report(0, error.getMessage(), error);
    }

    /** The reporting state, with listeners told of each change. */
    public static final class StateManager {
        /** Told the new state. */
        public interface Listener {
            void onStateChanged(int state);
        }

        private final List<Listener> listeners = new CopyOnWriteArrayList<>();
        private volatile int state = 1;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
            for (Listener listener : listeners) {
                listener.onStateChanged(state);
            }
        }

        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }
    }
}
