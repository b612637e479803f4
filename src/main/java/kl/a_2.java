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
 * reports attach. config is the reporter object it was made with.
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
            return response;
        } catch (IOException e) {
            record(request, "error: " + e.getClass().getSimpleName(), start);
            throw e;
        }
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
