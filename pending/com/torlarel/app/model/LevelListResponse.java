package com.torlarel.app.model;

import java.util.List;

import yb.b_2;

/**
 * Holds the list of levels. The list may be null when unset.
 */
public class LevelListResponse {

    @b_2("levels")
    private List<LevelData> mLevels;

    public List<LevelData> getLevels() {
        return mLevels;
    }

    public void setLevels(List<LevelData> levels) {
        mLevels = levels;
    }
}
