/*
 * Holds a type string and a list of items read from JSON. The top-level fields are public and have
 * no accessors, while each Item exposes its header, id, message, sent date and sent title through
 * getters and setters.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReceiptData {
    @SerializedName("type")
    public String type;
    @SerializedName("items")
    public List<Item> items;

    public static class Item {
        @SerializedName("header")
        private String mHeader;
        @SerializedName("id")
        private String mId;

        @SerializedName("message")
        private String mMessage;

        /**
         * Boxed Long, so a missing "sent_date" key leaves null, and unboxing getSentDate() into a
         * long then throws NullPointerException.
         */
        @SerializedName("sent_date")
        private Long mSentDate;

        @SerializedName("sent_title")
        private String mSentTitle;

        public String getHeader() {
            return mHeader;
        }

        public String getId() {
            return mId;
        }

        public String getMessage() {
            return mMessage;
        }

        public Long getSentDate() {
            return mSentDate;
        }

        public String getSentTitle() {
            return mSentTitle;
        }

        public void setHeader(String header) {
            mHeader = header;
        }

        public void setId(String id) {
            mId = id;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public void setSentDate(Long sentDate) {
            mSentDate = sentDate;
        }

        public void setSentTitle(String sentTitle) {
            mSentTitle = sentTitle;
        }
    }
}
