package api;

/**
 * A connection to a Play services API that requests run on.
 */
public interface ServiceRequest {
    /** The bound service; RemoteException when it cannot be reached. */
    Object getService() throws android.os.RemoteException;
}
