package app.dispatch4;

/**
 * One still capture that the camera was asked for: the request's id and the number of the
 * attempt. Its completion is reported by a SessionEventHandler.
 */
public final class Response {
    public final int requestId;
    public final int attempt;

    public Response(int requestId, int attempt) {
        this.requestId = requestId;
        this.attempt = attempt;
    }
}
