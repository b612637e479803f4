package com.bumptech.glide.manager;

/**
 * The steps of the app's sign-up flow, as the screens that continue it read them; c is the step a
 * flow is continued from.
 */
public final class r_2 {
    /** The first step: the flow starts over from the landing screen. */
    public static final int c = 0;

    private r_2() {
    }
}
