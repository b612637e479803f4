package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (the backend.url setting, http://localhost:PORT/v2/, and the
 * /v3 and /v4 paths beside it), which can't be had here. The data the backend owns comes from
 * backend.json on the classpath, or from another file of that shape; what each user does is kept in memory for the run
 * (BackendState), so later answers change with it. Answers have the shapes that the app's model
 * classes read. Each request and what it changed is printed on the console, one line each; the
 * one-time sign-in code is printed there in place of an SMS. Unknown paths answer 404.
 */
final class Backend implements HttpHandler {
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");
    /** Keys whose value is null are sent too: the app's models tell a null from a missing key. */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final BackendState state;

    /** The backend with the data of dataFile, or of backend.json on the classpath when it is null. */
    Backend(Path dataFile) {
        JsonObject data;
        try (InputStream in = dataFile != null ? Files.newInputStream(dataFile) : Backend.class.getResourceAsStream("/backend.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException((dataFile != null ? dataFile : "backend.json") + " can't be read", e);
        }
        state = new BackendState(data, new SecureRandom());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        BackendRequest request = read(exchange);
        BackendAnswer answer;
        synchronized (state) {
            try {
                answer = state.answer(request);
            } catch (RuntimeException e) {
                answer = BackendAnswer.error(400, "That request can't be read: " + e.getMessage()).note(e.toString());
            }
        }
        byte[] body = answer.body == null ? new byte[0] : GSON.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
        String who = request.user == null ? "-" : request.user.label();
        System.out.println(LocalTime.now().format(CLOCK) + " " + request.method + " " + request.path + " [" + who + "] "
                + answer.code + (answer.note.isEmpty() ? "" : ": " + answer.note));
    }

    /** The request's method, path (after /v2/, or from the root for /v3 and /v4), parameters and token. */
    private static BackendRequest read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        path = path.startsWith("/v2/") ? path.substring(4) : path;
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/+$", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = null;
        if (body.startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } else if (!body.isEmpty() && (type == null || type.contains("form"))) {
            parseForm(body, params);
        }
        BackendRequest request = new BackendRequest(exchange.getRequestMethod(), path, params, exchange.getRequestHeaders().getFirst("X-Auth-Token"));
        request.json = json;
        return request;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A request as the stand-in reads it. */
    static final class BackendRequest {
        final String method;
        final String path;
        final Map<String, String> params;
        final String token;
        BackendUser user;
        /** A JSON body as sent (its nested objects too), or null. */
        JsonObject json;

        BackendRequest(String method, String path, Map<String, String> params, String token) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
        }

        String s(String key) {
            String value = params.get(key);
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }

        int i(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        double d(String key) {
            try {
                return Double.parseDouble(params.get(key));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        boolean b(String key) {
            String value = params.get(key);
            return "true".equalsIgnoreCase(value) || "1".equals(value);
        }
    }

    /** An answer: its status, its JSON body and what the console line says it did. */
    static final class BackendAnswer {
        final int code;
        final JsonElement body;
        String note = "";

        BackendAnswer(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }

        static BackendAnswer ok(JsonElement body) {
            return new BackendAnswer(200, body);
        }

        /** An answer whose body is {"data": data}. */
        static BackendAnswer data(JsonElement data) {
            JsonObject body = new JsonObject();
            body.add("data", data);
            return ok(body);
        }

        /** A BaseResponse: response_code, message and response_status. */
        static BackendAnswer done(String message) {
            return done(message, 200);
        }

        /** A BaseResponse whose response_code is responseCode (204: a removal the app checks for). */
        static BackendAnswer done(String message, int responseCode) {
            JsonObject body = new JsonObject();
            body.addProperty("response_code", responseCode);
            body.addProperty("message", message);
            body.addProperty("response_status", message);
            return ok(body);
        }

        /** A refusal; the app reads its reason from response_status. */
        static BackendAnswer error(int code, String reason) {
            JsonObject body = new JsonObject();
            body.addProperty("response_code", code);
            body.addProperty("message", reason);
            body.addProperty("response_status", reason);
            return new BackendAnswer(code, body).note(reason);
        }

        static BackendAnswer notFound() {
            return error(404, "not found");
        }

        BackendAnswer note(String note) {
            this.note = note;
            return this;
        }
    }
}
