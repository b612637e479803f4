package com.google.android.gms.internal.measurement;

/**
 * The measurement configuration flags, as handed out by u7_2.
 */
public interface t7_2 {
}
