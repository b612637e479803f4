package model;

/**
 * The network the device used during a session: the kind of connection (such as "WIFI" or
 * "LTE") and the mobile carrier, null when unknown.
 */
public final class SessionNetwork {
    public final String connectionType;
    public final String carrier;

    public SessionNetwork(String connectionType, String carrier) {
        this.connectionType = connectionType;
        this.carrier = carrier;
    }
}
