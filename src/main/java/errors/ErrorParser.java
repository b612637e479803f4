package errors;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torlarel.app.model.BaseResponse;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the backend's error envelope from an unsuccessful response. With no error body, or one
 * that is not the envelope, the result is an empty BaseResponse (its status is null).
 */
public final class ErrorParser {
    private static final Gson GSON = new Gson();

    private ErrorParser() {
    }

    public static BaseResponse parse(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                BaseResponse parsed = GSON.fromJson(errorBody.string(), BaseResponse.class);
                if (parsed != null) {
                    return parsed;
                }
            } catch (IOException | JsonParseException e) {
                // Falls through to the empty envelope.
            }
        }
        return new BaseResponse();
    }
}
