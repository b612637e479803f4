/*
 * JSON object of type PAYMENT_GATEWAY with GatewayParameters nested;
 * PaymentsUtil.baseCardPaymentMethod embeds it as tokenizationSpecification.
 */
package pay.googlepay;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenizationSpecification extends JSONObject {

    public TokenizationSpecification() throws JSONException {
        put("type", "PAYMENT_GATEWAY");
        put("parameters", new GatewayParameters());
    }
}
