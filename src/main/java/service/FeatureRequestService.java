/*
 * Builds one POST to the feature_reqs path from a feature request's title, description, name,
 * email and uuid, and runs it through this service's own client, passing the outcome straight to
 * the caller's callback.
 */
package service;

import app.network.NetworkClient;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestBuilder;
import app.network2.RequestCallback;
import com.instabug.library.networkv2.NetworkManager;
import features.FeatureRequestVote;

/**
 * Sends feature requests to the SDK backend. kind names the service variant (0: default).
 */
public final class FeatureRequestService {
    public static volatile FeatureRequestService instance;

    public final int kind;
    /**
     * One client per service instance, reused for every request it sends.
     */
    private final NetworkClient client = new NetworkManager();

    public FeatureRequestService(int kind) {
        this.kind = kind;
    }

    /** Posts the new feature request; the outcome goes to callback. */
    public void sendFeature(FeatureRequestVote feature, RequestCallback callback) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = NetworkRequest.BASE_URL + "/feature_reqs";
        builder.method = "POST";
        // NameValue takes the value first and the parameter name second.
        builder.addParameter(new NameValue(feature.title, "title"));
        builder.addParameter(new NameValue(feature.description, "description"));
        builder.addParameter(new NameValue(feature.name, "name"));
        builder.addParameter(new NameValue(feature.email, "email"));
        builder.addParameter(new NameValue(feature.uuid, "uuid"));
        client.doRequestOnSameThread(1, new NetworkRequest(builder), callback);
    }
}
