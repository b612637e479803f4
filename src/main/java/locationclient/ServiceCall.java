package locationclient;

import android.os.RemoteException;

import api.ArgumentArray;
import api.ServiceRequest;

/**
 * The connection of the location client: the features its service reports (pluginArgs, null
 * before it connected) and the bound service, null until it is bound.
 */
public final class ServiceCall implements ServiceRequest {
    public ArgumentArray pluginArgs;
    public ServiceBinder service;

    @Override
    public Object getService() throws RemoteException {
        if (service == null) {
            throw new RemoteException("location service not connected");
        }
        return service;
    }
}
