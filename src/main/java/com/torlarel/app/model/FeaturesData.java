/*
 * Holds the app's feature setup as read by Gson: two Feature lists, a bottom bar config and an
 * Attributes block of switches and links. Nothing here has a setter, so values stay as parsed and
 * are reached only through getters that return the stored objects. A key missing from the reply
 * leaves its field null.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeaturesData {
    @SerializedName("loyalty_type")
    private String mLoyaltyType;

    @SerializedName("primary")
    private List<Feature> mPrimary;

    @SerializedName("secondary")
    private List<Feature> mSecondary;

    @SerializedName("config")
    private FeaturesData.BottomBarConfig bottomBarConfig;

    /**
     * Null when the reply has no "attributes" object, so callers of getAttributes must check it
     * before asking for any flag.
     */
    @SerializedName("attributes")
    private Attributes mAttributes;

    public Attributes getAttributes() {
        return mAttributes;
    }

    public BottomBarConfig getBottomBarConfig() {
        return bottomBarConfig;
    }

    public String getLoyaltyType() {
        return mLoyaltyType;
    }

    public List<Feature> getPrimary() {
        return mPrimary;
    }

    public List<Feature> getSecondary() {
        return mSecondary;
    }

    /**
     * iconCount is a primitive int, so a missing key reads as 0, while the boxed labels flag is
     * null in that case rather than false.
     */
    public static class BottomBarConfig {
        @SerializedName("bottom_bar")
        public String bottomBar;

        @SerializedName("icon_count")
        public int iconCount;

        @SerializedName("labels")
        public Boolean labels;
    }

    /**
     * Every flag here is a boxed Boolean, so each getter can return null when the reply omits the
     * key; a caller that unboxes directly, as in if (attrs.getTopBarInbox()), would then throw.
     */
    public static class Attributes {
        @SerializedName("app_comments")
        private Boolean mAppComments;

        @SerializedName("apply_url")
        private String mApplyUrl;
        @SerializedName("enable_rating_prompts")
        private Boolean enableRatingPrompts;

        /**
         * A list of FeedbackCategory entries in the order the reply gives them, or null when the
         * key is absent.
         */
        @SerializedName("feedback_categories")
        private List<FeedbackCategory> mFeedbackCategories;

        @SerializedName("global_share_copy")
        private String mGlobalShareCopy;

        @SerializedName("ordering_url")
        private String mOrderingUrl;

        /**
         * The field has a singular name but holds a list, which getSettingCategory returns whole.
         */
        @SerializedName("setting_categories")
        private List<SettingCategory> mSettingCategory;

        @SerializedName("share_dialog")
        private String mShareDialog;

        @SerializedName("share_url")
        private String mShareURL;

        @SerializedName("store_navigator_map")
        private Boolean mStoreNavigatorMap;
        @SerializedName("show_store_amenity_icons")
        private Boolean showStoreAmenityIcons;
        @SerializedName("favorites_enabled")
        private Boolean favorites_enabled;

        @SerializedName("top_bar_inbox")
        private Boolean mTopBarInbox;

        public Boolean getAppComments() {
            return this.mAppComments;
        }

        public String getApplyUrl() {
            return this.mApplyUrl;
        }

        public Boolean getEnableRatingPrompts() {
            return this.enableRatingPrompts;
        }

        public Boolean getFavoritesEnabled(){
            return this.favorites_enabled;
        }

        public List<FeedbackCategory> getFeedbackCategories() {
            return this.mFeedbackCategories;
        }

        public String getGlobalShareCopy() {
            return this.mGlobalShareCopy;
        }

        public String getOrderingUrl() {
            return this.mOrderingUrl;
        }

        public List<SettingCategory> getSettingCategory() {
            return this.mSettingCategory;
        }

        public String getShareDialog() {
            return this.mShareDialog;
        }

        public String getShareURL() {
            return this.mShareURL;
        }

        public Boolean getShowStoreAmenityIcons() {
            return this.showStoreAmenityIcons;
        }

        public Boolean getStoreNavigatorMap() {
            return this.mStoreNavigatorMap;
        }

        public Boolean getTopBarInbox() {
            return this.mTopBarInbox;
        }

        /**
         * A title, type and url triple; the fields are final and are set only by the constructor,
         * and there are no setters.
         */
        public static class SettingCategory {
            @SerializedName("title")
            private final String mTitle;

            @SerializedName("type")
            private final String mType;

            @SerializedName("url")
            private final String mUrl;

            /**
             * Stores the three arguments as given, nulls included; nothing checks them.
             */
            public SettingCategory(String title, String type, String url) {
                this.mTitle = title;
                this.mType = type;
                this.mUrl = url;
            }

            public String getTitle() {
                return this.mTitle;
            }

            public String getType() {
                return this.mType;
            }

            public String getUrl() {
                return this.mUrl;
            }
        }
    }
}
