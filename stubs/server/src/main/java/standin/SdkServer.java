package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the embedded bug-report / survey / chat / crash SDK's server, which can't be had
 * here (the app's sdk.url setting points at it: http://localhost:PORT/sdk). It answers the SDK's
 * requests (JSON bodies, see com.instabug.library.networkv2.NetworkManager) in the shapes its
 * parsers read, keeps what it receives in memory for the run and prints each on one line.
 * The surveys, announcements, first feature requests and the features answer come from sdk.json.
 * The SDK names no user on its survey and announcement calls: a survey answered with an app token
 * (IBG-APP-TOKEN) is not offered to that token again; an answered or dismissed announcement is not
 * offered again. A bug report's logs (its state and the user's steps) must name a report it holds.
 * A bug report opens a chat under its id, in which support answers; each message of the user gets
 * a reply, which chats/sync brings once its time is after the newest the app holds from support
 * (and all of support's messages, with code 203, when the app holds fewer than there are up to
 * that time).
 */
final class SdkServer implements HttpHandler {
    private static final Pattern BUG_ATTACHMENTS = Pattern.compile("/bugs/([^/]+)/attachments");
    private static final Pattern BUG_LOGS = Pattern.compile("/bugs/([^/]+)/logs");
    private static final Pattern CRASH_ATTACHMENTS = Pattern.compile("/crashes/([^/]+)/attachments");
    private static final Pattern SURVEY_RESPONSES = Pattern.compile("/surveys/(\\d+)/responses");
    private static final Pattern ANNOUNCEMENT_RESPONSES = Pattern.compile("/announcements/(\\d+)/v2/responses");
    private static final Pattern CHAT_MESSAGES = Pattern.compile("/chats/([^/]+)/messages");
    private static final Pattern READ_RECEIPT = Pattern.compile("/chats/([^/]+)/messages/([^/]+)/read");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final String featuresEtag;

    private int lastId;
    /** Bug reports by id, their attachments' names after them. */
    private final Map<String, JsonObject> bugs = new HashMap<>();
    /** Crashes, ANRs and user terminations by id. */
    private final Map<String, JsonObject> crashes = new HashMap<>();
    /** Chats by number: their messages in the order they came. */
    private final Map<String, List<JsonObject>> chats = new LinkedHashMap<>();
    private final List<JsonObject> featureRequests = new ArrayList<>();
    /** The ids of the feature requests posted to this server (the others come from sdk.json). */
    private final Set<Integer> postedFeatureRequests = new HashSet<>();
    /** "survey id app-token" of each answered survey. */
    private final Set<String> answeredSurveys = new HashSet<>();
    private final Set<Long> answeredAnnouncements = new HashSet<>();

    SdkServer() {
        InputStream in = SdkServer.class.getResourceAsStream("/sdk.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement request : data.getAsJsonArray("feature_reqs")) {
            featureRequests.add(request.getAsJsonObject());
            lastId = Math.max(lastId, request.getAsJsonObject().get("id").getAsInt());
        }
        featuresEtag = Integer.toHexString(data.get("features").toString().hashCode());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/sdk".length());
            String method = exchange.getRequestMethod();
            JsonObject body = "GET".equals(method) ? new JsonObject() : readBody(exchange);
            Object answer;
            synchronized (this) {
                answer = answer(exchange, method, path, body);
            }
            if (answer == null) {
                send(exchange, 404, "{}");
            } else if (answer instanceof Integer) {
                send(exchange, (Integer) answer, "");
            } else if (answer instanceof Coded) {
                send(exchange, ((Coded) answer).code, gson.toJson(((Coded) answer).body));
            } else {
                send(exchange, 200, gson.toJson(answer));
            }
        } catch (RuntimeException e) {
            System.out.println("sdk: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed: " + e);
            send(exchange, 400, "{}");
        }
    }

    /** An answer with a status code other than 200. */
    private static final class Coded {
        final int code;
        final JsonObject body;

        Coded(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    /** The answer to one request: its JSON, a bare status code, JSON with a code, or null for 404. */
    private Object answer(HttpExchange exchange, String method, String path, JsonObject body) {
        String token = header(exchange, "IBG-APP-TOKEN");
        Matcher m;
        switch (method + " " + path) {
            case "GET /features":
                if (featuresEtag.equals(header(exchange, "If-Match"))) {
                    return 304;
                }
                exchange.getResponseHeaders().set("If-Match", featuresEtag);
                return data.get("features");
            case "POST /bugs":
                return bug(body);
            case "POST /crashes":
                return crash(body, "crash", text(body, "title") + (bool(body, "handled") ? " (handled)" : ""));
            case "POST /crashes/anr":
                return crash(body, "ANR", text(body, "long_message") == null || text(body, "long_message").isEmpty()
                        ? "(no message)" : text(body, "long_message"));
            case "POST /crashes/android_user_termination":
                JsonObject error = JsonParser.parseString(text(body, "title")).getAsJsonObject().getAsJsonObject("error");
                return crash(body, "user termination", text(error, "message")
                        + (body.has("activity_name") ? " on " + text(body, "activity_name") : ""));
            case "POST /sessions/v3/batch":
                System.out.println("sdk: sessions: " + body.getAsJsonArray("ses").size() + " ended sessions");
                return new JsonObject();
            case "GET /surveys":
                return surveys(token);
            case "GET /announcements/v2":
                return announcements();
            case "GET /feature_reqs":
                return featureRequests(query(exchange));
            case "POST /feature_reqs":
                return newFeatureRequest(body);
            case "POST /chats/sync":
                return chatSync(body);
            case "POST /push_token":
                System.out.println("sdk: push token " + text(body, "push_token"));
                return new JsonObject();
            default:
                break;
        }
        if ("POST".equals(method) && (m = BUG_ATTACHMENTS.matcher(path)).matches()) {
            return attachment(bugs, "bug", m.group(1), body);
        }
        if ("POST".equals(method) && (m = BUG_LOGS.matcher(path)).matches()) {
            return bugLogs(m.group(1), body);
        }
        if ("POST".equals(method) && (m = CRASH_ATTACHMENTS.matcher(path)).matches()) {
            return attachment(crashes, "crash", m.group(1), body);
        }
        if ("POST".equals(method) && (m = SURVEY_RESPONSES.matcher(path)).matches()) {
            return surveyResponse(Long.parseLong(m.group(1)), token, body);
        }
        if ("POST".equals(method) && (m = ANNOUNCEMENT_RESPONSES.matcher(path)).matches()) {
            return announcementResponse(Long.parseLong(m.group(1)), body);
        }
        if ("POST".equals(method) && (m = CHAT_MESSAGES.matcher(path)).matches()) {
            return chatMessage(m.group(1), body.getAsJsonObject("message"));
        }
        if ("PUT".equals(method) && (m = READ_RECEIPT.matcher(path)).matches()) {
            return read(m.group(1), m.group(2), body.get("read_at").getAsLong()) ? new JsonObject() : null;
        }
        System.out.println("sdk: " + method + " " + path + ": unknown, 404");
        return null;
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    /** A bug report: its id, and a chat under that id in which support thanks the reporter. */
    private JsonObject bug(JsonObject body) {
        String id = newId();
        bugs.put(id, body);
        System.out.println("sdk: bug " + id + " (" + text(body, "type") + ") from " + text(body, "email") + ": \""
                + text(body, "title") + "\", categories " + text(body, "categories") + ", user attributes " + text(body, "user_attributes"));
        supportMessage(id, "Thanks for your report, we are looking into it: \"" + text(body, "title") + "\"", 0L);
        return idAnswer(id);
    }

    private JsonObject crash(JsonObject body, String kind, String exception) {
        String id = newId();
        crashes.put(id, body);
        System.out.println("sdk: " + kind + " " + id + ": " + exception);
        return idAnswer(id);
    }

    /** The logs of the bug report that the server holds under id: the app's state and the user's steps. */
    private JsonObject bugLogs(String id, JsonObject body) {
        if (!bugs.containsKey(id)) {
            System.out.println("sdk: logs for unknown bug " + id + ", 404");
            return null;
        }
        bugs.get(id).add("logs", body);
        JsonArray steps = body.has("user_steps") ? body.getAsJsonArray("user_steps") : new JsonArray();
        List<String> named = new ArrayList<>();
        for (JsonElement step : steps) {
            named.add(text(step.getAsJsonObject(), "event") + " on " + text(step.getAsJsonObject(), "screen_name")
                    + (step.getAsJsonObject().has("view") ? " (" + text(step.getAsJsonObject(), "view") + ")" : ""));
        }
        System.out.println("sdk: bug " + id + " logs: " + text(body, "device") + ", " + text(body, "os") + ", app "
                + text(body, "app_version") + "; " + steps.size() + " steps: " + String.join(", ", named));
        return new JsonObject();
    }

    /** One file of a report that the server already holds under id. */
    private JsonObject attachment(Map<String, JsonObject> reports, String kind, String id, JsonObject body) {
        if (!reports.containsKey(id)) {
            System.out.println("sdk: attachment " + text(body, "file_name") + " for unknown " + kind + " " + id + ", 404");
            return null;
        }
        int size = body.has("file") ? Base64.getDecoder().decode(text(body, "file")).length : 0;
        System.out.println("sdk: " + kind + " " + id + " attachment " + text(body, "file_name") + " ("
                + text(body, "file_type") + ", " + size + " bytes)");
        return new JsonObject();
    }

    /** The surveys of sdk.json that token has not answered. */
    private JsonObject surveys(String token) {
        JsonArray surveys = new JsonArray();
        for (JsonElement survey : data.getAsJsonArray("surveys")) {
            if (!answeredSurveys.contains(survey.getAsJsonObject().get("id").getAsLong() + " " + token)) {
                surveys.add(survey);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("surveys", surveys);
        return answer;
    }

    private JsonObject surveyResponse(long id, String token, JsonObject body) {
        JsonObject survey = byId(data.getAsJsonArray("surveys"), id);
        if (survey == null) {
            return null;
        }
        answeredSurveys.add(id + " " + token);
        StringBuilder line = new StringBuilder("sdk: survey " + id + " \"" + text(survey, "title") + "\" answered" + (token.isEmpty() ? "" : " (app token " + token + ")") + ":");
        for (JsonElement response : body.getAsJsonArray("responses")) {
            JsonObject question = byId(survey.getAsJsonArray("questions"), response.getAsJsonObject().get("question_id").getAsLong());
            line.append(' ').append(question != null ? text(question, "title") : "question " + response.getAsJsonObject().get("question_id"))
                    .append(" = ").append(text(response.getAsJsonObject(), "value")).append(';');
        }
        System.out.println(line);
        return new JsonObject();
    }

    /** The announcements of sdk.json not answered or dismissed yet. */
    private JsonObject announcements() {
        JsonArray announcements = new JsonArray();
        for (JsonElement announcement : data.getAsJsonArray("announcements")) {
            if (!answeredAnnouncements.contains(announcement.getAsJsonObject().get("id").getAsLong())) {
                announcements.add(announcement);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("announcements", announcements);
        return answer;
    }

    private JsonObject announcementResponse(long id, JsonObject body) {
        JsonObject announcement = byId(data.getAsJsonArray("announcements"), id);
        if (announcement == null) {
            return null;
        }
        answeredAnnouncements.add(id);
        System.out.println("sdk: announcement " + id + " \"" + text(announcement, "title") + "\" "
                + (bool(body, "answered") ? "answered" : "dismissed"));
        return new JsonObject();
    }

    /** The feature requests, the top voted first or the newest first; my_posts: those posted here. */
    private JsonObject featureRequests(Map<String, String> query) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject request : featureRequests) {
            if (!"true".equals(query.get("my_posts")) || postedFeatureRequests.contains(request.get("id").getAsInt())) {
                list.add(0, request);
            }
        }
        if (!"false".equals(query.get("sort_top_votes"))) {
            list.sort((a, b) -> b.get("likes_count").getAsInt() - a.get("likes_count").getAsInt());
        }
        JsonObject answer = new JsonObject();
        answer.add("feature_reqs", gson.toJsonTree(list));
        return answer;
    }

    private JsonObject newFeatureRequest(JsonObject body) {
        JsonObject request = new JsonObject();
        request.addProperty("id", ++lastId);
        request.addProperty("title", text(body, "title"));
        request.addProperty("description", text(body, "description"));
        request.addProperty("likes_count", 0);
        featureRequests.add(request);
        postedFeatureRequests.add(lastId);
        String name = text(body, "name") == null || text(body, "name").isEmpty() ? "" : " (" + text(body, "name") + ")";
        System.out.println("sdk: feature request " + lastId + " from " + text(body, "email") + name
                + ": \"" + text(body, "title") + "\": " + text(body, "description"));
        return idAnswer(request.get("id").getAsString());
    }

    /** The user's message to chat; support answers it a second later. */
    private JsonObject chatMessage(String chat, JsonObject message) {
        String id = newId();
        JsonObject stored = message.deepCopy();
        stored.addProperty("id", id);
        stored.addProperty("chat_id", chat);
        chats.computeIfAbsent(chat, c -> new ArrayList<>()).add(stored);
        System.out.println("sdk: chat " + chat + " message " + id + ": \"" + text(message, "body") + "\"");
        supportMessage(chat, "Thanks for your message, we will answer here soon.", message.get("messaged_at").getAsLong() + 1);
        return idAnswer(id);
    }

    /** A message of support in chat, at the given time in seconds or now if that is later. */
    private void supportMessage(String chat, String text, long notBefore) {
        JsonObject message = new JsonObject();
        message.addProperty("id", newId());
        message.addProperty("chat_id", chat);
        message.addProperty("sender_name", "Support");
        message.addProperty("body", text);
        message.addProperty("messaged_at", Math.max(notBefore, System.currentTimeMillis() / 1000L));
        chats.computeIfAbsent(chat, c -> new ArrayList<>()).add(message);
    }

    /**
     * The read receipts that come with it, then the support messages after the app's newest one.
     * When the app holds another number of support messages up to that time than there are (it
     * missed one of the same second), all of them go again with code 203, in place of its own.
     */
    private Object chatSync(JsonObject body) {
        for (JsonElement receipt : body.getAsJsonArray("read_messages")) {
            JsonObject r = receipt.getAsJsonObject();
            read(text(r, "chat_number"), text(r, "message_id"), r.get("read_at").getAsLong());
        }
        long after = body.get("last_message_messaged_at").getAsLong();
        int held = 0;
        for (List<JsonObject> messages : chats.values()) {
            for (JsonObject message : messages) {
                if (message.has("sender_name") && message.get("messaged_at").getAsLong() <= after) {
                    held++;
                }
            }
        }
        boolean all = held != body.get("messages_count").getAsInt();
        JsonArray missing = new JsonArray();
        for (List<JsonObject> messages : chats.values()) {
            for (JsonObject message : messages) {
                if (message.has("sender_name") && (all || message.get("messaged_at").getAsLong() > after)) {
                    missing.add(message);
                }
            }
        }
        if (all) {
            System.out.println("sdk: chats/sync: the app holds " + body.get("messages_count") + " of the " + held
                    + " messages up to " + after + ": all " + missing.size() + " again (203)");
        } else if (missing.size() > 0) {
            System.out.println("sdk: chats/sync: " + missing.size() + " messages after " + after);
        }
        JsonObject answer = new JsonObject();
        answer.add("missing_messages", missing);
        answer.addProperty("ttl", data.get("chat_sync_ttl").getAsLong());
        return all ? new Coded(203, answer) : answer;
    }

    private boolean read(String chat, String messageId, long readAt) {
        for (JsonObject message : chats.getOrDefault(chat, new ArrayList<>())) {
            if (messageId.equals(text(message, "id"))) {
                message.addProperty("read", true);
                System.out.println("sdk: chat " + chat + " message " + messageId + " read at " + readAt);
                return true;
            }
        }
        System.out.println("sdk: read receipt for unknown message " + messageId + " of chat " + chat + ", 404");
        return false;
    }

    private static JsonObject idAnswer(String id) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    private static JsonObject byId(JsonArray array, long id) {
        for (JsonElement item : array) {
            if (item.getAsJsonObject().get("id").getAsLong() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static boolean bool(JsonObject json, String name) {
        return json.has(name) && json.get(name).getAsBoolean();
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        JsonElement json = bytes.length == 0 ? null : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (code == 304) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
