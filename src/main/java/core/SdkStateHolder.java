/*
 * Lazily created, synchronized singleton holding the current SDK state, which starts as BUILDING.
 */
package core;

public final class SdkStateHolder {
    public SdkState state = SdkState.BUILDING;
    public static SdkStateHolder instance;

    public static synchronized SdkStateHolder getInstance() {
        if (instance == null) {
            instance = new SdkStateHolder();
        }
        return instance;
    }
}
