/*
 * Holds one description string from the JSON key "field"; Serializable so that LevelData can write
 * it into a Parcel.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class LevelDescriptionData implements java.io.Serializable {

    @SerializedName("field")
    private String mField;

    public String getField() {
        return mField;
    }

    public void setField(String field) {
        mField = field;
    }

}
