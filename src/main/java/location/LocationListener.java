package location;

/**
 * The binder interface (com.google.android.gms.location.ILocationListener) through which the location
 * service delivers location updates; the stub receives them in this process and the proxy sends them.
 */
public interface LocationListener {
}
