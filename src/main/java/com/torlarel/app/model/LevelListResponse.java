/*
 * Wraps the list of levels read from the JSON key "levels"; the list is null when that key is
 * absent.
 */
package com.torlarel.app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LevelListResponse {

    @SerializedName("levels")
    private List<LevelData> mLevels;

    public List<LevelData> getLevels() {
        return mLevels;
    }

    public void setLevels(List<LevelData> levels) {
        mLevels = levels;
    }
}
