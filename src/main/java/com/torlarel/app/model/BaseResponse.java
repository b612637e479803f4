package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common envelope of the backend's plain responses. responseCode is a primitive, so an absent code
 * reads as 0.
 */
public class BaseResponse {
    @SerializedName("response_code")
    int responseCode;

    @SerializedName("message")
    String message;

    @SerializedName("response_status")
    String responseStatus;

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
