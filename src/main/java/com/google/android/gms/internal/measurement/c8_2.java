package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flags of the second set: c a boolean, d a long (read through
 * w7_2.Flag, so a value set for a name with w7_2.setOverride wins over the default).
 */
public final class c8_2 implements t7_2 {

    public static final w7_2.Flag c = new w7_2.Flag("measurement.test.boolean_flag", Boolean.FALSE);
    public static final w7_2.Flag d = new w7_2.Flag("measurement.test.int_flag", -2L);
}
