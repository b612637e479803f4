package com.torlarel.app.model;

import xb.s_2;

import yb.b_2;

/**
 * getData returns the stored field itself, or null while unset.
 */
public class ClearCacheData extends BaseResponse {

    @b_2("data")
    s_2 data;

    public ClearCacheData() {
    }

    public s_2 getData() {
        return data;
    }
}
