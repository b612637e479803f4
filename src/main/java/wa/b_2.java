package wa;

import app.dispatch4.p1_2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapter: an HTTP GET with query parameters and headers over okhttp. a() sends it and answers
 * the status code, the body and the headers (as a p1_2).
 */
public final class b_2 {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;
    public final Map<String, String> query;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public b_2(String url, Map<String, String> query) {
        this.url = url;
        this.query = query;
    }

    /** Sets a header; a null value leaves it out. */
    public b_2 c(String name, String value) {
        if (value != null) {
            headers.put(name, value);
        }
        return this;
    }

    public p1_2 a() throws IOException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IOException("Invalid URL: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.header(entry.getKey(), entry.getValue());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            return new p1_2(response.code(), body == null ? null : body.string(),
                    new tr.w_2(response.headers()));
        }
    }
}
