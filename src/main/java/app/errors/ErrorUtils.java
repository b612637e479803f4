package app.errors;

import com.torlarel.app.model.BaseResponse;

import errors.ErrorParser;
import retrofit2.Response;

/**
 * The backend's error envelope of an unsuccessful response, as the comment and loyalty screens
 * read it; ErrorParser does the reading.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static BaseResponse parseError(Response<?> response) {
        return ErrorParser.parse(response);
    }
}
