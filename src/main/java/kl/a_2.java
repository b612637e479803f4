package kl;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The bug reporter's OkHttp interceptor: it notes each request the app makes (method, url,
 * response code or error, duration) in a network log of the last MAX_ENTRIES calls, which bug
 * reports attach, and in the network log of the APM session running. config is the reporter
 * object it was made with.
 */
public final class a_2 implements Interceptor {
    public static final int MAX_ENTRIES = 100;

    private static final ArrayDeque<String> LOG = new ArrayDeque<>();

    public final Object config;

    public a_2(Object config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            record(request, String.valueOf(response.code()), start);
            logForApm(request, response.code(), start);
            return response;
        } catch (IOException e) {
            record(request, "error: " + e.getClass().getSimpleName(), start);
            logForApm(request, 0, start);
            throw e;
        }
    }

    /** The call goes to the network log of the APM session running now, if any (apm_network_log). */
    private static void logForApm(Request request, int responseCode, long startNanos) {
        apmsession.ApmSession session = ((session.SessionStoreImpl) app.common.CoreServices.getSyncService()).getActiveSession();
        database.DatabaseManager databaseManager = app.common.CoreServices.getDatabaseManager();
        if (session == null || databaseManager == null) {
            return;
        }
        long durationMicros = (System.nanoTime() - startNanos) / 1000L;
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("session_id", session.id);
        values.put("start_time", System.currentTimeMillis() * 1000L - durationMicros);
        values.put("method", request.method());
        values.put("url", request.url().toString());
        values.put("response_code", responseCode);
        values.put("duration", durationMicros);
        database.Config database = databaseManager.openDatabase();
        database.execSql(storage.Config.CREATE_NETWORK_LOG_TABLE);
        database.insert("apm_network_log", values);
        database.close();
    }

    private static void record(Request request, String outcome, long startNanos) {
        long tookMs = (System.nanoTime() - startNanos) / 1_000_000L;
        String entry = request.method() + " " + request.url() + " -> " + outcome + " (" + tookMs + " ms)";
        synchronized (LOG) {
            if (LOG.size() == MAX_ENTRIES) {
                LOG.removeFirst();
            }
            LOG.addLast(entry);
        }
    }

    /** The noted calls, oldest first. */
    public static List<String> recent() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }
}
