package com.GoodtoGo.finder;

/**
 * Ids of the data-binding variables (what the data-binding compiler generates as BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int prices = 1;
    public static final int storeDetails = 2;
}
