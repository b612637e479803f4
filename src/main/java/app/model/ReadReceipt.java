/*
 * Records that a message in a chat was read, as a chat number, message id and read time. fromJson
 * sets only the keys present. toJson always writes read_at, which is 0 if never set, and omits
 * null strings. Equality compares all three fields.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonSerializable;

public final class ReadReceipt implements JsonSerializable {
    public String chatNumber;

    public String messageId;
    public long readAt;

    @Override
    public final void fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has("chat_number")) {
            this.chatNumber = jSONObject.getString("chat_number");
        }
        if (jSONObject.has("message_id")) {
            this.messageId = jSONObject.getString("message_id");
        }
        if (jSONObject.has("read_at")) {
            this.readAt = jSONObject.getLong("read_at");
        }
    }

    @Override
    public final int hashCode() {
        String str = this.chatNumber;
        // Hashes only chatNumber, so receipts in the same chat share a hash and equals tells them
        // apart. A null chatNumber falls back to the identity hash.
        return str != null ? str.hashCode() : super.hashCode();
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("read_at", this.readAt);
        String str = this.chatNumber;
        if (str != null) {
            jSONObject.put("chat_number", str);
        }
        String str2 = this.messageId;
        if (str2 != null) {
            jSONObject.put("message_id", str2);
        }
        return jSONObject.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // String.valueOf maps null to "null", so a null id equals the literal "null" string.
        return obj != null && (obj instanceof ReadReceipt) && String.valueOf(((ReadReceipt) obj).chatNumber).equals(String.valueOf(this.chatNumber)) && String.valueOf(((ReadReceipt) obj).messageId).equals(String.valueOf(this.messageId)) && ((ReadReceipt) obj).readAt == this.readAt;
    }
}
