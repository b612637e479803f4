/*
 * Keeps the reply's "data" member as a raw JsonObject, leaving its keys unparsed for the caller.
 */
package com.torlarel.app.model;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public class ClearCacheData extends BaseResponse {

    @SerializedName("data")
    JsonObject data;

    public ClearCacheData() {
    }

    public JsonObject getData() {
        return data;
    }
}
