package com.torlarel.app.model;

import yb.b_2;

/**
 * Wraps a single text field of a level's description.
 */
public class LevelDescriptionData {

    @b_2("field")
    private String mField;

    public String getField() {
        return mField;
    }

    public void setField(String field) {
        mField = field;
    }

}
