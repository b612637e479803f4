package com.torlarel.app.model;

import xb.s_2;

import com.google.gson.annotations.SerializedName;

/**
 * getData returns the stored field itself, or null while unset.
 */
public class ClearCacheData extends BaseResponse {

    @SerializedName("data")
    s_2 data;

    public ClearCacheData() {
    }

    public s_2 getData() {
        return data;
    }
}
