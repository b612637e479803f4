package com.torlarel.app.network;

/**
 * Result of a backend call made through the ApiResponse call adapter: ApiSuccessResponse (a body),
 * ApiEmptyResponse (no body or HTTP 204), ApiErrorResponse (an HTTP error with its code and
 * message) or ApiFailResponse (the call did not complete). Callers branch on the subtype.
 *
 * @param <T> the body type of a successful response
 */
public abstract class ApiResponse<T> {
    protected ApiResponse() {
    }
}
