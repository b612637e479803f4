/*
 * Wraps one StoreData under the key store; the constructor lets code build an entry around an
 * existing store.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a store lookup.
 */
public class StoreDirectory {
    @SerializedName("store")
    StoreData storeData;

    public StoreDirectory() {
    }

    public StoreDirectory(StoreData storeData) {
        this.storeData = storeData;
    }

    public StoreData getStoreData() {
        return storeData;
    }
}
