package anr;

/**
 * An ANR report on its way to the server: its id in anrs_table, the token the server gave its
 * report (temporary_server_token, null until sent) and its upload state (anr_upload_state:
 * 1 waiting to be sent, 2 sent and its attachments waiting, 3 done).
 */
public final class Anr {
    public final String id;
    public String serverToken;
    public int uploadState;

    public Anr(String id) {
        this(id, null, 1);
    }

    public Anr(String id, String serverToken, int uploadState) {
        this.id = id;
        this.serverToken = serverToken;
        this.uploadState = uploadState;
    }
}
