/*
 * JSON object prefilled with gateway and gatewayMerchantId, which TokenizationSpecification nests
 * under its parameters key.
 */
package pay.googlepay;

import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayParameters extends JSONObject {

    public GatewayParameters() throws JSONException {
        put("gateway", "p97");
        put("gatewayMerchantId", "YOUR_GATEWAY_MERCHANT_ID");
    }
}
