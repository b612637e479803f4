package invocation;

/** Opens the SDK's reporting flow; the argument names what triggered it (null for a gesture). */
public interface SdkInvoker {
    void invoke(Object trigger);
}
