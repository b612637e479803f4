package pay.googlepay;

import java.util.Arrays;
import java.util.List;

import common.ValueHolder;

public abstract class PaymentConstants {

    /**
     * Card networks accepted for payment.
     */
    public static final List<String> allowedCardNetworks;

    static {
        // Arrays.asList gives fixed-size lists: set works, but add or remove throws
        // UnsupportedOperationException.
        allowedCardNetworks = Arrays.asList(
                "AMEX",
                "DISCOVER",
                "JCB",
                "MASTERCARD",
                "VISA"
        );
        // These final fields are declared further down. Java allows assigning them here, but
        // reading them before their declaration will not compile.
        allowedAuthMethods = Arrays.asList("CRYPTOGRAM_3DS");
        allowedCountryCodes = Arrays.asList("US", "GB");
        new ValueHolder(2);
        new ValueHolder(3);
    }

    /**
     * Supported authentication credentials.
     *
     * <p>CRYPTOGRAM_3DS credentials are 3-D Secure cryptogram credentials.
     */
    public static final List<String> allowedAuthMethods;

    /**
     * Country codes accepted for the shipping address.
     */
    public static final List<String> allowedCountryCodes;

}
