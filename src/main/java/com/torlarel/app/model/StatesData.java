package com.torlarel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The state names offered in address forms.
 */
public class StatesData {
    @SerializedName("states")
    List<String> statesList;

    public List<String> getStatesList() {
        return statesList;
    }
}
