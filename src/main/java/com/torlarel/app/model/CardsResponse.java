/*
 * Holds a card-and-rewards reply read by Gson. Each field takes the JSON key named in its
 * annotation, and the getters hand back the parsed objects unchanged, so a key missing from the
 * reply leaves its field null.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CardsResponse {


    @SerializedName("card")
    List<CardData> cardDataList;

    @SerializedName("fuel_rewards")
    FuelRewardsData fuelRewardsData;

    @SerializedName("rewards")
    List<RedeemPointsRewardData> rewardData;

    @SerializedName("level")
    LevelData levelData;

    @SerializedName("stats")
    List<RewardStatsData> statsData;

    @SerializedName("rewards_available")
    int rewards_available;

    @SerializedName("points")
    String points;

    // ctr
    public CardsResponse() {
    }

    /**
     * Fills only the card list; the fuel rewards, rewards, level, stats and points stay null.
     */
    public CardsResponse(List<CardData> cardDataList) {
        this.cardDataList = cardDataList;
    }

    // getter
    public List<CardData> getCardDataList() {
        return cardDataList;
    }

    public FuelRewardsData getFuelRewardsData() {
        return fuelRewardsData;
    }

    public LevelData getLevelData() {
        return levelData;
    }

    public String getPoints() {
        return points;
    }

    public List<RedeemPointsRewardData> getRewardData() {
        return rewardData;
    }

    public List<RewardStatsData> getStatsData() {
        return statsData;
    }

}
