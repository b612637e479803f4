package app.core;

/**
 * The results a channel's completion attempt can answer with: done, given up, or to be tried
 * again. They are compared by identity.
 */
public final class Markers {

    public static final Object SUCCESS = new Marker("SUCCESS");
    public static final Object FAILURE = new Marker("FAILURE");
    public static final Object RETRY = new Marker("RETRY");

    private Markers() {
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "<" + this.name + ">";
        }
    }
}
