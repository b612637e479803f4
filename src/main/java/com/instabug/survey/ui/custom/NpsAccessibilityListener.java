package com.instabug.survey.ui.custom;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

/**
 * Accessibility source of an NPS scale: each score cell is one virtual view whose id is the score.
 */
public interface NpsAccessibilityListener {

    /** The scores shown, one virtual view each. */
    List getScoreRange();

    /** An accessibility click on a cell selects its score. */
    void onScoreSelected(int score);

    /** Fills the node of one cell: its description and bounds. */
    void populateNodeBounds(int score, AccessibilityNodeInfoCompat nodeInfoCompat);

    /** The score whose cell holds the point, or Integer.MIN_VALUE when none does. */
    int getVirtualViewAt(float x, float y);
}
