package com.torlarel.app.fragment;

/**
 * The owner that a list fragment (DiscountListFragment.finder) was opened for. The list keeps it
 * only to know it has one; no call goes through it.
 */
public interface StoreFilter {
}
