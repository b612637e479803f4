package app.analytics;

import android.os.RemoteException;

import java.util.List;

/**
 * The remote measurement service, as far as properties are read from it.
 */
public interface ServiceInterface {

    List getConditionalProperties(String origin, String name, UploadData uploadData) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, UploadData uploadData) throws RemoteException;
}
