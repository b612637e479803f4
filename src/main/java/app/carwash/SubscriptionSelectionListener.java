package app.carwash;

import com.torlarel.app.model.SubscriptionData;

/**
 * SubscriptionSelectionListener is an interface for handling subscription selection events
 */
public interface SubscriptionSelectionListener {

    /* Callback for when a subscription package is selected */
    public abstract void onPackageSelected(SubscriptionData.Packages p);

    /* Callback carrying a string value */
    public abstract void onMessage(final String s);

}
