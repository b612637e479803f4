package com.google.android.gms.internal.measurement;

/**
 * Measurement configuration flag holding a double value (read through w7_2.Flag, so a value set
 * for its name with w7_2.setOverride wins over the default).
 */
public final class fa_2 implements t7_2 {

    public static final w7_2.Flag b = new w7_2.Flag("measurement.test.double_flag", -3.0d);
}
