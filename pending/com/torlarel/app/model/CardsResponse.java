package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * Holds a member's cards, rewards, level and stats. Any section left unfilled stays null, and
 * rewards_available stays 0 because it is a primitive int.
 */
public class CardsResponse {


    @b_2("card")
    List<CardData> cardDataList;

    @b_2("fuel_rewards")
    FuelRewardsData fuelRewardsData;

    @b_2("rewards")
    List<RedeemPointsRewardData> rewardData;

    @b_2("level")
    LevelData levelData;

    @b_2("stats")
    List<RewardStatsData> statsData;

    @b_2("rewards_available")
    int rewards_available;

    @b_2("points")
    String points;

    // ctr
    public CardsResponse() {
    }

    /**
     * Sets only the card list, so every other section stays null.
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
