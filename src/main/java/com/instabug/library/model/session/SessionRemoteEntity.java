package com.instabug.library.model.session;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One session as it is sent to the backend: its fields by their remote key names.
 */
public class SessionRemoteEntity {
    private final Map<String, Object> map;

    public SessionRemoteEntity(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<String, Object>() : map;
    }

    public Map<String, Object> getMap() {
        return Collections.unmodifiableMap(map);
    }
}
