/*
 * JSON-serializable button with a type, title and URL. fromJson sets only the keys present,
 * leaving other fields untouched. equals and hashCode compare the string forms of the fields.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSerializable;

public final class ActionButton implements JsonSerializable {

    public ButtonType type;

    public String title;

    public String url;

    @Override
    public final boolean equals(Object obj) {
        // String.valueOf turns null into "null", so a null title or URL equals the literal string
        // "null".
        return obj != null && (obj instanceof ActionButton) && String.valueOf(((ActionButton) obj).title).equals(String.valueOf(this.title)) && String.valueOf(((ActionButton) obj).url).equals(String.valueOf(this.url)) && ((ActionButton) obj).type == this.type;
    }

    @Override
    public final void fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has("url")) {
            this.url = jSONObject.getString("url");
        }
        if (jSONObject.has("title")) {
            this.title = jSONObject.getString("title");
        }
        if (jSONObject.has("type")) {
            String string = jSONObject.getString("type");
            string.getClass();
            // Any type string other than "button" maps to NOT_AVAILABLE; for example "link"
            // becomes NOT_AVAILABLE.
            this.type = !string.equals("button") ? ButtonType.NOT_AVAILABLE : ButtonType.BUTTON;
        }
    }

    @Override
    public final int hashCode() {
        String str;
        String str2;
        ButtonType buttonType = this.type;
        // Returns -1 if any field is null. Otherwise the three hash codes are joined as decimal
        // strings and that string's hash is returned.
        if (buttonType == null || (str = this.title) == null || (str2 = this.url) == null) {
            return -1;
        }
        return (String.valueOf(str.hashCode()) + String.valueOf(str2.hashCode()) + String.valueOf(buttonType.toString().hashCode())).hashCode();
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // type must be set before this call, since its toString is called unconditionally.
        jSONObject.put("type", this.type.toString());
        jSONObject.put("title", this.title);
        jSONObject.put("url", this.url);
        return jSONObject.toString();
    }

    @Override
    public final String toString() {
        return "Type: " + this.type + ", title: " + this.title + ", url: " + this.url;
    }
}
