package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A loyalty card on the member's account: its id (used to remove it) and the card number shown
 * in the card list.
 */
public class Card {
    @SerializedName("id")
    Long id;

    @SerializedName("number")
    String number;

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
