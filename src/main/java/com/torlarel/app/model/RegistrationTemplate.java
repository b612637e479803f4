/*
 * Gson fills the registration screen's copy and field definitions from the keys header_copy,
 * title_copy, description_copy, submit_button and fields. The screen reads them through getters
 * only.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;
import com.torlarel.app.dialog.Field;

import java.util.List;

/**
 * Texts of the loyalty registration screen.
 */
public class RegistrationTemplate {
    /**
     * Declared apart from the other copy fields, but Gson maps it the same way.
     */
    @SerializedName("header_copy")
    String headerCopy;

    public String getHeaderCopy() {
        return headerCopy;
    }

    @SerializedName("title_copy")
    String titleCopy;

    @SerializedName("description_copy")
    String descriptionCopy;

    @SerializedName("submit_button")
    String submitButton;

    /** The form fields of the registration screen, in display order. */
    @SerializedName("fields")
    List<Field> fields;

    public String getTitleCopy() {
        return titleCopy;
    }

    public String getDescriptionCopy() {
        return descriptionCopy;
    }

    public String getSubmitButton() {
        return submitButton;
    }

    /**
     * Returns the parsed list itself; null when the response has no fields key.
     */
    public List<Field> getFields() {
        return fields;
    }
}
