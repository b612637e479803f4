package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of an e-mail check: status is true when the address passes.
 */
public class ValidateEmailData {
    @SerializedName("status")
    boolean status;

    public boolean getStatus() {
        return status;
    }
}
