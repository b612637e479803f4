package com.instabug.survey.ui.custom;

/**
 * Listener of a star rating bar ({@link h_2}): told the new rating when the user changes it.
 */
public interface f_2 {
    void k0(float rating);
}
