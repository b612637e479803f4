package parsing;

import nonfatals.NonFatalsSettings;

import org.json.JSONObject;

/** Parses a settings block of the features response; kind 1 is the non-fatals block. */
public final class JsonParser {
    public final int kind;

    public JsonParser(int kind) {
        this.kind = kind;
    }

    /** The parsed settings (kind 1: a NonFatalsSettings), or null for an unknown kind. */
    public Object parse(JSONObject json) {
        if (kind == 1) {
            return NonFatalsSettings.fromJson(json);
        }
        return null;
    }
}
