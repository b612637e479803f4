package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import standin.Backend.BackendAnswer;
import standin.Backend.BackendRequest;

/**
 * The state of the stand-in for the app's backend (standin.Backend), which can't be had here: the
 * data from backend.json, and the users, sessions, one-time codes and comments of this run, in
 * memory. Each method answers one of the app's calls (app/network/BackendApi.java and the @Url
 * calls) in the shape of the model class that reads it, computed from that state.
 */
final class BackendState {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final JsonObject data;
    private final Random random;
    private final Map<String, BackendUser> users = new LinkedHashMap<>();
    /** Session token, and refresh token, to the user's id. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** A device's guest, and the account last signed in on a device. */
    private final Map<String, String> deviceGuests = new HashMap<>();
    private final Map<String, String> deviceAccounts = new HashMap<>();
    /** v4 one-time codes by phone number: code, validate, device, tries. */
    private final Map<String, JsonObject> smsCodes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private int nextUserId = 8001;
    private int nextCommentId = 901;
    private int nextCardId = 1;
    private int nextReceiptId = 5001;
    private String[] parts = new String[0];

    /** A comment on a deal, with each user's vote and report. */
    private static final class Comment {
        int id;
        String deal;
        int store;
        String authorId;
        String author;
        String text;
        long created;
        int baseVotes;
        final Map<String, Integer> votes = new HashMap<>();
        final Set<String> reportedBy = new HashSet<>();
    }

    /** Ends a request with an answer other than the handler's own (a refusal). */
    private static final class Refusal extends RuntimeException {
        final BackendAnswer answer;

        Refusal(BackendAnswer answer) {
            super(answer.note, null, false, false);
            this.answer = answer;
        }
    }

    BackendState(JsonObject data, Random random) {
        this.data = data;
        this.random = random;
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            Comment comment = new Comment();
            comment.id = nextCommentId++;
            comment.deal = c.get("deal").getAsString();
            comment.authorId = "0";
            comment.author = c.get("author").getAsString();
            comment.text = c.get("comment").getAsString();
            comment.baseVotes = c.get("votes").getAsInt();
            comment.created = now() - c.get("minutes_ago").getAsLong() * 60;
            comments.add(comment);
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            BackendUser u = newUser(a.get("id").getAsString());
            u.registered = true;
            u.signedInBefore = true;
            u.email = str(a, "email");
            u.phone = str(a, "phone");
            u.firstName = str(a, "first_name");
            u.lastName = str(a, "last_name");
            u.recoveryEmail = str(a, "recovery_email");
            u.tokens = a.get("tokens").getAsInt();
            if (str(a, "card") != null) {
                linkCard(u, str(a, "card"), null);
                u.points = a.get("points").getAsInt();
                u.lifetimePoints = u.points;
                addActivity(u, "Points carried over", "+" + u.points);
            }
        }
    }

    BackendAnswer answer(BackendRequest r) {
        r.user = r.token == null ? null : users.get(tokens.get(r.token));
        try {
            BackendAnswer answer = route(r);
            return answer != null ? answer : BackendAnswer.notFound();
        } catch (Refusal refusal) {
            return refusal.answer;
        }
    }

    private BackendAnswer route(BackendRequest r) {
        // sign-in and what a user without a session can ask
        if (at(r, "GET", "app/versionCheckExt")) {
            return BackendAnswer.data(data.getAsJsonObject("app_version").deepCopy()).note("app config and features");
        }
        if (at(r, "POST", "authenticate/checkStatus") || at(r, "POST", "/v3/authenticate/checkStatus")) {
            return checkStatus(r);
        }
        if (at(r, "POST", "authenticate")) {
            return authenticate(r);
        }
        if (at(r, "POST", "/v4/sms/getCode")) {
            return smsGetCode(r);
        }
        if (at(r, "POST", "/v4/sms/validateCode")) {
            return smsValidateCode(r);
        }
        if (at(r, "POST", "/v4/sms/refreshToken")) {
            return smsRefreshToken(r);
        }
        if (at(r, "GET", "utility/checkEmail")) {
            boolean valid = r.s("email") != null && r.s("email").matches(EMAIL);
            JsonObject d = new JsonObject();
            d.addProperty("status", valid);
            return BackendAnswer.data(d).note(r.s("email") + (valid ? " is" : " is not") + " a usable e-mail address");
        }
        if (at(r, "GET", "stores/states")) {
            return states(r);
        }
        if (at(r, "POST", "authenticate/sendAccountRecoveryMessage")) {
            return recoveryMessage(r, "a link that brings the account back");
        }
        if (at(r, "POST", "authenticate/sendRecoveryEmailAddressResetMessage")) {
            return recoveryMessage(r, "a link to pick a new recovery e-mail");
        }
        if (at(r, "POST", "utility/clearCache")) {
            return clearCache(r);
        }
        BackendAnswer answer = userRoute(r);
        if (answer == null) {
            answer = shopRoute(r);
        }
        if (answer == null) {
            answer = loyaltyRoute(r);
        }
        if (answer == null) {
            answer = extrasRoute(r);
        }
        return answer;
    }

    // ---- sign-in ----

    private BackendAnswer checkStatus(BackendRequest r) {
        String device = r.s("device_uid");
        if (device == null) {
            return BackendAnswer.error(422, "device_uid is missing");
        }
        String accountId = deviceAccounts.get(device);
        BackendUser u = accountId != null ? users.get(accountId) : guest(device);
        r.user = u;
        JsonObject auth = authData(u, issueToken(u));
        JsonObject body = new JsonObject();
        body.add("authentication", auth);
        return BackendAnswer.ok(body).note("device " + device + ": " + (u.registered ? "signed-in account " + u.label() : "guest " + u.id) + ", new_user " + auth.get("new_user").getAsBoolean() + ", token issued");
    }

    /** CheckAuthenticationData for u with token. */
    private JsonObject authData(BackendUser u, String token) {
        JsonObject auth = new JsonObject();
        auth.addProperty("user_id", u.id);
        auth.addProperty("auth_token", token);
        auth.addProperty("new_user", !u.registered || u.email == null);
        auth.addProperty("email", u.email);
        auth.addProperty("user_display", display(u));
        auth.addProperty("recovery_email_address", u.recoveryEmail);
        auth.addProperty("sms_required", false);
        auth.addProperty("sms_verified", u.phone != null);
        auth.addProperty("loyalty_required", false);
        auth.addProperty("loyalty_authenticated", u.card != null);
        auth.addProperty("account_recovered", false);
        auth.addProperty("show_login_alert", false);
        return auth;
    }

    private BackendAnswer authenticate(BackendRequest r) {
        String email = r.s("email");
        BackendUser u = email == null ? null : findAccount(email);
        if (u == null) {
            return BackendAnswer.error(401, "No account uses " + email);
        }
        r.user = u;
        bindDevice(u, r.s("device_uid"));
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.id);
        d.addProperty("token", issueToken(u));
        d.addProperty("expiration", now() + 30L * 86400);
        d.addProperty("first_login", !u.signedInBefore);
        boolean first = !u.signedInBefore;
        u.signedInBefore = true;
        return BackendAnswer.data(d).note("signed in by e-mail " + email + (first ? " (first time)" : ""));
    }

    private BackendAnswer smsGetCode(BackendRequest r) {
        String phone = digits(r.s("mobile_phone_number"));
        if (phone.length() != 10) {
            return BackendAnswer.error(422, "Enter a 10-digit phone number");
        }
        JsonObject pending = smsCodes.get(phone);
        if (pending == null) {
            pending = new JsonObject();
            pending.addProperty("validate", "v=" + hex(8));
            smsCodes.put(phone, pending);
        }
        String code = newCode("code_length_v4");
        pending.addProperty("code", code);
        pending.addProperty("tries", 0);
        String device = r.s("device_uid") != null ? r.s("device_uid") : r.user != null ? r.user.device : null;
        if (device != null) {
            pending.addProperty("device", device);
        }
        JsonObject d = new JsonObject();
        d.addProperty("validate", pending.get("validate").getAsString());
        return BackendAnswer.data(d).note((r.b("resend") ? "new " : "") + "one-time code for " + formatPhone(phone) + " is " + code + " (printed in place of the SMS)");
    }

    private BackendAnswer smsValidateCode(BackendRequest r) {
        String phone = digits(r.s("mobile_phone_number"));
        JsonObject pending = smsCodes.get(phone);
        if (pending == null) {
            return BackendAnswer.error(422, "Ask for a code for " + formatPhone(phone) + " first");
        }
        if (r.s("v") != null && !pending.get("validate").getAsString().equals("v=" + r.s("v"))) {
            return BackendAnswer.error(422, "That code request is no longer valid");
        }
        if (!pending.get("code").getAsString().equals(r.s("sms_verification_code"))) {
            int tries = pending.get("tries").getAsInt() + 1;
            pending.addProperty("tries", tries);
            if (tries >= 5) {
                smsCodes.remove(phone);
                return BackendAnswer.error(422, "Too many wrong codes; ask for a new one");
            }
            return BackendAnswer.error(422, "The code " + r.s("sms_verification_code") + " is not right (" + tries + " of 5 tries)");
        }
        smsCodes.remove(phone);
        boolean isNew = findByPhone(phone) == null;
        BackendUser u = accountByPhone(phone);
        r.user = u;
        bindDevice(u, pending.has("device") ? pending.get("device").getAsString() : null);
        u.signedInBefore = true;
        JsonObject d = tokenData(u);
        d.addProperty("user_display", formatPhone(phone));
        d.addProperty("force_loyalty_login", u.card == null);
        // the route of the toolbar's Quit during the sign-up's steps: a new account's quit deletes it,
        // an existing account's quit only ends this sign-in
        d.addProperty("quit_signup_action_route", data.getAsJsonObject("sign_in").get(isNew ? "quit_signup_route" : "quit_signin_route").getAsString());
        d.addProperty("show_dynamic_form", u.recoveryEmail == null && u.email == null);
        return BackendAnswer.data(d).note("code accepted for " + formatPhone(phone) + ": " + (isNew ? "new account " : "account ") + u.id
                + (d.get("show_dynamic_form").getAsBoolean() ? ", asks for a recovery e-mail" : "")
                + (u.card == null ? ", asks for the loyalty sign-in" : ""));
    }

    private BackendAnswer smsRefreshToken(BackendRequest r) {
        String accountId = r.s("refresh_token") == null ? null : refreshTokens.get(r.s("refresh_token"));
        BackendUser u = accountId != null ? users.get(accountId) : guest(r.s("device_uid"));
        r.user = u;
        JsonObject d = tokenData(u);
        d.addProperty("user_display", display(u));
        d.addProperty("force_loyalty_login", false);
        d.addProperty("show_dynamic_form", false);
        return BackendAnswer.data(d).note(accountId != null ? "token refreshed" : "no refresh token: guest session for device " + r.s("device_uid"));
    }

    /** TokenData's tokens for u, newly issued. */
    private JsonObject tokenData(BackendUser u) {
        String refresh = "rf" + hex(12);
        refreshTokens.put(refresh, u.id);
        JsonObject d = new JsonObject();
        d.addProperty("token", issueToken(u));
        d.addProperty("token_expires_at", now() + 86400);
        d.addProperty("refresh_token", refresh);
        d.addProperty("refresh_token_expires_at", now() + 90L * 86400);
        d.addProperty("is_locked_out", false);
        return d;
    }

    private BackendAnswer recoveryMessage(BackendRequest r, String what) {
        String address = r.s("recovery_email_address");
        BackendUser u = address == null ? null : findAccount(address);
        if (u == null) {
            return BackendAnswer.error(404, "No account uses " + address);
        }
        return BackendAnswer.ok(new JsonObject()).note("e-mail to " + address + " (printed, not sent): " + what + " for " + u.label());
    }

    /**
     * The app's sign-out (both of its callers confirm "Sign out of the app?"): the session's token
     * and the device's sign-in end, so the device's next start is its guest's, and the answer tells
     * the app to sign out (actions.logout). The fields are the e-mail, the device (uuid) and the
     * user id (phone_model).
     */
    private BackendAnswer clearCache(BackendRequest r) {
        String device = r.s("uuid");
        String ended = "";
        if (r.user != null) {
            tokens.remove(r.token);
            if (device != null && r.user.id.equals(deviceAccounts.get(device))) {
                deviceAccounts.remove(device);
                ended = ", device " + device + " is a guest again";
            }
        }
        JsonObject actions = new JsonObject();
        actions.addProperty("logout", true);
        JsonObject d = new JsonObject();
        d.add("actions", actions);
        return BackendAnswer.data(d).note("signed out " + (r.user == null ? "(no valid X-Auth-Token)" : r.user.label() + ": token ended" + ended));
    }

    // ---- the user ----

    private BackendAnswer userRoute(BackendRequest r) {
        if (at(r, "GET", "users/me")) {
            BackendUser u = need(r);
            JsonObject d = new JsonObject();
            d.addProperty("id", Integer.parseInt(u.id));
            d.addProperty("email", u.email);
            d.addProperty("first_name", u.firstName);
            d.addProperty("last_name", u.lastName);
            d.addProperty("phone", u.phone);
            d.addProperty("verified", u.phone != null);
            d.addProperty("points", u.points);
            d.addProperty("rewards", affordableRewards(u));
            d.addProperty("redeems", u.dealUses.values().stream().mapToInt(List::size).sum());
            d.addProperty("comments", (int) comments.stream().filter(c -> c.authorId.equals(u.id)).count());
            JsonObject settings = new JsonObject();
            settings.addProperty("push_notifications", u.pushToken != null);
            settings.addProperty("email_notifications", u.email != null);
            settings.addProperty("sms_notifications", false);
            d.add("settings", settings);
            JsonObject body = new JsonObject();
            body.add("data", d);
            return BackendAnswer.ok(body);
        }
        if (at(r, "POST", "authenticate/sendSMSVerification")) {
            BackendUser u = need(r);
            String phone = digits(r.s("mobile_phone_number"));
            if (phone.length() != 10) {
                return BackendAnswer.error(422, "Enter a 10-digit phone number");
            }
            u.smsPhone = phone;
            u.smsCode = newCode("code_length_v3");
            return BackendAnswer.done("Code sent").note((r.b("resend") ? "new " : "") + "one-time code for " + formatPhone(phone) + " is " + u.smsCode + " (printed in place of the SMS)");
        }
        if (at(r, "POST", "authenticate/verifySMS")) {
            BackendUser session = need(r);
            if (session.smsCode == null) {
                return BackendAnswer.error(422, "Ask for a code first");
            }
            if (!session.smsCode.equals(r.s("code"))) {
                return BackendAnswer.error(422, "The code " + r.s("code") + " is not right");
            }
            String phone = session.smsPhone;
            session.smsCode = null;
            boolean isNew = findByPhone(phone) == null;
            BackendUser u = accountByPhone(phone);
            r.user = u;
            bindDevice(u, session.device);
            u.signedInBefore = true;
            JsonObject auth = authData(u, issueToken(u));
            auth.addProperty("new_user", isNew);
            return BackendAnswer.ok(auth).note("code accepted for " + formatPhone(phone) + ": " + (isNew ? "new account " : "account ") + u.id);
        }
        if (at(r, "GET", "users/me/headerExt")) {
            BackendUser u = need(r);
            JsonObject header = new JsonObject();
            header.addProperty("title", u.firstName != null ? "Hi, " + u.firstName : u.registered ? "Hi there" : "Welcome to Pantry Pal");
            header.addProperty("subtitle", store(storeOf(u)).get("name").getAsString());
            JsonArray sub = new JsonArray();
            if (u.card != null) {
                sub.add(subHeader(String.format(Locale.US, "%,d", u.points), "Points", "reward"));
                sub.add(subHeader(String.valueOf(affordableRewards(u)), "Rewards", "reward"));
            }
            JsonObject d = new JsonObject();
            d.add("header", header);
            d.add("sub_header", sub);
            d.addProperty("message_count", String.valueOf(unread(u)));
            return BackendAnswer.data(d);
        }
        if (at(r, "POST", "users/me/defaultStore")) {
            BackendUser u = need(r);
            JsonObject s = store(r.i("store_id", -1));
            u.defaultStore = s.get("id").getAsInt();
            return BackendAnswer.done("Default store set").note("default store is now " + s.get("name").getAsString());
        }
        if (at(r, "POST", "users/me/favoriteStore")) {
            BackendUser u = need(r);
            JsonObject s = store(r.i("store_id", -1));
            boolean favorite = r.b("favorite");
            if (favorite) {
                u.favorites.add(s.get("id").getAsInt());
            } else {
                u.favorites.remove(s.get("id").getAsInt());
            }
            return BackendAnswer.done(favorite ? "Added to favorites" : "Removed from favorites")
                    .note(s.get("name").getAsString() + (favorite ? " added to" : " removed from") + " favorites (" + u.favorites.size() + " now)");
        }
        if (at(r, "POST", "authenticate/setRecoveryEmailAddress")) {
            BackendUser u = need(r);
            String address = r.s("recovery_email_address");
            String problem = address == null || !address.matches(EMAIL) ? "Enter a valid e-mail address"
                    : findAccount(address) != null && findAccount(address) != u ? "That address is taken" : null;
            if (problem != null) {
                JsonArray reasons = new JsonArray();
                reasons.add(problem);
                JsonObject errors = new JsonObject();
                errors.add("recovery_email_address", reasons);
                JsonObject body = new JsonObject();
                body.add("errors", errors);
                return new BackendAnswer(422, body).note(problem + ": " + address);
            }
            u.recoveryEmail = address;
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return BackendAnswer.ok(body).note("recovery e-mail set to " + address);
        }
        if (at(r, "POST", "users/me/quitSignup")) {
            BackendUser u = need(r);
            String device = u.device;
            users.remove(u.id);
            tokens.values().removeIf(u.id::equals);
            refreshTokens.values().removeIf(u.id::equals);
            deviceAccounts.values().removeIf(u.id::equals);
            return BackendAnswer.data(new JsonObject()).note("sign-up quit: account " + u.id + " deleted, device " + device + " is a guest again");
        }
        if (at(r, "POST", "users/me/quitSignin")) {
            BackendUser u = need(r);
            tokens.remove(r.token);
            deviceAccounts.remove(u.device, u.id);
            return BackendAnswer.data(new JsonObject()).note("sign-in quit: " + u.label() + " kept, device " + u.device + " is a guest again");
        }
        if (at(r, "POST", "users/me/registerNotifications")) {
            BackendUser u = need(r);
            u.pushToken = r.s("token");
            return BackendAnswer.done("Registered").note("push token " + r.s("token") + " (" + r.s("platform") + ") registered");
        }
        if (at(r, "POST", "users/me/logNotification")) {
            need(r);
            return BackendAnswer.done("Logged").note("notification " + r.s("user_app_notification_id") + " logged"
                    + (r.b("in_app") ? " in the app" : "") + (r.b("from_remote") ? " from a push" : "") + ": " + r.s("message"));
        }
        if (at(r, "GET", "users/me/push_notifications")) {
            BackendUser u = need(r);
            int start = start(r);
            JsonArray page = page(u.inbox, r);
            JsonObject stats = new JsonObject();
            stats.addProperty("unread", unread(u));
            JsonObject d = new JsonObject();
            d.add("notifications", page);
            d.add("stats", stats);
            return BackendAnswer.data(d).note(page.size() + " of " + u.inbox.size() + " messages from " + start + ", " + unread(u) + " unread");
        }
        if (at(r, "PUT", "users/me/push_notifications/*")) {
            BackendUser u = need(r);
            JsonObject n = notification(u, parts[0]);
            n.addProperty("read", r.b("read"));
            return BackendAnswer.done("Updated").note("message " + parts[0] + " marked " + (r.b("read") ? "read" : "unread") + ", " + unread(u) + " unread");
        }
        if (at(r, "DELETE", "users/me/push_notifications/*")) {
            BackendUser u = need(r);
            u.inbox.remove(notification(u, parts[0]));
            return BackendAnswer.done("Deleted").note("message " + parts[0] + " deleted, " + u.inbox.size() + " left");
        }
        if (at(r, "DELETE", "users/me/push_notifications")) {
            BackendUser u = need(r);
            int n = u.inbox.size();
            u.inbox.clear();
            return BackendAnswer.done("Deleted").note("all " + n + " messages deleted");
        }
        return null;
    }

    private static JsonObject subHeader(String title, String subtitle, String route) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("subtitle", subtitle);
        s.addProperty("route", route);
        s.addProperty("route_type", "view");
        return s;
    }

    private JsonObject notification(BackendUser u, String id) {
        for (JsonObject n : u.inbox) {
            if (n.get("id").getAsString().equals(id)) {
                return n;
            }
        }
        throw new Refusal(BackendAnswer.notFound().note("no message " + id));
    }

    private static int unread(BackendUser u) {
        return (int) u.inbox.stream().filter(n -> !n.get("read").getAsBoolean()).count();
    }

    // ---- stores, pages and deals ----

    private BackendAnswer shopRoute(BackendRequest r) {
        if (at(r, "GET", "stores/lookupExt") || at(r, "GET", "stores/lookupExt/favorites")) {
            return lookupStores(r, r.path.endsWith("favorites"));
        }
        if (at(r, "POST", "map/list")) {
            return mapStores(r);
        }
        if (at(r, "GET", "pages/*")) {
            return page(r, parts[0]);
        }
        if (at(r, "GET", "discount/*")) {
            need(r);
            JsonObject deal = deal(parts[0]);
            JsonObject redeem = deal.getAsJsonObject("redeem").deepCopy();
            redeem.addProperty("id", parts[0]);
            JsonObject d = new JsonObject();
            d.add("redeem", redeem);
            d.add("confirmation", deal.get("confirmation").deepCopy());
            return BackendAnswer.data(d);
        }
        if (at(r, "POST", "discounts/saveCompact")) {
            BackendUser u = need(r);
            JsonObject deal = deal(r.s("discount_id"));
            boolean save = r.b("status");
            if (save) {
                u.savedDeals.add(r.s("discount_id"));
            } else {
                u.savedDeals.remove(r.s("discount_id"));
            }
            JsonObject d = new JsonObject();
            d.addProperty("status", save);
            d.addProperty("interactive_disabled", false);
            d.addProperty("alert", save);
            d.addProperty("alert_copy", deal.get("desc").getAsString() + " is saved to your deals");
            d.addProperty("alert_button", "OK");
            return BackendAnswer.data(d).note(deal.get("desc").getAsString() + (save ? " saved" : " unsaved") + " (" + u.savedDeals.size() + " saved)");
        }
        if (at(r, "POST", "discounts/redeemDiscount")) {
            return redeemDeal(r);
        }
        if (at(r, "POST", "specials/age_gate")) {
            return ageGate(r);
        }
        if (at(r, "GET", "stores/*/discounts/*/comments")) {
            BackendUser u = need(r);
            String dealId = parts[1];
            deal(dealId);
            int start = start(r);
            int limit = limit(r);
            List<Comment> all = new ArrayList<>();
            for (Comment c : comments) {
                if (c.deal.equals(dealId)) {
                    all.add(c);
                }
            }
            all.sort(Comparator.comparingLong((Comment c) -> c.created).reversed());
            JsonArray list = new JsonArray();
            for (int i = start; i < Math.min(all.size(), start + limit); i++) {
                list.add(comment(all.get(i), u));
            }
            JsonObject body = new JsonObject();
            body.add("comments", list);
            return BackendAnswer.ok(body).note(list.size() + " of " + all.size() + " comments on " + dealId);
        }
        if (at(r, "POST", "users/me/createDiscountComment")) {
            BackendUser u = need(r);
            JsonObject deal = deal(r.s("discount_id"));
            String text = r.s("comment");
            if (text == null || text.isBlank()) {
                return BackendAnswer.error(422, "Write a comment first");
            }
            Comment c = new Comment();
            c.id = nextCommentId++;
            c.deal = r.s("discount_id");
            c.store = r.i("store_id", -1);
            c.authorId = u.id;
            c.author = u.firstName != null ? u.firstName : "You";
            c.text = text.trim();
            c.created = now();
            comments.add(c);
            JsonObject body = new JsonObject();
            body.add("comment", comment(c, u));
            return BackendAnswer.ok(body).note("comment " + c.id + " on " + deal.get("desc").getAsString() + ": \"" + c.text + "\"");
        }
        if (at(r, "PUT", "comments/*")) {
            BackendUser u = need(r);
            Comment c = comment(parts[0]);
            List<String> changed = new ArrayList<>();
            if (r.params.containsKey("vote")) {
                int vote = Integer.signum(r.i("vote", 0));
                c.votes.put(u.id, vote);
                changed.add("vote " + vote + ", " + votes(c) + " votes");
            }
            if (r.params.containsKey("report_discount")) {
                if (r.b("report_discount")) {
                    c.reportedBy.add(u.id);
                } else {
                    c.reportedBy.remove(u.id);
                }
                changed.add(r.b("report_discount") ? "reported" : "report withdrawn");
            }
            if (r.s("comment") != null) {
                if (!c.authorId.equals(u.id)) {
                    return BackendAnswer.error(403, "Only its author can edit a comment");
                }
                c.text = r.s("comment").trim();
                changed.add("text now \"" + c.text + "\"");
            }
            return BackendAnswer.done("Comment updated").note("comment " + c.id + ": " + String.join(", ", changed));
        }
        if (at(r, "DELETE", "comments/*")) {
            BackendUser u = need(r);
            Comment c = comment(parts[0]);
            if (!c.authorId.equals(u.id)) {
                return BackendAnswer.error(403, "Only its author can delete a comment");
            }
            comments.remove(c);
            return BackendAnswer.done("Comment deleted").note("comment " + c.id + " deleted");
        }
        if (at(r, "POST", "users/me/reportDiscount")) {
            need(r);
            JsonObject deal = deal(r.s("discount_id"));
            return BackendAnswer.done("Thanks for the report").note("deal " + deal.get("desc").getAsString() + " reported at store " + r.s("store_id")
                    + ": " + r.s("subject") + " / " + r.s("reason") + " / " + r.s("message"));
        }
        if (at(r, "GET", "modal/*")) {
            need(r);
            JsonObject modal = data.getAsJsonObject("modals").getAsJsonObject(parts[0]);
            if (modal == null) {
                return BackendAnswer.notFound().note("no modal " + parts[0]);
            }
            return BackendAnswer.data(modal.deepCopy()).note("modal " + parts[0]);
        }
        return null;
    }

    private BackendAnswer lookupStores(BackendRequest r, boolean favoritesOnly) {
        BackendUser u = need(r);
        double lat = r.d("latitude");
        double lon = r.d("longitude");
        boolean geo = r.i("no_geo", 0) != 1 && (lat != 0 || lon != 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject loc = s.getAsJsonObject("location");
            int id = s.get("id").getAsInt();
            if (favoritesOnly && !u.favorites.contains(id) || !favoritesOnly && r.b("hide_favorites") && u.favorites.contains(id)) {
                continue;
            }
            if (r.s("zip") != null && !loc.get("zip").getAsString().startsWith(r.s("zip").trim())
                    || r.s("state") != null && !loc.get("state").getAsString().equalsIgnoreCase(r.s("state").trim())
                    || r.s("city") != null && !loc.get("city").getAsString().equalsIgnoreCase(r.s("city").trim())) {
                continue;
            }
            found.add(s);
        }
        Map<Integer, Double> miles = new HashMap<>();
        for (JsonObject s : found) {
            miles.put(s.get("id").getAsInt(), miles(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()));
        }
        if (geo) {
            found.sort(Comparator.comparingDouble(s -> miles.get(s.get("id").getAsInt())));
        }
        int start = start(r);
        int limit = limit(r);
        JsonArray stores = new JsonArray();
        List<String> shown = new ArrayList<>();
        for (int i = start; i < Math.min(found.size(), start + limit); i++) {
            JsonObject s = storeFor(u, found.get(i));
            JsonObject entry = new JsonObject();
            entry.add("store", s);
            stores.add(entry);
            shown.add(s.get("name").getAsString() + (geo ? String.format(Locale.US, " %.1f mi", miles.get(s.get("id").getAsInt())) : ""));
        }
        JsonObject body = new JsonObject();
        body.add("stores", stores);
        String by = r.s("zip") != null ? "zip " + r.s("zip") : r.s("state") != null ? "state " + r.s("state")
                : r.s("city") != null ? "city " + r.s("city") : geo ? String.format(Locale.US, "nearest to %.4f,%.4f", lat, lon) : "all";
        return BackendAnswer.ok(body).note((favoritesOnly ? "favorite " : "") + "stores by " + by + ": " + (shown.isEmpty() ? "none" : String.join(", ", shown)));
    }

    /**
     * The store map (store navigator version 2): the stores that the applied filters let through
     * as places, the map's centre, and the filters to offer. The body is AppliedFiltersData:
     * latitude, longitude, entity_id (one store), filter.location (zip, radius in miles,
     * store_number) and filter.filters (filter id to the chosen option ids, "1,3"). The filters are
     * the stores' list sections (amenities): a store passes when it offers every chosen option.
     */
    private BackendAnswer mapStores(BackendRequest r) {
        BackendUser u = need(r);
        JsonObject body = r.json != null ? r.json : new JsonObject();
        double lat = body.has("latitude") ? body.get("latitude").getAsDouble() : 0;
        double lon = body.has("longitude") ? body.get("longitude").getAsDouble() : 0;
        boolean geo = lat != 0 || lon != 0;
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        JsonObject location = filter.has("location") && filter.get("location").isJsonObject() ? filter.getAsJsonObject("location") : new JsonObject();
        String zip = str(location, "zip");
        String number = str(location, "store_number");
        String radius = str(location, "radius");
        String entity = str(body, "entity_id");
        Map<String, Map<String, Integer>> offered = mapFilterOptions();
        Map<String, Set<String>> chosen = new LinkedHashMap<>();
        if (filter.has("filters") && filter.get("filters").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : filter.getAsJsonObject("filters").entrySet()) {
                Map<String, Integer> options = offered.getOrDefault(e.getKey(), Map.of());
                Set<String> labels = new LinkedHashSet<>();
                for (String id : e.getValue().getAsString().split(",")) {
                    options.forEach((label, optionId) -> {
                        if (String.valueOf(optionId).equals(id.trim())) {
                            labels.add(label);
                        }
                    });
                }
                if (!labels.isEmpty()) {
                    chosen.put(e.getKey(), labels);
                }
            }
        }
        JsonArray places = new JsonArray();
        List<String> shown = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            String id = s.get("id").getAsString();
            double miles = miles(lat, lon, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
            if (entity != null && !entity.equals(id)
                    || number != null && !number.isBlank() && !number.trim().equals(id)
                    || zip != null && !zip.isBlank() && !s.getAsJsonObject("location").get("zip").getAsString().startsWith(zip.trim())
                    || geo && radius != null && radius.matches("\\d+(\\.\\d+)?") && miles > Double.parseDouble(radius)
                    || !chosen.entrySet().stream().allMatch(c -> listSection(s, c.getKey()).containsAll(c.getValue()))) {
                continue;
            }
            places.add(place(u, s));
            shown.add(s.get("name").getAsString() + (geo ? String.format(Locale.US, " %.1f mi", miles) : ""));
        }
        JsonArray filters = new JsonArray();
        offered.forEach((filterId, options) -> {
            JsonArray list = new JsonArray();
            options.forEach((label, optionId) -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", optionId);
                o.addProperty("title", label);
                list.add(o);
            });
            JsonObject f = new JsonObject();
            f.addProperty("id", filterId);
            f.addProperty("label", sectionLabel(filterId));
            f.add("options", list);
            filters.add(f);
        });
        JsonObject centre = store(storeOf(u));
        JsonObject d = new JsonObject();
        d.addProperty("latitude", geo ? lat : centre.get("latitude").getAsDouble());
        d.addProperty("longitude", geo ? lon : centre.get("longitude").getAsDouble());
        d.add("places", places);
        d.add("filters", filters);
        List<String> by = new ArrayList<>();
        if (entity != null) {
            by.add("store " + entity);
        }
        if (number != null) {
            by.add("store number " + number);
        }
        if (zip != null) {
            by.add("zip " + zip);
        }
        if (geo && radius != null) {
            by.add(radius + " mi");
        }
        chosen.forEach((filterId, labels) -> by.add(sectionLabel(filterId) + " " + String.join("+", labels)));
        return BackendAnswer.data(d).note("map stores" + (by.isEmpty() ? "" : " by " + String.join(", ", by)) + ": " + (shown.isEmpty() ? "none" : String.join(", ", shown)));
    }

    /** The map's filters: each list section of the stores (by its label, lowercased) with its items as options, numbered from 1. */
    private Map<String, Map<String, Integer>> mapFilterOptions() {
        Map<String, Map<String, Integer>> filters = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            for (JsonElement section : sections(e.getAsJsonObject())) {
                JsonObject sec = section.getAsJsonObject();
                if (sec.get("type").getAsString().equals("list")) {
                    Map<String, Integer> options = filters.computeIfAbsent(sec.get("label").getAsString().toLowerCase(Locale.US), k -> new LinkedHashMap<>());
                    for (JsonElement item : sec.getAsJsonArray("data")) {
                        options.putIfAbsent(item.getAsJsonObject().get("label").getAsString(), options.size() + 1);
                    }
                }
            }
        }
        return filters;
    }

    /** The labels of the store's list section whose label, lowercased, is filterId. */
    private static Set<String> listSection(JsonObject store, String filterId) {
        Set<String> labels = new HashSet<>();
        for (JsonElement section : sections(store)) {
            JsonObject sec = section.getAsJsonObject();
            if (sec.get("type").getAsString().equals("list") && sec.get("label").getAsString().toLowerCase(Locale.US).equals(filterId)) {
                sec.getAsJsonArray("data").forEach(item -> labels.add(item.getAsJsonObject().get("label").getAsString()));
            }
        }
        return labels;
    }

    private static JsonArray sections(JsonObject store) {
        return store.has("sections") ? store.getAsJsonArray("sections") : new JsonArray();
    }

    /** A filter's label: the label of the stores' section it comes from. */
    private String sectionLabel(String filterId) {
        for (JsonElement e : data.getAsJsonArray("stores")) {
            for (JsonElement section : sections(e.getAsJsonObject())) {
                String label = section.getAsJsonObject().get("label").getAsString();
                if (label.toLowerCase(Locale.US).equals(filterId)) {
                    return label;
                }
            }
        }
        return filterId;
    }

    /**
     * A store as a place of the map: its position, marker (map), fuel price, status (its name and
     * its first highlighted hours) and this user's favourite and go-to flags.
     */
    private JsonObject place(BackendUser u, JsonObject source) {
        int id = source.get("id").getAsInt();
        JsonObject map = source.has("map") ? source.getAsJsonObject("map") : new JsonObject();
        JsonObject marker = new JsonObject();
        // an empty icon is no icon: the app draws its own marker only for a missing one
        marker.addProperty("icon", str(map, "icon") == null || str(map, "icon").isEmpty() ? null : str(map, "icon"));
        marker.addProperty("gas_price", str(map, "gas_price"));
        JsonArray gas = new JsonArray();
        if (str(map, "gas_price") != null) {
            JsonObject price = new JsonObject();
            price.addProperty("color", "#1B1B1B");
            price.addProperty("price", str(map, "gas_price"));
            price.addProperty("type", "Regular");
            price.addProperty("underline", false);
            gas.add(price);
        }
        String hours = null;
        for (JsonElement section : sections(source)) {
            JsonObject sec = section.getAsJsonObject();
            for (JsonElement row : sec.get("type").getAsString().equals("table") ? sec.getAsJsonArray("data") : new JsonArray()) {
                JsonObject o = row.getAsJsonObject();
                if (hours == null && o.has("highlight") && o.get("highlight").getAsBoolean()) {
                    hours = o.get("label").getAsString() + " " + o.get("content").getAsString();
                }
            }
        }
        JsonObject status = new JsonObject();
        status.addProperty("color", "#2E7D5B");
        status.addProperty("text", source.get("name").getAsString() + (hours != null ? " · " + hours : ""));
        JsonObject store = new JsonObject();
        store.addProperty("latitude", source.get("latitude").getAsDouble());
        store.addProperty("longitude", source.get("longitude").getAsDouble());
        store.add("map", marker);
        store.add("gas", gas);
        store.add("status", status);
        store.addProperty("default_store", id == storeOf(u));
        store.addProperty("user_favorite", u.favorites.contains(id));
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("type", "store");
        place.add("store", store);
        place.addProperty("route", "store_info");
        place.addProperty("route_type", "view");
        return place;
    }

    /** A store as the app reads it, with this user's following and default flags. */
    private JsonObject storeFor(BackendUser u, JsonObject source) {
        JsonObject s = source.deepCopy();
        JsonObject userData = new JsonObject();
        userData.addProperty("following", u != null && u.favorites.contains(s.get("id").getAsInt()));
        s.add("user_data", userData);
        s.addProperty("default_store", u != null && s.get("id").getAsInt() == storeOf(u));
        s.addProperty("route", "store_info");
        s.addProperty("route_type", "view");
        return s;
    }

    private BackendAnswer states(BackendRequest r) {
        Set<String> states = new TreeSet<>();
        if (r.b("all")) {
            states.addAll(List.of("AK", "AL", "AR", "AZ", "CA", "CO", "CT", "DE", "FL", "GA", "HI", "IA", "ID", "IL", "IN", "KS", "KY",
                    "LA", "MA", "MD", "ME", "MI", "MN", "MO", "MS", "MT", "NC", "ND", "NE", "NH", "NJ", "NM", "NV", "NY", "OH", "OK", "OR",
                    "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VA", "VT", "WA", "WI", "WV", "WY"));
        } else {
            for (JsonElement e : data.getAsJsonArray("stores")) {
                states.add(e.getAsJsonObject().getAsJsonObject("location").get("state").getAsString());
            }
        }
        JsonArray list = new JsonArray();
        states.forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("states", list);
        return BackendAnswer.ok(body).note(states.size() + " states");
    }

    private BackendAnswer page(BackendRequest r, String id) {
        BackendUser u = need(r);
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(id);
        if (page == null) {
            return BackendAnswer.notFound().note("no page " + id);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.has("deal")) {
                String dealId = item.remove("deal").getAsString();
                item.addProperty("id", dealId);
                item.add("discount", discount(u, dealId));
            }
            items.add(item);
        }
        JsonObject d = new JsonObject();
        d.addProperty("title", page.get("title").getAsString());
        d.add("layout", page.has("layout") ? page.get("layout").deepCopy() : new JsonObject());
        d.add("settings", new JsonObject());
        d.add("store", storeFor(u, store(storeOf(u))));
        d.add("loyalty_config", data.getAsJsonObject("app_version").get("loyalty_config").deepCopy());
        boolean gated = page.has("age_gate") && page.get("age_gate").getAsBoolean() && !u.ageGatePages.contains(id);
        if (gated) {
            JsonObject preview = new JsonObject();
            preview.addProperty("type", "age_gate");
            preview.addProperty("age_gate", true);
            d.add("preview", preview);
        }
        d.add("items", items);
        return BackendAnswer.data(d).note("page " + id + " \"" + page.get("title").getAsString() + "\", " + items.size() + " items"
                + (gated ? ", behind the age gate" : ""));
    }

    /** A deal as a feed item's discount, with this user's uses, limit and saved state. */
    private JsonObject discount(BackendUser u, String dealId) {
        JsonObject deal = deal(dealId);
        JsonObject d = new JsonObject();
        d.addProperty("id", dealId);
        for (String key : new String[] {"headline", "desc", "fine_print", "image"}) {
            if (deal.has(key)) {
                d.add(key, deal.get(key));
            }
        }
        d.addProperty("online_only", deal.get("online_only").getAsInt());
        d.addProperty("user_saved", u.savedDeals.contains(dealId));
        d.addProperty("comments_enabled", deal.get("comments_enabled").getAsBoolean());
        d.addProperty("comment_count", (int) comments.stream().filter(c -> c.deal.equals(dealId)).count());
        JsonObject stats = new JsonObject();
        int max = deal.get("max_limit").getAsInt();
        int frame = frameDays(deal);
        stats.addProperty("max_limit", max);
        stats.addProperty("times_used", uses(u, dealId, frame).size());
        stats.addProperty("user_limit", true);
        stats.addProperty("use_time_frame", frame);
        Long next = nextUse(u, dealId, deal);
        if (next != null) {
            stats.addProperty("next_use_time", next);
        }
        d.add("statistics", stats);
        JsonObject settings = new JsonObject();
        settings.addProperty("comments_enabled", deal.get("comments_enabled").getAsBoolean());
        settings.addProperty("interactive_set", u.savedDeals.contains(dealId));
        settings.addProperty("interactive_disabled", false);
        settings.addProperty("required_gated_modal", gatedModal(u, deal));
        d.add("settings", settings);
        return d;
    }

    /**
     * The modal that saving the deal goes through: its required_gated_modal, until the user has sent
     * that modal's form (its action_route in forms); null then, and for a deal without one.
     */
    private String gatedModal(BackendUser u, JsonObject deal) {
        String modalId = str(deal, "required_gated_modal");
        JsonObject modal = modalId == null ? null : data.getAsJsonObject("modals").getAsJsonObject(modalId);
        JsonObject form = modal == null || str(modal, "action_route") == null ? null : data.getAsJsonObject("forms").getAsJsonObject(str(modal, "action_route"));
        return form != null && u.formsEntered.contains(form.get("key").getAsString()) ? null : modalId;
    }

    private BackendAnswer redeemDeal(BackendRequest r) {
        BackendUser u = need(r);
        String dealId = r.s("discount_id");
        JsonObject deal = deal(dealId);
        int frame = frameDays(deal);
        int used = uses(u, dealId, frame).size();
        int max = deal.get("max_limit").getAsInt();
        Long next = nextUse(u, dealId, deal);
        if (next != null) {
            return BackendAnswer.error(405, "You can use this deal again in " + ((next - now()) / 3600 + 1) + " hours");
        }
        if (max > 0 && used >= max) {
            return BackendAnswer.error(405, "You have used this deal " + used + " of " + max + " times");
        }
        u.dealUses.computeIfAbsent(dealId, k -> new ArrayList<>()).add(now());
        JsonObject store = store(r.i("store_id", -1) > 0 ? r.i("store_id", -1) : storeOf(u));
        String points = "";
        if (u.card != null && deal.has("reward_points")) {
            int earned = deal.get("reward_points").getAsInt();
            earn(u, earned, store.getAsJsonObject("location").get("address").getAsString());
            points = ", +" + earned + " points (" + u.points + " now)";
        }
        return BackendAnswer.done("Redeemed").note(deal.get("desc").getAsString() + " redeemed at " + store.get("name").getAsString()
                + ", used " + (used + 1) + (max > 0 ? " of " + max : "") + points);
    }

    /** The deal's use window in days (StatisticsData.use_time_frame), 0 for none. */
    private static int frameDays(JsonObject deal) {
        return deal.has("use_time_frame") ? deal.get("use_time_frame").getAsInt() : 0;
    }

    /** The user's uses of the deal that count against its limit: those in the current window, or all. */
    private static List<Long> uses(BackendUser u, String dealId, int frameDays) {
        List<Long> uses = new ArrayList<>();
        for (long at : u.dealUses.getOrDefault(dealId, List.of())) {
            if (frameDays <= 0 || at > now() - frameDays * 86400L) {
                uses.add(at);
            }
        }
        return uses;
    }

    /** When a deal whose window is used up can be used again (seconds), or null. */
    private static Long nextUse(BackendUser u, String dealId, JsonObject deal) {
        int frame = frameDays(deal);
        List<Long> uses = uses(u, dealId, frame);
        int max = deal.get("max_limit").getAsInt();
        return frame > 0 && max > 0 && uses.size() >= max ? uses.get(uses.size() - max) + frame * 86400L : null;
    }

    private BackendAnswer ageGate(BackendRequest r) {
        BackendUser u = need(r);
        int minimum = data.getAsJsonObject("sign_in").get("minimum_age").getAsInt();
        LocalDate birthday = birthday(r.s("birthday"));
        boolean old = birthday != null && !birthday.plusYears(minimum).isAfter(LocalDate.now());
        if (old && r.s("page_id") != null) {
            u.ageGatePages.add(r.s("page_id"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("status", old);
        return BackendAnswer.data(d).note("birthday " + r.s("birthday") + (birthday == null ? " can't be read" : old ? ": " + minimum + " or over" : ": under " + minimum)
                + (old && r.s("page_id") != null ? ", page " + r.s("page_id") + " open" : ""));
    }

    /** A birthday typed in three fields: MM-DD-YYYY (or YYYY-MM-DD), or null. */
    private static LocalDate birthday(String text) {
        try {
            String[] p = text.trim().split("\\s*-\\s*");
            if (p[0].length() == 4) {
                return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            }
            int year = Integer.parseInt(p[2]);
            return LocalDate.of(year < 100 ? year + 1900 : year, Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject comment(Comment c, BackendUser viewer) {
        JsonObject user = new JsonObject();
        user.addProperty("id", c.authorId.matches("\\d+") ? Integer.parseInt(c.authorId) : 0);
        user.addProperty("name", c.author);
        user.addProperty("voted", c.votes.getOrDefault(viewer.id, 0));
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.add("user", user);
        o.addProperty("votes", votes(c));
        o.addProperty("comment", c.text);
        o.addProperty("reported", c.reportedBy.contains(viewer.id));
        o.addProperty("created", c.created);
        return o;
    }

    private static int votes(Comment c) {
        return c.baseVotes + c.votes.values().stream().mapToInt(Integer::intValue).sum();
    }

    private Comment comment(String id) {
        for (Comment c : comments) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw new Refusal(BackendAnswer.notFound().note("no comment " + id));
    }

    // ---- loyalty, car wash and the game ----

    private BackendAnswer loyaltyRoute(BackendRequest r) {
        if (at(r, "GET", "loyalty/userCardExt")) {
            BackendUser u = need(r);
            JsonObject code = new JsonObject();
            code.addProperty("exists", u.card != null);
            JsonObject config = new JsonObject();
            config.addProperty("route", "loyalty_manage");
            config.addProperty("route_type", "view");
            JsonObject d = new JsonObject();
            d.add("code", code);
            d.add("config", config);
            if (u.card == null) {
                // no card linked: the card screen shows its empty card, whose own button opens the
                // config's route (LoyaltyCardFragment reads code.exists, LoyaltyNavigationListener the config)
                return BackendAnswer.data(d).note("no card linked");
            }
            code.addProperty("value", u.card);
            code.addProperty("display", u.card);
            code.addProperty("encode_format", "code_128");
            config.addProperty("manage_card_button", "Manage cards");
            d.add("level", level(u, currentLevel(u)));
            d.add("stats", loyaltyStats(u));
            d.addProperty("rewards_available", affordableRewards(u));
            return BackendAnswer.data(d).note("card " + u.card + ", " + u.points + " points");
        }
        if (at(r, "GET", "loyalty/cardsExt")) {
            BackendUser u = member(r);
            JsonObject d = new JsonObject();
            d.addProperty("points", String.valueOf(u.points));
            d.add("rewards", rewards(u, data.getAsJsonArray("rewards"), "points"));
            d.add("level", level(u, currentLevel(u)));
            d.add("stats", loyaltyStats(u));
            d.addProperty("rewards_available", affordableRewards(u));
            return BackendAnswer.data(d).note(u.points + " points, " + affordableRewards(u) + " rewards within reach");
        }
        if (at(r, "GET", "loyalty/activity")) {
            BackendUser u = member(r);
            int start = start(r);
            JsonArray list = page(u.activity, r);
            JsonObject d = new JsonObject();
            d.addProperty("points", u.points);
            d.add("activity", list);
            return BackendAnswer.data(d).note(list.size() + " of " + u.activity.size() + " activity lines from " + start);
        }
        if (at(r, "GET", "loyalty/levels")) {
            BackendUser u = need(r);
            JsonArray levels = new JsonArray();
            JsonObject current = currentLevel(u);
            for (JsonElement e : data.getAsJsonArray("levels")) {
                levels.add(level(u, e.getAsJsonObject()));
            }
            JsonObject d = new JsonObject();
            d.add("levels", levels);
            return BackendAnswer.data(d).note(levels.size() + " levels, at " + current.get("title").getAsString());
        }
        if (at(r, "POST", "loyalty/redeemReward")) {
            BackendUser u = member(r);
            JsonObject reward = byId(data.getAsJsonArray("rewards"), r.s("id"), "reward");
            int cost = reward.get("points").getAsInt();
            if (u.points < cost) {
                return BackendAnswer.error(405, "You need " + (cost - u.points) + " more points for " + reward.get("subject").getAsString());
            }
            spend(u, cost, reward.get("subject").getAsString());
            return BackendAnswer.done("Redeemed " + reward.get("subject").getAsString())
                    .note(reward.get("subject").getAsString() + " redeemed for " + cost + " points, " + u.points + " left");
        }
        if (at(r, "POST", "loyalty/extra/login") || at(r, "POST", "authenticate/loyaltyAuthenticate/login")) {
            return loyaltySignIn(r, r.path.startsWith("authenticate"));
        }
        if (at(r, "GET", "loyalty/logout")) {
            BackendUser u = member(r);
            String card = u.card;
            u.card = null;
            u.cards.clear();
            return BackendAnswer.done("Card unlinked").note("loyalty card " + card + " unlinked");
        }
        if (at(r, "GET", "loyalty/extra/balance")) {
            BackendUser u = member(r);
            JsonObject d = new JsonObject();
            d.addProperty("points", u.points);
            return BackendAnswer.data(d).note(u.points + " points");
        }
        if (at(r, "GET", "loyalty/extra/rewards") || at(r, "GET", "loyalty/extra/manage")) {
            // a user without a card manages no cards, and adds the first there (addCard)
            BackendUser u = at(r, "GET", "loyalty/extra/manage") ? need(r) : member(r);
            JsonObject d = new JsonObject();
            JsonArray cards = new JsonArray();
            u.cards.forEach(c -> cards.add(c.deepCopy()));
            d.add("cards", cards);
            d.add("level", level(u, currentLevel(u)));
            d.add("stats", loyaltyStats(u));
            d.add("rewards", rewards(u, data.getAsJsonArray("rewards"), "points"));
            JsonObject edit = new JsonObject();
            edit.addProperty("visible", true);
            d.add("edit", edit);
            return BackendAnswer.data(d).note(cards.size() + " cards, " + u.points + " points");
        }
        if (at(r, "POST", "loyalty/extra/card") || at(r, "POST", "loyalty/extra/card/auth")) {
            return addCard(r);
        }
        if (at(r, "DELETE", "loyalty/extra/card")) {
            BackendUser u = member(r);
            JsonObject card = null;
            for (JsonObject c : u.cards) {
                if (c.get("id").getAsString().equals(r.s("id"))) {
                    card = c;
                }
            }
            if (card == null) {
                return BackendAnswer.error(404, "No card " + r.s("id"));
            }
            if (u.cards.size() == 1) {
                return BackendAnswer.error(405, "Your only card can't be removed");
            }
            u.cards.remove(card);
            if (card.get("number").getAsString().equals(u.card)) {
                u.card = u.cards.get(0).get("number").getAsString();
            }
            return BackendAnswer.done("Card removed", 204).note("card " + card.get("number").getAsString() + " removed, " + u.cards.size() + " left");
        }
        if (at(r, "GET", "loyalty/extra/profile")) {
            BackendUser u = member(r);
            JsonObject p = u.profile.deepCopy();
            if (!p.has("first")) {
                p.addProperty("first", u.firstName);
                p.addProperty("last", u.lastName);
                p.addProperty("contact_email", u.email);
                p.addProperty("contact_phone", u.phone);
            }
            return BackendAnswer.data(p);
        }
        if (at(r, "PUT", "loyalty/extra/profile")) {
            BackendUser u = member(r);
            if (r.s("contact_email") != null && !r.s("contact_email").matches(EMAIL)) {
                return BackendAnswer.error(422, "Enter a valid e-mail address");
            }
            for (String key : new String[] {"title", "first", "last", "address", "city", "state", "zip", "contact_phone", "contact_email", "birthday", "promo"}) {
                u.profile.addProperty(key, r.s(key));
            }
            if (r.s("first") != null) {
                u.firstName = r.s("first");
                u.lastName = r.s("last");
            }
            return BackendAnswer.done("Profile saved").note("loyalty profile now " + r.s("first") + " " + r.s("last") + ", " + r.s("city") + " " + r.s("state"));
        }
        if (at(r, "POST", "loyalty/extra/reset")) {
            need(r);
            boolean known = loyaltyAccount(r.s("username")) != null;
            if (!known) {
                return BackendAnswer.error(404, "No rewards account for " + r.s("username"));
            }
            return BackendAnswer.done("Reset message sent").note("e-mail to " + r.s("username") + " (printed, not sent): a link to reset the rewards password");
        }
        if (at(r, "POST", "loyalty/extra/advanced_webview")) {
            need(r);
            return BackendAnswer.done("Received").note("advanced web view data: " + r.s("data"));
        }
        if (at(r, "GET", "car_wash/packages")) {
            BackendUser u = need(r);
            return BackendAnswer.data(washPackages(u)).note("wash clubs, active: " + (u.washPackage == null ? "none" : u.washPackage));
        }
        if (at(r, "PUT", "car_wash/package/*/*")) {
            return updateWash(r, parts[0], parts[1]);
        }
        if (at(r, "POST", "car_wash/generate")) {
            BackendUser u = need(r);
            if (u.washPackage == null) {
                return BackendAnswer.error(405, "Join a wash club first");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            int hours = data.getAsJsonObject("car_wash").get("code_valid_hours").getAsInt();
            LocalDateTime now = LocalDateTime.now();
            JsonObject d = new JsonObject();
            d.addProperty("code", code);
            d.addProperty("generated_date", now.format(DAY));
            d.addProperty("expiry_date", now.plusHours(hours).format(DAY));
            addReceipt(u, "wash_code", "Wash code " + code, byId(data.getAsJsonObject("car_wash").getAsJsonArray("packages"), u.washPackage, "package").get("title").getAsString(), "Wash code");
            return BackendAnswer.data(d).note("wash code " + code + " for " + u.washPackage + ", valid " + hours + " hours");
        }
        if (at(r, "GET", "car_wash/receipts/*")) {
            BackendUser u = need(r);
            JsonArray items = new JsonArray();
            for (JsonObject receipt : u.receipts) {
                if (receipt.get("type").getAsString().equals(parts[0])) {
                    JsonObject item = receipt.deepCopy();
                    item.remove("type");
                    items.add(item);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("type", parts[0]);
            d.add("items", items);
            return BackendAnswer.data(d).note(items.size() + " " + parts[0] + " receipts");
        }
        if (at(r, "POST", "car_wash/receipts/email/*")) {
            BackendUser u = need(r);
            JsonObject receipt = null;
            for (JsonObject e : u.receipts) {
                if (e.get("id").getAsString().equals(parts[0])) {
                    receipt = e;
                }
            }
            if (receipt == null) {
                return BackendAnswer.error(404, "No receipt " + parts[0]);
            }
            String to = r.s("recipient_email_address");
            if (to == null || !to.matches(EMAIL)) {
                return BackendAnswer.error(422, "Enter a valid e-mail address");
            }
            return BackendAnswer.done("Receipt sent").note("e-mail to " + to + " (printed, not sent): receipt " + parts[0] + " \"" + receipt.get("header").getAsString() + "\"");
        }
        if (at(r, "GET", "games/config")) {
            BackendUser u = need(r);
            JsonObject game = data.getAsJsonObject("game");
            JsonArray stats = new JsonArray();
            stats.add(stat(String.format(Locale.US, "%,d", u.tokens), "Tokens", "earned"));
            stats.add(stat(String.valueOf(u.playsLeft), "Plays", "left today"));
            JsonObject d = new JsonObject();
            d.addProperty("web_url", game.get("web_url").getAsString() + "?player=" + u.id);
            d.addProperty("header", "You have " + u.playsLeft + " plays left");
            d.add("stats", stats);
            d.add("rewards", rewards(u, game.getAsJsonArray("rewards"), "tokens"));
            return BackendAnswer.data(d).note(u.tokens + " tokens, " + u.playsLeft + " plays");
        }
        if (at(r, "POST", "games/redeemReward")) {
            BackendUser u = need(r);
            JsonObject reward = byId(data.getAsJsonObject("game").getAsJsonArray("rewards"), r.s("id"), "game reward");
            int cost = reward.get("tokens").getAsInt();
            if (u.tokens < cost) {
                return BackendAnswer.error(405, "You need " + (cost - u.tokens) + " more tokens for " + reward.get("subject").getAsString());
            }
            u.tokens -= cost;
            String points = "";
            if (u.card != null) {
                earn(u, reward.get("points").getAsInt(), "Shelf Stacker reward");
                points = ", " + u.points + " points now";
            }
            return BackendAnswer.done("Redeemed " + reward.get("subject").getAsString())
                    .note(reward.get("subject").getAsString() + " for " + cost + " tokens, " + u.tokens + " tokens left" + points);
        }
        if (at(r, "GET", "games/leaderboard")) {
            return leaderboard(r);
        }
        return null;
    }

    /**
     * A refused rewards sign-in is 405, as for the other loyalty refusals (LoyaltyLoginFragment then
     * marks both fields): 401 and 403 tell the app that its session expired, which it renews and
     * sends the sign-in again before it shows the refusal.
     */
    private BackendAnswer loyaltySignIn(BackendRequest r, boolean signIn) {
        JsonObject account = loyaltyAccount(r.s("username"));
        if (account == null || !account.get("password").getAsString().equals(r.s("password"))) {
            return BackendAnswer.error(405, "That username and password don't match a rewards account");
        }
        BackendUser session = need(r);
        BackendUser u = signIn ? accountByLoyalty(account, session) : session;
        r.user = u;
        mergeLoyalty(u, account);
        if (!signIn) {
            return BackendAnswer.ok(authData(u, r.token)).note("rewards account " + r.s("username") + " linked: card " + u.card + ", " + u.points + " points");
        }
        bindDevice(u, session.device);
        return BackendAnswer.ok(authData(u, issueToken(u))).note("signed in with rewards account " + r.s("username") + ": card " + u.card + ", " + u.points + " points");
    }

    private BackendUser accountByLoyalty(JsonObject account, BackendUser session) {
        for (BackendUser u : users.values()) {
            if (u.registered && account.get("card").getAsString().equals(u.card)
                    || u.registered && account.get("username").getAsString().equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        session.registered = true;
        session.email = account.get("username").getAsString();
        return session;
    }

    /** Links the rewards account's card to u, its points carried over once. */
    private void mergeLoyalty(BackendUser u, JsonObject account) {
        String number = account.get("card").getAsString();
        if (u.mergedLoyaltyAccounts.add(number)) {
            linkCard(u, number, account.get("pin").getAsString());
            earn(u, account.get("points").getAsInt(), "Points from card " + number);
        }
    }

    private BackendAnswer addCard(BackendRequest r) {
        BackendUser u = need(r);
        if (r.path.endsWith("auth")) {
            JsonObject owner = loyaltyAccount(r.s("username"));
            // refused as a rewards sign-in is; DialogResponseCallback shows a 405's reason
            if (owner == null || !owner.get("password").getAsString().equals(r.s("password"))) {
                return BackendAnswer.error(405, "That username and password don't match a rewards account");
            }
        }
        String number = digits(r.s("number"));
        if (number.length() != 10) {
            return BackendAnswer.error(422, "A card number has 10 digits");
        }
        if (u.cards.stream().anyMatch(c -> c.get("number").getAsString().equals(number))) {
            return BackendAnswer.error(422, "Card " + number + " is already on your account");
        }
        JsonObject account = null;
        for (JsonElement e : data.getAsJsonArray("loyalty_accounts")) {
            if (e.getAsJsonObject().get("card").getAsString().equals(number)) {
                account = e.getAsJsonObject();
            }
        }
        if (account != null && !account.get("pin").getAsString().equals(r.s("pin"))) {
            return BackendAnswer.error(422, "That PIN doesn't match card " + number);
        }
        if (account == null && (r.s("pin") == null || !r.s("pin").matches("\\d{4}"))) {
            return BackendAnswer.error(422, "A PIN has 4 digits");
        }
        if (account != null) {
            mergeLoyalty(u, account);
        } else {
            linkCard(u, number, r.s("pin"));
            if (u.card == null) {
                u.card = number;
            }
        }
        return BackendAnswer.done("Card added").note("card " + number + " added, " + u.cards.size() + " cards, " + u.points + " points");
    }

    private void linkCard(BackendUser u, String number, String pin) {
        if (u.cards.stream().noneMatch(c -> c.get("number").getAsString().equals(number))) {
            JsonObject card = new JsonObject();
            card.addProperty("id", nextCardId++);
            card.addProperty("number", number);
            u.cards.add(card);
        }
        if (u.card == null) {
            u.card = number;
        }
    }

    private JsonObject loyaltyAccount(String username) {
        for (JsonElement e : data.getAsJsonArray("loyalty_accounts")) {
            if (e.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username == null ? "" : username.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user, who must have a loyalty card: 405 (the app's "not signed in to loyalty") otherwise. */
    private BackendUser member(BackendRequest r) {
        BackendUser u = need(r);
        if (u.card == null) {
            throw new Refusal(BackendAnswer.error(405, "Link your Pantry Points card first"));
        }
        return u;
    }

    private JsonObject currentLevel(BackendUser u) {
        JsonObject current = null;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("min_points").getAsInt() <= u.lifetimePoints) {
                current = e.getAsJsonObject();
            }
        }
        return current;
    }

    private JsonObject level(BackendUser u, JsonObject source) {
        JsonObject l = new JsonObject();
        l.addProperty("id", source.get("id").getAsLong());
        l.addProperty("title", source.get("title").getAsString());
        l.addProperty("subject", source.get("subject").getAsString());
        l.addProperty("set", source == currentLevel(u));
        l.add("description", source.get("description").deepCopy());
        return l;
    }

    private JsonArray loyaltyStats(BackendUser u) {
        JsonArray stats = new JsonArray();
        stats.add(stat(String.format(Locale.US, "%,d", u.points), "Points", "to spend"));
        JsonObject next = null;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            if (next == null && e.getAsJsonObject().get("min_points").getAsInt() > u.lifetimePoints) {
                next = e.getAsJsonObject();
            }
        }
        if (next != null) {
            stats.add(stat(String.format(Locale.US, "%,d", next.get("min_points").getAsInt() - u.lifetimePoints), "To " + next.get("title").getAsString(), "points to go"));
        }
        return stats;
    }

    private static JsonObject stat(String title, String heading, String subtitle) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.addProperty("heading_label", heading);
        s.addProperty("subtitle", subtitle);
        return s;
    }

    /** Rewards as RedeemPointsRewardData; costKey names what they cost (points or tokens). */
    private JsonArray rewards(BackendUser u, JsonArray source, String costKey) {
        JsonArray list = new JsonArray();
        int have = costKey.equals("points") ? u.points : u.tokens;
        for (JsonElement e : source) {
            JsonObject s = e.getAsJsonObject();
            int cost = s.get(costKey).getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("id", s.get("id").getAsString());
            o.addProperty("subject", s.get("subject").getAsString());
            o.addProperty("button", s.get("button").getAsString());
            if (s.has("fine_print")) {
                o.addProperty("fine_print", s.get("fine_print").getAsString());
            }
            o.addProperty("points", (long) cost);
            o.addProperty("actual_points", String.valueOf(cost));
            o.addProperty("redeem_prompt", "Use " + String.format(Locale.US, "%,d", cost) + " " + costKey + " for " + s.get("subject").getAsString() + "?"
                    + (have < cost ? " You have " + String.format(Locale.US, "%,d", have) + "." : ""));
            list.add(o);
        }
        return list;
    }

    private int affordableRewards(BackendUser u) {
        if (u.card == null) {
            return 0;
        }
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            if (e.getAsJsonObject().get("points").getAsInt() <= u.points) {
                n++;
            }
        }
        return n;
    }

    private void earn(BackendUser u, int points, String where) {
        u.points += points;
        u.lifetimePoints += points;
        addActivity(u, where, "+" + points);
    }

    private void spend(BackendUser u, int points, String what) {
        u.points -= points;
        addActivity(u, what, "-" + points);
    }

    private static void addActivity(BackendUser u, String address, String amount) {
        JsonObject a = new JsonObject();
        a.addProperty("address", address);
        a.addProperty("date", LocalDate.now().format(DAY));
        a.addProperty("amount", amount);
        u.activity.add(0, a);
    }

    private JsonObject washPackages(BackendUser u) {
        JsonArray packages = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("car_wash").getAsJsonArray("packages")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("active", p.get("id").getAsString().equals(u.washPackage));
            packages.add(p);
        }
        JsonObject d = new JsonObject();
        d.add("packages", packages);
        d.addProperty("payment_configuration_url", data.getAsJsonObject("car_wash").get("payment_url").getAsString());
        return d;
    }

    private BackendAnswer updateWash(BackendRequest r, String packageId, String action) {
        BackendUser u = need(r);
        JsonObject action0 = new JsonObject();
        String note;
        if (action.equals("payment")) {
            action0.addProperty("type", "url");
            action0.addProperty("url", data.getAsJsonObject("car_wash").get("payment_url").getAsString() + "?user=" + u.id);
            note = "payment method page sent";
        } else {
            JsonObject p = byId(data.getAsJsonObject("car_wash").getAsJsonArray("packages"), packageId, "wash club");
            if (action.equals("purchase")) {
                String before = u.washPackage;
                u.washPackage = packageId;
                addReceipt(u, "payment", p.get("title").getAsString() + " " + p.get("price").getAsString(),
                        (before == null ? "Joined " : "Switched to ") + p.get("title").getAsString(), "Payment");
                note = (before == null ? "joined " : "switched from " + before + " to ") + packageId;
            } else if (action.equals("cancel")) {
                if (!packageId.equals(u.washPackage)) {
                    return BackendAnswer.error(405, "You are not in the " + p.get("title").getAsString());
                }
                u.washPackage = null;
                addReceipt(u, "payment", p.get("title").getAsString() + " cancelled", "No further charges", "Cancellation");
                note = "cancelled " + packageId;
            } else {
                return BackendAnswer.notFound().note("no wash club action " + action);
            }
            action0.addProperty("type", "status");
            action0.addProperty("status", true);
        }
        JsonObject d = washPackages(u);
        d.add("action", action0);
        return BackendAnswer.data(d).note(note);
    }

    private void addReceipt(BackendUser u, String type, String header, String message, String title) {
        JsonObject receipt = new JsonObject();
        receipt.addProperty("id", String.valueOf(nextReceiptId++));
        receipt.addProperty("type", type);
        receipt.addProperty("header", header);
        receipt.addProperty("message", message);
        receipt.addProperty("sent_date", now());
        receipt.addProperty("sent_title", title);
        u.receipts.add(0, receipt);
    }

    private BackendAnswer leaderboard(BackendRequest r) {
        BackendUser u = need(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("game").getAsJsonArray("leaderboard")) {
            rows.add(e.getAsJsonObject());
        }
        JsonObject me = new JsonObject();
        me.addProperty("title", "You");
        me.addProperty("tokens", u.tokens);
        rows.add(me);
        rows.sort(Comparator.comparingInt((JsonObject o) -> o.get("tokens").getAsInt()).reversed());
        int mine = rows.indexOf(me);
        int limit = limit(r);
        // rows from start, the first page from rank 1 (the app keeps a row at its rank - 1);
        // user_position in each answer is the user's spot that the app scrolls to
        int start = start(r);
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + limit); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("position", String.valueOf(i + 1));
            row.addProperty("title", rows.get(i).get("title").getAsString());
            row.addProperty("points", String.format(Locale.US, "%,d", rows.get(i).get("tokens").getAsInt()));
            list.add(row);
        }
        JsonObject board = new JsonObject();
        board.addProperty("header", "Top stackers");
        board.addProperty("user_position", String.valueOf(mine + 1));
        board.add("leaderboard", list);
        JsonObject body = new JsonObject();
        body.add("data", board);
        return BackendAnswer.ok(body).note("leaderboard from " + (start + 1) + ", you are #" + (mine + 1));
    }

    // ---- support, sharing and forms ----

    private BackendAnswer extrasRoute(BackendRequest r) {
        if (at(r, "POST", "users/me/supportTicket")) {
            BackendUser u = need(r);
            if (r.s("message") == null) {
                return BackendAnswer.error(422, "Write a message first");
            }
            return BackendAnswer.done("We will get back to you").note("support ticket from " + r.s("email") + " about " + r.s("subject") + " / " + r.s("reason")
                    + " at " + r.s("store_address") + ": " + r.s("message") + (r.s("image") != null ? " (with an image)" : "") + " [" + u.label() + "]");
        }
        if (at(r, "POST", "users/me/shareApp")) {
            need(r);
            return BackendAnswer.done("Thanks for sharing").note("app shared on " + r.s("platform"));
        }
        if (at(r, "POST", "users/me/share")) {
            need(r);
            JsonObject deal = deal(r.s("discount_id"));
            return BackendAnswer.done("Thanks for sharing").note(deal.get("desc").getAsString() + " shared on " + r.s("platform") + " from store " + r.s("store_id"));
        }
        if (at(r, "POST", "users/me/saveAction")) {
            need(r);
            return BackendAnswer.done("Saved").note("action saved: " + r.params);
        }
        if (r.method.equals("POST")) {
            JsonObject form = data.getAsJsonObject("forms").getAsJsonObject("/" + r.path.replaceFirst("^/", ""));
            if (form != null) {
                BackendUser u = need(r);
                boolean again = !u.formsEntered.add(form.get("key").getAsString());
                JsonObject d = new JsonObject();
                if (form.has("toast_text")) {
                    d.addProperty("toast_text", form.get(again ? "again_text" : "toast_text").getAsString());
                    d.addProperty("toast_button", "OK");
                }
                if (form.has("route_type")) {
                    // where the app goes next; a gated modal's host saves its deal on it
                    d.add("route", form.get("route"));
                    d.add("route_type", form.get("route_type"));
                }
                return BackendAnswer.data(d).note("form " + r.path + (again ? " sent again" : " entered") + " with " + r.params);
            }
        }
        return null;
    }

    // ---- users, stores and deals by id ----

    private BackendUser newUser(String id) {
        BackendUser u = new BackendUser(id);
        JsonObject signIn = data.getAsJsonObject("sign_in");
        u.tokens = signIn.get("new_user_tokens").getAsInt();
        u.playsLeft = data.getAsJsonObject("game").get("plays_per_day").getAsInt();
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonObject source = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.addProperty("id", source.get("id").getAsString());
            n.addProperty("header", source.get("header").getAsString());
            n.addProperty("message", source.get("message").getAsString());
            n.addProperty("sent_date", now() - source.get("minutes_ago").getAsLong() * 60);
            n.addProperty("read", false);
            if (source.has("route")) {
                n.add("route", source.get("route"));
                n.add("route_type", source.get("route_type"));
            }
            u.inbox.add(n);
        }
        users.put(id, u);
        return u;
    }

    private BackendUser guest(String device) {
        String id = device == null ? null : deviceGuests.get(device);
        if (id != null && users.containsKey(id)) {
            return users.get(id);
        }
        BackendUser u = newUser(String.valueOf(nextUserId++));
        u.device = device;
        if (device != null) {
            deviceGuests.put(device, u.id);
        }
        return u;
    }

    /** The account with that phone number; a new one, with a new card and welcome points, if none. */
    private BackendUser accountByPhone(String phone) {
        BackendUser u = findByPhone(phone);
        if (u != null) {
            return u;
        }
        u = newUser(String.valueOf(nextUserId++));
        u.registered = true;
        u.phone = phone;
        linkCard(u, "77" + String.format("%08d", random.nextInt(100_000_000)), null);
        earn(u, data.getAsJsonObject("sign_in").get("new_user_points").getAsInt(), "Welcome bonus");
        return u;
    }

    private BackendUser findByPhone(String phone) {
        for (BackendUser u : users.values()) {
            if (u.registered && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private BackendUser findAccount(String email) {
        for (BackendUser u : users.values()) {
            if (u.registered && (email.trim().equalsIgnoreCase(u.email) || email.trim().equalsIgnoreCase(u.recoveryEmail))) {
                return u;
            }
        }
        return null;
    }

    private void bindDevice(BackendUser u, String device) {
        if (device != null) {
            u.device = device;
            deviceAccounts.put(device, u.id);
        }
    }

    private String issueToken(BackendUser u) {
        String token = "tk" + hex(12);
        tokens.put(token, u.id);
        return token;
    }

    /** The request's user: 401 (the app then signs in again) when its token is missing or unknown. */
    private static BackendUser need(BackendRequest r) {
        if (r.user == null) {
            throw new Refusal(BackendAnswer.error(401, "Sign in again").note("no valid X-Auth-Token"));
        }
        return r.user;
    }

    private int storeOf(BackendUser u) {
        return u.defaultStore != null ? u.defaultStore : data.get("default_store").getAsInt();
    }

    private JsonObject store(int id) {
        for (JsonElement e : data.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(BackendAnswer.notFound().note("no store " + id));
    }

    private JsonObject deal(String id) {
        return byId(data.getAsJsonArray("deals"), id, "deal");
    }

    private static JsonObject byId(JsonArray list, String id, String what) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(BackendAnswer.notFound().note("no " + what + " " + id));
    }

    // ---- small helpers ----

    /** Whether the request is method on pattern ("*" matches one segment, kept in parts). */
    private boolean at(BackendRequest r, String method, String pattern) {
        if (!r.method.equals(method)) {
            return false;
        }
        String[] want = pattern.split("/", -1);
        String[] got = r.path.split("/", -1);
        if (want.length != got.length) {
            return false;
        }
        List<String> found = new ArrayList<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].equals("*")) {
                found.add(got[i]);
            } else if (!want[i].equals(got[i])) {
                return false;
            }
        }
        parts = found.toArray(new String[0]);
        return true;
    }

    private String display(BackendUser u) {
        return u.firstName != null ? u.firstName + (u.lastName != null ? " " + u.lastName : "") : u.phone != null ? formatPhone(u.phone) : u.email;
    }

    /** A one-time code as long as the sign-in screen's entry wants it (lengthKey in sign_in). */
    private String newCode(String lengthKey) {
        int length = data.getAsJsonObject("sign_in").get(lengthKey).getAsInt();
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    private String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            s.append(String.format("%02x", random.nextInt(256)));
        }
        return s.toString();
    }

    private static String digits(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() == 11 && d.startsWith("1") ? d.substring(1) : d;
    }

    private static String formatPhone(String phone) {
        return phone.length() == 10 ? "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6) : phone;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Great-circle distance in miles. */
    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Copies of the items that a paged request asks for. */
    private static JsonArray page(List<JsonObject> items, BackendRequest r) {
        int start = start(r);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + limit(r)); i++) {
            page.add(items.get(i).deepCopy());
        }
        return page;
    }

    /** The first item that a paged request asks for. */
    private static int start(BackendRequest r) {
        return Math.max(0, r.i("start", 0));
    }

    /** How many items a paged request asks for: its limit, 20 when it gives none. */
    private static int limit(BackendRequest r) {
        return r.i("limit", 20) <= 0 ? 20 : r.i("limit", 20);
    }
}
