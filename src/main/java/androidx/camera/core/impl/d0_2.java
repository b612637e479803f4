package androidx.camera.core.impl;

/**
 * Adapter: the priority of a camera config option over camera-core's Config.OptionPriority
 * (option is the library's value of the same name).
 */
public enum d0_2 {
    ALWAYS_OVERRIDE(Config.OptionPriority.ALWAYS_OVERRIDE),
    HIGH_PRIORITY_REQUIRED(Config.OptionPriority.HIGH_PRIORITY_REQUIRED),
    REQUIRED(Config.OptionPriority.REQUIRED),
    OPTIONAL(Config.OptionPriority.OPTIONAL);

    public final Config.OptionPriority option;

    d0_2(Config.OptionPriority option) {
        this.option = option;
    }

    /** The value for the library's priority. */
    public static d0_2 of(Config.OptionPriority priority) {
        for (d0_2 value : values()) {
            if (value.option == priority) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unknown priority " + priority);
    }
}
