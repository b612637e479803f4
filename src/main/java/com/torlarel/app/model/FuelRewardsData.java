/*
 * Groups the fuel-rewards parts of a reply: current discount, market basket and recent activity.
 * Gson reads each one from its key, and a setter can replace each one.
 */
package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

public class FuelRewardsData
{
    @SerializedName("current_discount")
    private CurrentDiscount mCurrentDiscount;

    @SerializedName("market_basket")
    private MarketBasket mMarketBasket;

    @SerializedName("recent_activity")
    private RecentActivity mRecentActivity;

    public CurrentDiscount getCurrentDiscount()
    {
        return mCurrentDiscount;
    }

    public MarketBasket getMarketBasket()
    {
        return mMarketBasket;
    }

    public RecentActivity getRecentActivity()
    {
        return mRecentActivity;
    }

    /**
     * Each setter replaces the stored object outright; passing null clears that part, and its
     * getter then returns null.
     */
    public void setCurrentDiscount(CurrentDiscount mCurrentDiscount)
    {
        this.mCurrentDiscount = mCurrentDiscount;
    }

    public void setMarketBasket(MarketBasket mMarketBasket)
    {
        this.mMarketBasket = mMarketBasket;
    }

    public void setRecentActivity(RecentActivity mRecentActivity)
    {
        this.mRecentActivity = mRecentActivity;
    }
}
