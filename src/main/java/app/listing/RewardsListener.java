package app.listing;

/**
 * Rewards screen callbacks: an action carrying two strings, dismiss, and info.
 */
public interface RewardsListener {
    void onAction(String primary, String secondary);

    void onDismiss();

    void onInfo();
}
