/*
 * Gson fills the fields of one support topic from their snake_case keys, and the nine-argument
 * constructor builds a topic in code. Callers read the title, type, url, the four placeholder
 * strings and the options list through getters. The icon field has no getter, so it is set only by
 * Gson or the constructor.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A support topic: its title, type, an optional web page and the placeholders and issue options
 * of its form.
 */
public class FeedbackCategory {
    @SerializedName("title")
    String title;
    @SerializedName("type")
    String type;
    @SerializedName("url")
    String url;
    /**
     * No getter reads this field; it is written only by Gson or by the constructor.
     */
    @SerializedName("icon")
    String icon;
    @SerializedName("email_placeholder")
    String email_placeholder;
    @SerializedName("store_address_placeholder")
    String store_address_placeholder;
    @SerializedName("issue_option_placeholder")
    String issue_option_placeholder;
    @SerializedName("issue_body_placeholder")
    String issue_body_placeholder;
    /**
     * The parsed or passed list is stored and returned without copying, so changes made through
     * getOptions show in this object. It is null when the key is missing.
     */
    @SerializedName("options")
    List<String> options;

    public FeedbackCategory() {
    }

    /**
     * Arguments come in field order and are assigned unchanged, so a null argument leaves its
     * field null.
     */
    public FeedbackCategory(String title, String type, String url, String icon, String email_placeholder,
                            String store_address_placeholder, String issue_option_placeholder,
                            String issue_body_placeholder, List<String> options) {
        this.title = title;
        this.type = type;
        this.url = url;
        this.icon = icon;
        this.email_placeholder = email_placeholder;
        this.store_address_placeholder = store_address_placeholder;
        this.issue_option_placeholder = issue_option_placeholder;
        this.issue_body_placeholder = issue_body_placeholder;
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getEmail_placeholder() {
        return email_placeholder;
    }

    public String getStore_address_placeholder() {
        return store_address_placeholder;
    }

    public String getIssue_option_placeholder() {
        return issue_option_placeholder;
    }

    public String getIssue_body_placeholder() {
        return issue_body_placeholder;
    }

    public List<String> getOptions() {
        return options;
    }
}
