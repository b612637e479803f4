/*
 * Gson maps the app version JSON onto this tree. AppVersion holds the top-level sections, and the
 * nested static classes hold each section's fields under their snake_case keys. Any level can be
 * null when its key is absent, so a reader checks each object on the path, for example appConfig,
 * then appLoginType, then version. Boxed fields (Boolean, Integer, Long) stay null when absent,
 * while int and boolean fields fall back to 0 and false. Fields are public and most have getters,
 * which return the same value.
 */
package com.torlarel.app.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The app version response: app configuration, colours, features, defaults, keys, loyalty
 * configuration and integrations. Every part may be null when the server leaves it out.
 */
public class AppVersion {
    /**
     * Holds most screen texts and flow switches. It is null when the response has no app_config
     * key, so callers of getAppConfig() must check it before going deeper.
     */
    @SerializedName("app_config")
    public AppConfig appConfig;

    /**
     * Parsed from the colors key as a Colors object, and null when that key is missing.
     */
    @SerializedName("colors")
    public Colors colors;

    /**
     * The Java name differs from the JSON key: the features key fills featuresData.
     */
    @SerializedName("features")
    public FeaturesData featuresData;

    /** How loyalty members sign in (the loyalty program's login type); null when not configured. */
    @SerializedName("loyalty_type")
    public Long loyaltyType;

    /**
     * Parsed from the defaults key; like every object section here, it stays null when the server
     * leaves it out.
     */
    @SerializedName("defaults")
    public Defaults defaults;

    /**
     * The Keys object is null when the keys section is absent, and each of its strings is null
     * when its own key is.
     */
    @SerializedName("keys")
    public Keys keys;

    /**
     * Parsed from loyalty_config on its own, apart from loyaltyType, so either can be present
     * without the other.
     */
    @SerializedName("loyalty_config")
    public LoyaltyConfig loyaltyConfig;

    /** Texts of the age gate; the app reads them before showing the age check. */
    @SerializedName("age_gate")
    public AgeGate ageGate;

    /**
     * Kept as raw JSON: it is only stored again as a string.
     */
    @SerializedName("integrations")
    public JsonObject integrations;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public Colors getColors() {
        return colors;
    }

    public FeaturesData getFeaturesData() {
        return featuresData;
    }

    public Defaults getDefaults() {
        return defaults;
    }

    public Keys getKeys() {
        return keys;
    }

    public LoyaltyConfig getLoyaltyConfig() {
        return loyaltyConfig;
    }

    /**
     * Returns the held JsonObject itself, so a caller that changes it changes what this AppVersion
     * holds.
     */
    public JsonObject getIntegrations() {
        return integrations;
    }

    /**
     * A plain pair of strings under keys. The fields are public, so the getters only mirror them,
     * and either may be null.
     */
    public static class Keys {
        @SerializedName("aws_access_key")
        public String awsAccessKey;

        @SerializedName("aws_secret_key")
        public String awsSecretKey;

        public String getAwsAccessKey() {
            return awsAccessKey;
        }

        public String getAwsSecretKey() {
            return awsSecretKey;
        }
    }

    /**
     * Texts of the age gate panels shown after the age check succeeds or fails.
     */
    public static class AgeGate {
        /**
         * The success panel texts: header, body and submit label. Each has its own key, so the
         * server can leave out any one, which leaves that field null.
         */
        @SerializedName("success_header")
        public String successHeader;
        @SerializedName("success_body")
        public String successBody;
        @SerializedName("success_submit")
        public String successSubmit;
        /**
         * The failure panel texts follow the same header, body and submit pattern under failure_
         * keys.
         */
        @SerializedName("failure_header")
        public String failureHeader;
        @SerializedName("failure_body")
        public String failureBody;
        @SerializedName("failure_submit")
        public String failureSubmit;
        /** Texts of the age question shown before success or failure. */
        @SerializedName("prompt_header")
        public String promptHeader;
        /**
         * The prompt texts are reached through the public fields, the only access this class gives
         * them.
         */
        @SerializedName("prompt_body")
        public String promptBody;
        /**
         * Gson matches prompt_submit through the annotation, so the Java name prompSubmit need not
         * follow the key; code refers to it as prompSubmit.
         */
        @SerializedName("prompt_submit")
        public String prompSubmit;

        public String getSuccessHeader() {
            return successHeader;
        }

        public String getSuccessBody() {
            return successBody;
        }

        public String getSuccessSubmit() {
            return successSubmit;
        }

        public String getFailureHeader() {
            return failureHeader;
        }

        public String getFailureBody() {
            return failureBody;
        }

        public String getFailureSubmit() {
            return failureSubmit;
        }
    }

    /**
     * Mixes section objects, screen texts and switches. The nested objects (headerConfig,
     * appLoginType, appLoginData, carWash, game, intro) are each null when their key is absent.
     */
    public static class AppConfig {
        /**
         * Parsed separately from show_powered_by below, so the URL may be set while that flag is
         * false, and the reverse.
         */
        @SerializedName("powered_by_url") public String poweredByUrl;
        @SerializedName("header_config")
        public HeaderConfig headerConfig;
        @SerializedName("app_login_type")
        public AppLoginType appLoginType;
        @SerializedName("app_login_data")
        public AppLoginData appLoginData;
        @SerializedName("car_wash")
        public CarWash carWash;
        @SerializedName("game")
        public Game game;
        @SerializedName("intro")
        public Intro intro;
        /**
         * Boxed, so it has three states: true, false, or null when intro_enabled is absent. Using
         * it directly in an if unboxes it and throws NullPointerException on null.
         */
        @SerializedName("intro_enabled")
        public Boolean introEnabled;
        /**
         * A primitive int, so an absent store_navigator_version reads as 0, the same as an
         * explicit 0.
         */
        @SerializedName("store_navigator_version")
        public int storeNavigatorVersion;
        @SerializedName("settings_icon")
        public String settingsIcon;
        @SerializedName("setting_title")
        public String settingTitle;
        @SerializedName("setting_header")
        public String settingHeader;
        @SerializedName("setting_copy")
        public String settingCopy;
        @SerializedName("top_bar_theme")
        public String topBarTheme;
        @SerializedName("full_width_image_url")
        public String fullWidthImageUrl;
        @SerializedName("refer_user_modal")
        public String referUserModal;
        @SerializedName("channel_id")
        public String channelId;
        @SerializedName("platform_title")
        public String platformTitle;
        /**
         * Integer rather than int, so a missing home_page_id stays null instead of 0. Unboxing it
         * to int without a null check throws NullPointerException.
         */
        @SerializedName("home_page_id")
        public Integer homePageId;
        /**
         * Also boxed and null when absent, unlike storeNavigatorVersion.
         */
        @SerializedName("redemption_timer_seconds")
        public Integer redemptionTimerSeconds;
        @SerializedName("directory_gas_icon")
        public String directoryGasIcon;
        /**
         * These three switches are primitive booleans, so a missing key reads as false.
         * Powered-by, business logo and directions stay off unless the JSON sends true.
         */
        @SerializedName("show_powered_by")
        public boolean showPoweredBy;
        @SerializedName("show_business_logo")
        public boolean showBusinessLogo;
        @SerializedName("directions_enabled")
        public boolean directionsEnabled;
        @SerializedName("participating_stores_copy")
        public String participatingStoresCopy;
        /**
         * The feedback, notification alert and sign-in groups split each dialog into title, copy
         * and button or input text, one key per string, and each is null when missing.
         */
        @SerializedName("feedback_title")
        public String feedbackTitle;
        @SerializedName("feedback_copy")
        public String feedbackCopy;
        @SerializedName("feedback_button")
        public String feedbackButton;
        @SerializedName("notification_alert_title")
        public String notificationAlertTitle;
        @SerializedName("notification_alert_copy")
        public String notificationAlertCopy;
        @SerializedName("notification_alert_confirm")
        public String notificationAlertConfirm;
        @SerializedName("signin_title")
        public String signinTitle;
        @SerializedName("signin_copy")
        public String signinCopy;
        @SerializedName("signin_input")
        public String signinInput;
        @SerializedName("signin_button")
        public String signinButton;

        /**
         * The getters below return the fields as stored and apply no defaults, so a null or 0 from
         * the JSON reaches the caller unchanged.
         */
        public HeaderConfig getHeaderConfig() {
            return headerConfig;
        }

        public AppLoginType getAppLoginType() {
            return appLoginType;
        }

        public AppLoginData getAppLoginData() {
            return appLoginData;
        }

        public CarWash getCarWash() {
            return carWash;
        }

        public Game getGame() {
            return game;
        }

        public Intro getIntro() {
            return intro;
        }

        public Boolean getIntroEnabled() {
            return introEnabled;
        }

        /**
         * Returns 0 when the key was absent, because the field is a primitive int.
         */
        public int getStoreNavigatorVersion() {
            return storeNavigatorVersion;
        }

        public String getSettingsIcon() {
            return settingsIcon;
        }

        public String getSettingTitle() {
            return settingTitle;
        }

        public String getSettingHeader() {
            return settingHeader;
        }

        public String getSettingCopy() {
            return settingCopy;
        }

        public String getTopBarTheme() {
            return topBarTheme;
        }

        public String getFullWidthImageUrl() {
            return fullWidthImageUrl;
        }

        public String getReferUserModal() {
            return referUserModal;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getPlatformTitle() {
            return platformTitle;
        }

        public Integer getHomePageId() {
            return homePageId;
        }

        public Integer getRedemptionTimerSeconds() {
            return redemptionTimerSeconds;
        }

        public String getDirectoryGasIcon() {
            return directoryGasIcon;
        }

        /**
         * Named getX rather than isX, and returns false for an absent key.
         */
        public boolean getShowPoweredBy() {
            return showPoweredBy;
        }

        public boolean getShowBusinessLogo() {
            return showBusinessLogo;
        }

        public boolean getDirectionsEnabled() {
            return directionsEnabled;
        }

        public String getParticipatingStoresCopy() {
            return participatingStoresCopy;
        }

        public String getFeedbackTitle() {
            return feedbackTitle;
        }

        public String getFeedbackCopy() {
            return feedbackCopy;
        }

        public String getFeedbackButton() {
            return feedbackButton;
        }

        public String getNotificationAlertTitle() {
            return notificationAlertTitle;
        }

        public String getNotificationAlertCopy() {
            return notificationAlertCopy;
        }

        public String getNotificationAlertConfirm() {
            return notificationAlertConfirm;
        }

        public String getSigninTitle() {
            return signinTitle;
        }

        public String getSigninCopy() {
            return signinCopy;
        }

        public String getSigninInput() {
            return signinInput;
        }

        public String getSigninButton() {
            return signinButton;
        }

        /**
         * The header tap target. The fields are read directly.
         */
        public static class HeaderConfig {
            /**
             * The header tap target from the route key. Both route and route_type are null when
             * header_config leaves them out.
             */
            @SerializedName("route")
            public String route;
            /**
             * The field is named mRouteType while the key is route_type; getRouteType() returns
             * it.
             */
            @SerializedName("route_type")
            public String mRouteType;

            public String getRoute() {
                return route;
            }

            public String getRouteType() {
                return mRouteType;
            }
        }

        /**
         * version picks the login flow: 3 starts at the landing screen, 4 at the phone login.
         */
        public static class AppLoginType {
            /**
             * A boxed Long, null when version is absent. Compare it by value after a null check:
             * for example, version != null && version == 3 unboxes and matches a JSON 3.
             */
            @SerializedName("version")
            public Long version;
            /**
             * Each login flag is null when its key is missing, so null is a third case beside true
             * and false.
             */
            @SerializedName("sms_verification")
            public Boolean smsVerification;
            @SerializedName("loyalty_authentication")
            public Boolean loyaltyAuthentication;

            public Long getVersion() {
                return version;
            }

            public Boolean getSmsVerification() {
                return smsVerification;
            }

            public Boolean getLoyaltyAuthentication() {
                return loyaltyAuthentication;
            }
        }

        /**
         * Texts and images of the login and account recovery screens. The fields from
         * backgroundType onward have no getters and are read through the public fields.
         */
        public static class AppLoginData {
            @SerializedName("app_login_img")
            public String appLoginImg;
            @SerializedName("app_login_button")
            public String appLoginButton;
            @SerializedName("sms_login_button")
            public String smsLoginButton;
            /**
             * The recover-account and reset-recovery-email panels each take a subject, a
             * description and a button text, one key each.
             */
            @SerializedName("recover_account_sent_subject")
            public String recoverAccountSentSubject;
            @SerializedName("recover_account_sent_description")
            public String recoverAccountSentDescription;
            @SerializedName("recover_account_sent_button")
            public String recoverAccountSentButton;
            @SerializedName("reset_recovery_email_sent_subject")
            public String resetRecoveryEmailSentSubject;
            @SerializedName("reset_recovery_email_sent_description")
            public String resetRecoveryEmailSentDescription;
            @SerializedName("reset_recovery_email_sent_button")
            public String resetRecoveryEmailSentButton;
            /** "video" plays backgroundUrl behind the phone login; anything else shows it as an image. */
            @SerializedName("background_type")
            public String backgroundType;
            /**
             * Null when background_url is absent, whatever backgroundType holds.
             */
            @SerializedName("background_url")
            public String backgroundUrl;
            @SerializedName("enter_phone_number_header")
            public String enterPhoneNumberHeader;
            @SerializedName("enter_phone_number_body")
            public String enterPhoneNumberBody;
            @SerializedName("platform_icon")
            public String platformIcon;
            /**
             * Boxed, so null when use_gradient is absent, rather than false.
             */
            @SerializedName("use_gradient")
            public Boolean useGradient;

            public String getAppLoginImg() {
                return appLoginImg;
            }

            public String getAppLoginButton() {
                return appLoginButton;
            }

            public String getSmsLoginButton() {
                return smsLoginButton;
            }

            public String getRecoverAccountSentSubject() {
                return recoverAccountSentSubject;
            }

            public String getRecoverAccountSentDescription() {
                return recoverAccountSentDescription;
            }

            public String getRecoverAccountSentButton() {
                return recoverAccountSentButton;
            }

            public String getResetRecoveryEmailSentSubject() {
                return resetRecoveryEmailSentSubject;
            }

            public String getResetRecoveryEmailSentDescription() {
                return resetRecoveryEmailSentDescription;
            }

            public String getResetRecoveryEmailSentButton() {
                return resetRecoveryEmailSentButton;
            }
        }

        /**
         * Texts of the car wash package dialogs and the e-mailed receipt.
         */
        public static class CarWash {
            /**
             * The cancel dialog has four parts: subject, copy, confirm label and cancel label. The
             * change dialog below uses the same four parts under change_package_ keys.
             */
            @SerializedName("cancel_package_subject")
            public String cancelPackageSubject;
            @SerializedName("cancel_package_copy")
            public String cancelPackageCopy;
            @SerializedName("cancel_package_confirm_button")
            public String cancelPackageConfirmButton;
            @SerializedName("cancel_package_cancel_button")
            public String cancelPackageCancelButton;
            @SerializedName("change_package_subject")
            public String changePackageSubject;
            @SerializedName("change_package_copy")
            public String changePackageCopy;
            @SerializedName("change_package_confirm_button")
            public String changePackageConfirmButton;
            @SerializedName("change_package_cancel_button")
            public String changePackageCancelButton;
            /**
             * The e-mailed receipt texts: subject, body and button label.
             */
            @SerializedName("email_receipt_subject")
            public String emailReceiptSubject;
            @SerializedName("email_receipt_body")
            public String emailReceiptBody;
            @SerializedName("email_receipt_button")
            public String emailReceiptButton;

            public String getCancelPackageSubject() {
                return cancelPackageSubject;
            }

            public String getCancelPackageCopy() {
                return cancelPackageCopy;
            }

            public String getCancelPackageConfirmButton() {
                return cancelPackageConfirmButton;
            }

            public String getCancelPackageCancelButton() {
                return cancelPackageCancelButton;
            }

            public String getChangePackageSubject() {
                return changePackageSubject;
            }

            public String getChangePackageCopy() {
                return changePackageCopy;
            }

            public String getChangePackageConfirmButton() {
                return changePackageConfirmButton;
            }

            public String getChangePackageCancelButton() {
                return changePackageCancelButton;
            }

            public String getEmailReceiptSubject() {
                return emailReceiptSubject;
            }

            public String getEmailReceiptBody() {
                return emailReceiptBody;
            }

            public String getEmailReceiptButton() {
                return emailReceiptButton;
            }
        }

        /**
         * The intro screen shown before sign up when introEnabled is set.
         */
        public static class Intro {
            /**
             * A LoginHead object from the head key. It is null when absent, independent of the
             * four strings below.
             */
            @SerializedName("head")
            public LoginHead head;
            @SerializedName("title")
            public String title;
            @SerializedName("subject")
            public String subject;
            @SerializedName("body")
            public String body;
            @SerializedName("button")
            public String button;

            /**
             * The getters return the stored values as they are, with no fallback text when a key
             * was missing.
             */
            public LoginHead getHead() {
                return head;
            }

            public String getTitle() {
                return title;
            }

            public String getSubject() {
                return subject;
            }

            public String getBody() {
                return body;
            }

            public String getButton() {
                return button;
            }
        }
    }
}
