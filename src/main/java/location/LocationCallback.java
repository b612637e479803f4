package location;

/**
 * The binder interface (com.google.android.gms.location.ILocationCallback) through which the location
 * service delivers location results and availability changes; the stub receives them in this process and the proxy sends them.
 */
public interface LocationCallback {
}
