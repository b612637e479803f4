/*
 * Gson model of the subscription screen: a list of Packages, one Action and a
 * payment-configuration URL. Each is a public field and is also readable through a getter.
 * Packages carries the display texts of one plan. Its active flag is the only field with a setter,
 * so the screen can mark a different package as held on the objects it already has.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The car wash subscription packages, the follow-up action of a purchase and the page where the
 * payment method is configured.
 */
public class SubscriptionData {
    @SerializedName("packages")
    public List<Packages> packages;

    @SerializedName("action")
    public Action action;

    @SerializedName("payment_configuration_url")
    public String paymentConfigurationUrl;

    public List<Packages> getPackages() {
        return packages;
    }

    public Action getAction() {
        return action;
    }

    public String getPaymentConfigurationUrl() {
        return paymentConfigurationUrl;
    }

    /**
     * One package. active marks the package the user holds now.
     */
    public static class Packages {
        @SerializedName("id")
        String id;
        @SerializedName("title")
        String title;
        @SerializedName("subtitle")
        String subtitle;
        @SerializedName("description")
        String description;
        /**
         * The price is display text; no number is parsed from it here.
         */
        @SerializedName("price")
        String price;
        @SerializedName("image")
        String image;
        @SerializedName("icon")
        String icon;
        /**
         * A missing key reads false.
         */
        @SerializedName("active")
        boolean active;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getIcon() {
            return icon;
        }

        public boolean getActive() {
            return active;
        }

        /**
         * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws a
         * NullPointerException.
         */
        public void setActive(Boolean active) {
            this.active = active;
        }
    }

    /**
     * What follows a purchase: type "url" opens url, type "status" reports status.
     */
    public static class Action {
        @SerializedName("type")
        String type;
        @SerializedName("url")
        String url;
        /**
         * Primitive, so a missing key reads false and cannot be told apart from an explicit false.
         */
        @SerializedName("status")
        boolean status;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean getStatus() {
            return status;
        }
    }
}
