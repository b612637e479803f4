package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * Rewards card response. Only cards has a setter; the level, stats, rewards and edit fields can
 * only be written by other code.
 */
public class PaytronixRewardsCardsData extends BaseResponse {

    @b_2("cards")
    private List<Card> mCards;

    @b_2("level")
    LevelData levelData;

    @b_2("stats")
    List<RewardStatsData> statsData;

    @b_2("rewards")
    List<RedeemPointsRewardData> rewardData;

    public static class Edit {
        @b_2("webview")
        public String webview;

        /**
         * Primitive, so it defaults to false when unset.
         */
        @b_2("visible")
        public boolean visible;
    }
    @b_2("edit")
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
