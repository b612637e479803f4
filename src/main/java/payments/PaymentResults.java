package payments;

/**
 * Result codes of Google Pay requests: STATUS_CODE is the extra under which a status code comes
 * back (8 is an internal error, as CommonStatusCodes.INTERNAL_ERROR).
 */
public final class PaymentResults {
    public static final int STATUS_CODE = 8;

    private PaymentResults() {
    }
}
