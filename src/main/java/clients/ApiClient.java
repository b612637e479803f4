package clients;

import android.content.Context;
import android.os.RemoteException;

/**
 * A client of a Play services API: its context, and the remote service it talks to once bound.
 */
public abstract class ApiClient {
    public final Context context;

    protected ApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The bound service; RemoteException when it cannot be reached. */
    public abstract Object getService() throws RemoteException;
}
