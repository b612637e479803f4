package app.dialogs;

/**
 * Holds a shared counter instance.
 */
public abstract class Constants {
    /**
     * One counter shared by the whole process; it starts at zero.
     */
    public static final AtomicCounter counter = new AtomicCounter();
}
