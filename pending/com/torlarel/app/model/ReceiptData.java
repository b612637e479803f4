package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * Receipt group. type and items are public and mutable, and items may be null.
 */
public class ReceiptData {
    @b_2("type")
    public String type;
    @b_2("items")
    public List<Item> items;

    public static class Item {
        @b_2("header")
        private String mHeader;
        @b_2("id")
        private String mId;

        @b_2("message")
        private String mMessage;

        /**
         * Boxed Long, so a missing date is null. Unboxing it without a check throws
         * NullPointerException.
         */
        @b_2("sent_date")
        private Long mSentDate;

        @b_2("sent_title")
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
