/*
 * Collects up to 30 items written to JSON under the key "payload"; add silently drops the 31st and
 * every later item.
 */
package com.torlarel.app.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Payload {
    @SerializedName("payload")
    private final List<PayloadItem> payload = new ArrayList<>(30);

    public void add(PayloadItem payloadItem) {
        if (payload.size() < 30) payload.add(payloadItem);
    }
}
