package com.torlarel.app.model;

import yb.b_2;

/**
 * Three independent sections, each of which the getters may return as null. Each setter replaces
 * one section without touching the other two.
 */
public class FuelRewardsData
{
    @b_2("current_discount")
    private CurrentDiscount mCurrentDiscount;

    @b_2("market_basket")
    private MarketBasket mMarketBasket;

    @b_2("recent_activity")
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
