package location;

/**
 * The binder interface (com.google.android.gms.location.IDeviceOrientationListener) through which the location
 * service delivers device orientation changes; the stub receives them in this process and the proxy sends them.
 */
public interface DeviceOrientationListener {
}
