/*
 * Subclass of Gson's TypeToken that keeps the type List<Feature> at runtime, so Gson can read a
 * JSON array into a list of Feature.
 */
package com.torlarel.app.fragment;

import com.google.gson.reflect.TypeToken;
import com.torlarel.app.model.Feature;

import java.util.List;

class MenuFragment$1 extends TypeToken<List<Feature>> {
    MenuFragment$1() {
    }
}
