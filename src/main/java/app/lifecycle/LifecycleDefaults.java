package app.lifecycle;

public abstract class LifecycleDefaults {

    /**
     * Set in a static block, so reads are not inlined and trigger class initialization.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the constant forces FlagConstants to be initialized.
        int initialFlags = FlagConstants.INITIAL_FLAGS;
    }

}
