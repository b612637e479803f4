/*
 * Extends BaseResponse with a list of cards, a level, stats, rewards and an edit block, all read
 * from JSON by Gson.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaytronixRewardsCardsData extends BaseResponse {

    @SerializedName("cards")
    private List<Card> mCards;

    @SerializedName("level")
    LevelData levelData;

    @SerializedName("stats")
    List<RewardStatsData> statsData;

    @SerializedName("rewards")
    List<RedeemPointsRewardData> rewardData;

    /**
     * Edit fields are public and have no accessors; visible is a primitive, so an absent key reads
     * as false, and an absent edit block leaves edit null.
     */
    public static class Edit {
        @SerializedName("webview")
        public String webview;

        @SerializedName("visible")
        public boolean visible;
    }
    @SerializedName("edit")
    public Edit edit;

    public LevelData getLevelData() {
        return levelData;
    }

    public List<RedeemPointsRewardData> getRewardData() {
        return rewardData;
    }
    public List<RewardStatsData> getStatsData() {
        return statsData;
    }

    public List<Card> getCards() {
        return mCards;
    }

    public void setCards(List<Card> cards) {
        mCards = cards;
    }
}
