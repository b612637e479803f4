package apiutil;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Adapter: turns a failed Status into the exception a Play services task fails with, over
 * play-services-base (ResolvableApiException when the user can resolve it, else ApiException).
 */
public final class GeometryUtil {

    private GeometryUtil() {
    }

    public static ApiException toException(Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
