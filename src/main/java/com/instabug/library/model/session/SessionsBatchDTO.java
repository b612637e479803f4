package com.instabug.library.model.session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A batch of sessions sent in one request: the keys every session in it shares, the production
 * usage JSON (may be null or empty) and the sessions themselves.
 */
public class SessionsBatchDTO {
    private final Map<String, Object> commonKeys;
    private final String productionUsage;
    private final List<SessionRemoteEntity> sessions;

    public SessionsBatchDTO(Map<String, Object> commonKeys, String productionUsage, List<SessionRemoteEntity> sessions) {
        this.commonKeys = commonKeys == null ? new LinkedHashMap<String, Object>() : commonKeys;
        this.productionUsage = productionUsage;
        this.sessions = sessions == null ? new ArrayList<SessionRemoteEntity>() : sessions;
    }

    public Map<String, Object> getCommonKeys() {
        return commonKeys;
    }

    public String getProductionUsage() {
        return productionUsage;
    }

    public List<SessionRemoteEntity> getSessions() {
        return sessions;
    }
}
