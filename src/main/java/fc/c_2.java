package fc;

import app.core2.TaggedDispatcher;

import org.json.JSONObject;

/**
 * Adapter: the crash reporter's settings parser over TaggedDispatcher.parseSettings, which picks
 * the parser by settings_version.
 */
public final class c_2 {
    public final TaggedDispatcher parser;

    public c_2(TaggedDispatcher parser) {
        this.parser = parser;
    }

    public eb.c_2 D(JSONObject settingsJson) {
        return new eb.c_2(parser.parseSettings(settingsJson));
    }
}
