package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of a store lookup. The list may be null when the server sends none.
 */
public class StoreDirectories {
    @SerializedName("stores")
    List<StoreDirectory> storeDirectories;

    public List<StoreDirectory> getStoreDirectories() {
        return storeDirectories;
    }
}
