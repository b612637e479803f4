package com.torlarel.app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.core3.AppApplication;
import app.core3.AppComponent;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's backend on this machine, on the port that the backend.url and sdk.url settings name
 * (set for the test JVM in app/pom.xml, before the app builds its service at start). Each test
 * routes the paths it needs ("GET app/versionCheckExt", after /v2/); any other path gets 404.
 * Every request is recorded.
 */
public final class TestBackend extends Dispatcher {
    private static MockWebServer server;
    private static TestBackend current;

    private final Map<String, MockResponse> routes = new ConcurrentHashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    private TestBackend() {
    }

    /** A backend with no routes, serving from now on. */
    public static synchronized TestBackend start() throws IOException {
        current = new TestBackend();
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return current.dispatch(request);
                }
            });
            server.start(Integer.getInteger("test.backend.port"));
        }
        return current;
    }

    public TestBackend route(String methodAndPath, int code, String json) {
        routes.put(methodAndPath, new MockResponse().setResponseCode(code).setBody(json));
        return this;
    }

    public TestBackend route(String methodAndPath, String json) {
        return route(methodAndPath, 200, json);
    }

    private static String key(RecordedRequest request) {
        return request.getMethod() + " " + request.getRequestUrl().encodedPath().replaceFirst("^/(v2|sdk)/", "");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        MockResponse response = routes.get(key(request));
        return response != null ? response : new MockResponse().setResponseCode(404).setBody("{}");
    }

    /** The first recorded request to methodAndPath, or null. */
    public RecordedRequest request(String methodAndPath) {
        for (RecordedRequest r : requests) {
            if (key(r).equals(methodAndPath)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Waits until the app's backend calls have ended. Retrofit hands an answer to the main looper
     * from OkHttp's threads: one handed on before the test ends is dropped with the test's looper
     * queue, one that came after would run in the next test, against that test's app.
     */
    public static void finishCalls() {
        AppComponent component = (AppComponent) ((AppApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        okhttp3.Dispatcher calls = ((OkHttpClient) component.okHttpInterceptor.get()).dispatcher();
        long end = System.currentTimeMillis() + 30_000;
        while (calls.runningCallsCount() > 0 || calls.queuedCallsCount() > 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until condition holds, for at most thirty seconds (a loaded machine is slow). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
