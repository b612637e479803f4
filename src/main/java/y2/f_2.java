package y2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.instabug.crash.CrashPlugin;

/**
 * Asks a feature plugin which of the given sessions may be synced (kind 2) and answers a map of
 * session id to yes/no. The crash plugin keeps its crashes apart from the sessions, so it holds
 * none of them back.
 */
public final class f_2 implements Callable<Map> {
    public final CrashPlugin plugin;
    public final int kind;
    public final List sessionIds;

    public f_2(CrashPlugin plugin, int kind, List sessionIds) {
        this.plugin = plugin;
        this.kind = kind;
        this.sessionIds = sessionIds;
    }

    @Override
    public Map call() {
        Map answers = new LinkedHashMap();
        for (Object id : sessionIds) {
            answers.put(id, Boolean.TRUE);
        }
        return answers;
    }
}
