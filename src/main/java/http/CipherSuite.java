package http;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite by its Java name. Every suite is kept in INSTANCES under each name it was
 * asked for, so one name always gives the same object (CommonAdapters.getCipherSuite).
 */
public final class CipherSuite {

    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
