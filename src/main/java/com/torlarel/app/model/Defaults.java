package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Defaults that screens use when a page sends none of its own.
 */
public class Defaults {
    @SerializedName("page")
    Page page;

    public Page getPage() {
        return page;
    }
}
