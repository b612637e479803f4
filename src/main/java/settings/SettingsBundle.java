package settings;

import org.json.JSONObject;

import endpoints.EndpointCall;
import holders.PairHolder;

/**
 * What the crash reporter needs to get its settings: the app id and version they are for, how the
 * app was delivered (deliveryState), the reports manager and the handling check of the reporter,
 * and the settings calls (calls: the call and its fallback, EndpointCalls).
 */
public final class SettingsBundle {
    public final String identifier;
    public final String version;
    public final int deliveryState;
    public final Object reportManager;
    public final PairHolder calls;
    public final Object handlingCheck;

    public SettingsBundle(String identifier, String version, int deliveryState, Object reportManager, PairHolder calls, Object handlingCheck) {
        this.identifier = identifier;
        this.version = version;
        this.deliveryState = deliveryState;
        this.reportManager = reportManager;
        this.calls = calls;
        this.handlingCheck = handlingCheck;
    }

    /** The settings from the first call, or from the fallback when it fails; null when both do. */
    public JSONObject fetch() {
        JSONObject settings = ((EndpointCall) calls.first).invoke();
        return settings != null ? settings : ((EndpointCall) calls.second).invoke();
    }
}
