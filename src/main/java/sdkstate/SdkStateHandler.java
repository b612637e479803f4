package sdkstate;

import app.core7.SdkConfig;

/**
 * Applies the SDK state that the host app set before the SDK was built, once it is: values holds
 * the primary colour asked for (values[0]); an empty array changes nothing.
 */
public final class SdkStateHandler {

    private SdkStateHandler() {
    }

    public static void apply(int[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        SdkConfig.getInstance().color = values[0];
    }
}
