package uq;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers (Kotlin's toMutableMap): A copies a map into a new LinkedHashMap, keeping its order. */
public final class r_2 {
    private r_2() {
    }

    public static LinkedHashMap A(Map map) {
        return new LinkedHashMap(map);
    }
}
