package bugreport;

/** The SDK core a bug report store reports to; a store made without one works on its own. */
public interface SdkCore {
    boolean isEnabled();
}
