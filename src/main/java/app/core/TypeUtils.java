package app.core;

/**
 * Error handling of the HTTP call adapters.
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    /**
     * Lets a caught throwable through to be logged or reported by the caller, unless it is fatal
     * to the VM or the thread (VirtualMachineError, ThreadDeath, LinkageError): those are thrown
     * on at once.
     */
    public static void logException(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
