package pay.googlepay;

import java.util.Optional;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains helper static methods for building Google Pay API requests.
 */
public abstract class PaymentsUtil {

    /**
     * Built from a double, but 100.0 converts exactly to the integer 100 with scale 0.
     */
    public static final BigDecimal unitScale = new BigDecimal(100.0);

    /**
     * Describe the app's support for the CARD payment method.
     *
     * @return A CARD PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    public static JSONObject baseCardPaymentMethod() throws JSONException {

        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        // JSONArray copies the constant lists at build time, so later edits to the request leave
        // PaymentConstants unchanged.
        parameters.put("allowedAuthMethods", new JSONArray(PaymentConstants.allowedAuthMethods));
        parameters.put("allowedCardNetworks", new JSONArray(PaymentConstants.allowedCardNetworks));
        // Request the full billing address for the card.
        parameters.put("billingAddressRequired", true);

        JSONObject billingAddressParameters = new JSONObject();
        // FULL is the only billing format requested; it matters only because
        // billingAddressRequired is true.
        billingAddressParameters.put("format", "FULL");

        parameters.put("billingAddressParameters", billingAddressParameters);

        cardPaymentMethod.put("parameters", parameters);
        // Each call attaches a fresh tokenization spec, so returned requests can be edited
        // independently.
        cardPaymentMethod.put("tokenizationSpecification", new TokenizationSpecification());

        return cardPaymentMethod;
    }

    /**
     * Provide Google Pay API with information about the transaction.
     *
     * <p>A price of "0.00" is sent as not yet known, without a total price.
     *
     * @return information about the requested transaction
     * @throws JSONException
     */
    public static JSONObject getTransactionInfo(String price) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        // totalPrice is left out entirely when unknown, rather than sent as zero.
        if (!price.equalsIgnoreCase("0.00")) {
            transactionInfo.put("totalPrice", price);
        }
        transactionInfo.put("totalPriceStatus", price.equalsIgnoreCase("0.00") ? "NOT_CURRENTLY_KNOWN" : "FINAL");
        transactionInfo.put("countryCode", "US");
        transactionInfo.put("currencyCode", "USD");
        // Status and checkout option must follow the same 0.00 test, or a final price could be
        // paired with the default checkout.
        transactionInfo.put("checkoutOption", price.equalsIgnoreCase("0.00") ? "DEFAULT" : "COMPLETE_IMMEDIATE_PURCHASE");

        return transactionInfo;
    }

    /**
     * Build a Google Pay PaymentDataRequest for the given amount in cents.
     *
     * @return the request, or an empty Optional if it could not be built
     */
    public static Optional<JSONObject> getPaymentDataRequest(long priceCents) {

        // Convert cents to a two-decimal amount string.
        String price = new BigDecimal(priceCents).divide(unitScale, 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toString();

        // Any JSONException while building returns an empty Optional, so callers never see the
        // exception.
        try {
            // The request targets API version 2.0; both fields are required.
            JSONObject paymentDataRequest = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
            paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(baseCardPaymentMethod()));
            paymentDataRequest.put("transactionInfo", getTransactionInfo(price));
            paymentDataRequest.put("merchantInfo", new JSONObject().put("merchantName", "Example Merchant"));

            paymentDataRequest.put("shippingAddressRequired", false);

            JSONObject params = new JSONObject();
            params.put("phoneNumberRequired", false);

            params.put("allowedCountryCodes", new JSONArray(PaymentConstants.allowedCountryCodes));
            paymentDataRequest.put("shippingAddressParameters", params);

            return Optional.of(paymentDataRequest);

        } catch (JSONException e) {
            return Optional.empty();
        }
    }

}
