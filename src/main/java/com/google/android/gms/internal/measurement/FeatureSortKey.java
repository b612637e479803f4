package com.google.android.gms.internal.measurement;

/**
 * What a list of features is sorted by.
 */
public enum FeatureSortKey {
    TOP_RATED,
    RECENTLY_UPDATED
}
