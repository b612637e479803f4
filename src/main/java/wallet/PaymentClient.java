package wallet;

import android.content.Context;
import android.os.RemoteException;

import clients.ApiClient;

/**
 * The Google Pay client of the app: environment (1 production, 3 test), theme, the buyer account
 * and whether the Android Pay brand is used. No Google Pay service can be bound here (the wallet
 * library is a stand-in), so getService fails and every request ends with an error status: nothing
 * is ever paid.
 */
public final class PaymentClient extends ApiClient {
    public final int environment;
    public final boolean useAndroidPayBrand;
    public final String accountName;
    public final int theme;

    public PaymentClient(Context context, int environment, int theme, String accountName, boolean useAndroidPayBrand) {
        super(context);
        this.environment = environment;
        this.theme = theme;
        this.accountName = accountName;
        this.useAndroidPayBrand = useAndroidPayBrand;
    }

    @Override
    public Object getService() throws RemoteException {
        throw new RemoteException("Google Pay service not available");
    }
}
