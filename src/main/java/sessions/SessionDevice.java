package sessions;

import java.util.Map;

/**
 * How the app was used in production during a session: the store it came from (su) and five
 * usage flags (pub, pus, pufr, pua, puc).
 */
public final class SessionDevice {
    public final String storeUrl;
    public final boolean pub;
    public final boolean pus;
    public final boolean pufr;
    public final boolean pua;
    public final boolean puc;

    public SessionDevice(String storeUrl, boolean pub, boolean pus, boolean pufr, boolean pua, boolean puc) {
        this.storeUrl = storeUrl;
        this.pub = pub;
        this.pus = pus;
        this.pufr = pufr;
        this.pua = pua;
        this.puc = puc;
    }

    /** Puts the values under their keys su, pua, pub, puc, pufr and pus. */
    public void writeTo(Map map) {
        map.put("su", storeUrl);
        map.put("pua", pua);
        map.put("pub", pub);
        map.put("puc", puc);
        map.put("pufr", pufr);
        map.put("pus", pus);
    }
}
