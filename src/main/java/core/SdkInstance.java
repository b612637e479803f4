package core;

/**
 * The running SDK: get() gives it once the SDK is built (null before), with the core its features
 * use (SdkCore's entry points).
 */
public final class SdkInstance {
    private static final SdkInstance INSTANCE = new SdkInstance();

    public final SdkCore core = null;

    private SdkInstance() {
    }

    public static SdkInstance get() {
        return Instabug.isBuilt() ? INSTANCE : null;
    }
}
