package packs;

import java.util.List;

/**
 * The asset pack service as the state manager tells it what it already knows about a session.
 */
public interface PackStateClient {
    void updateStatus(int sessionId, String packName);

    void complete(int sessionId);

    void fail(List packNames);
}
