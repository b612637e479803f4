package disclaimer;

/**
 * The host of the disclaimer list (the reporting container activity): it opens the details of
 * an entry whose value is too long for the list.
 */
public interface DisclaimerCallbacks {
    void openDisclaimerDetails(DisclaimerEntry entry);
}
