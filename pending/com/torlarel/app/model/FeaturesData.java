package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * The getters hand back the stored lists directly, so a caller that changes one changes it for
 * every holder.
 */
public class FeaturesData {
    @b_2("loyalty_type")
    private String mLoyaltyType;

    @b_2("primary")
    private List<Feature> mPrimary;

    @b_2("secondary")
    private List<Feature> mSecondary;

    /**
     * bottomBarConfig holds the config section, and its bottomBar value is a raw string that
     * nothing here checks.
     */
    @b_2("config")
    private FeaturesData.BottomBarConfig bottomBarConfig;

    @b_2("attributes")
    private Attributes mAttributes;

    public Attributes getAttributes() {
        return mAttributes;
    }

    public BottomBarConfig getBottomBarConfig() {
        return bottomBarConfig;
    }

    /**
     * The loyalty type is returned as a raw string with no check against known values.
     */
    public String getLoyaltyType() {
        return mLoyaltyType;
    }

    public List<Feature> getPrimary() {
        return mPrimary;
    }

    public List<Feature> getSecondary() {
        return mSecondary;
    }

    public static class BottomBarConfig {
        @b_2("bottom_bar")
        public String bottomBar;

        /**
         * iconCount is a primitive int and reads 0 when never set, while labels is boxed and may
         * be null.
         */
        @b_2("icon_count")
        public int iconCount;

        @b_2("labels")
        public Boolean labels;
    }

    /**
     * Every flag here is a boxed Boolean, so the getters may return null. Using one directly in a
     * condition then throws a NullPointerException.
     */
    public static class Attributes {
        @b_2("app_comments")
        private Boolean mAppComments;

        @b_2("apply_url")
        private String mApplyUrl;
        @b_2("enable_rating_prompts")
        private Boolean enableRatingPrompts;

        @b_2("feedback_categories")
        private List<FeedbackCategory> mFeedbackCategories;

        @b_2("global_share_copy")
        private String mGlobalShareCopy;

        @b_2("ordering_url")
        private String mOrderingUrl;

        @b_2("setting_categories")
        private List<SettingCategory> mSettingCategory;

        @b_2("share_dialog")
        private String mShareDialog;

        @b_2("share_url")
        private String mShareURL;

        @b_2("store_navigator_map")
        private Boolean mStoreNavigatorMap;
        @b_2("show_store_amenity_icons")
        private Boolean showStoreAmenityIcons;
        @b_2("favorites_enabled")
        private Boolean favorites_enabled;

        @b_2("top_bar_inbox")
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
         * The fields are final and assigned only in the constructor, so a category cannot change
         * after it is built.
         */
        public static class SettingCategory {
            @b_2("title")
            private final String mTitle;

            @b_2("type")
            private final String mType;

            @b_2("url")
            private final String mUrl;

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
