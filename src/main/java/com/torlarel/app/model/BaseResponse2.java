package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope whose payload sits under "data". The payload may be null.
 */
public class BaseResponse2<T> extends BaseResponse {
    @SerializedName("data")
    T data;

    public BaseResponse2() {
    }

    public BaseResponse2(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
