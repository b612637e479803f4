/*
 * Groups a code, a level, a list of stats, a count of available rewards, a config block and an
 * offers block read from JSON. With no setters or constructor of its own, every field comes from
 * Gson. Getters return null for an absent object or list.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LoyaltyUserCard {
    @SerializedName("code")
    BarcodeData code;
    @SerializedName("level")
    LevelData levelData;
    @SerializedName("stats")
    List<RewardStatsData> statsData;
    /**
     * A primitive int, so getRewardsAvailable returns 0 both when the JSON says 0 and when the key
     * is missing.
     */
    @SerializedName("rewards_available")
    int rewards_available;
    @SerializedName("config")
    Config config;
    @SerializedName("offers")
    Offers offers;

    public BarcodeData getCode() {
        return code;
    }

    public LevelData getLevelData() {
        return levelData;
    }

    public List<RewardStatsData> getStatsData() {
        return statsData;
    }

    public Offers getOffers() {
        return offers;
    }

    public int getRewardsAvailable() {
        return rewards_available;
    }

    public Config getConfig() {
        return config;
    }



    public static class Offers {
        @SerializedName("header")
        String header;
        @SerializedName("fine_print")
        String finePrintText;
        @SerializedName("page_id")
        String page_id;


        public String getHeader() {
            return header;
        }

        public String getFinePrintText() {
            return finePrintText;
        }

        public String getPageId() {
            return page_id;
        }
    }

    public static class Config {
        String manage_card_button;
        String route;
        String route_type;

        public String getManageCardButton() {
            return manage_card_button;
        }

        public String getRoute() {
            return route;
        }

        public String getRouteType() {
            return route_type;
        }
    }
}
