package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One user of the stand-in for the app's backend (standin.Backend), which can't be had here: a
 * device's guest or a signed-in account, with everything the user has done in this run. Kept in
 * memory only.
 */
final class BackendUser {
    final String id;
    /** A signed-in account (phone, e-mail or loyalty sign-in); a device's guest otherwise. */
    boolean registered;
    boolean signedInBefore;
    String email;
    String phone;
    String firstName;
    String lastName;
    String recoveryEmail;
    /** The device whose guest this is, or that last signed in to this account. */
    String device;

    /** The loyalty card's number, or null while no card is linked. */
    String card;
    int points;
    int lifetimePoints;
    int tokens;
    int playsLeft;
    final List<JsonObject> cards = new ArrayList<>();
    final Set<String> mergedLoyaltyAccounts = new HashSet<>();
    JsonObject profile = new JsonObject();
    /** Newest first: address, date, amount. */
    final List<JsonObject> activity = new ArrayList<>();

    Integer defaultStore;
    final Set<Integer> favorites = new LinkedHashSet<>();
    final Set<String> savedDeals = new LinkedHashSet<>();
    /** When each deal was used (seconds), oldest first. */
    final Map<String, List<Long>> dealUses = new HashMap<>();
    final Set<String> ageGatePages = new HashSet<>();
    final Set<String> formsEntered = new HashSet<>();

    /** Newest first: id, header, message, sent_date, read, route, route_type. */
    final List<JsonObject> inbox = new ArrayList<>();
    String pushToken;

    String washPackage;
    /** Newest first: id, type, header, message, sent_date, sent_title. */
    final List<JsonObject> receipts = new ArrayList<>();

    /** The v3 one-time code sent to this session, and the number it went to. */
    String smsCode;
    String smsPhone;

    BackendUser(String id) {
        this.id = id;
    }

    /** How the user is named on the console. */
    String label() {
        if (!registered) {
            return "guest " + id;
        }
        String name = firstName != null ? firstName : email != null ? email : phone;
        return name + " (" + id + ")";
    }
}
