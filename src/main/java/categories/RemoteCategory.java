package categories;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One report category as the server sends it: a slug, a title, an icon URL and its
 * sub-categories. The stored list is a JSON array of top-level categories, each with its
 * sub-categories under "subs".
 */
public final class RemoteCategory {

    public String slug;
    public String title;
    /** Icon URL, or null. */
    public String icon;
    /** Sub-categories, empty when there are none. */
    public List<RemoteCategory> subCategories = new ArrayList<>();

    /** Reads one category and, recursively, its sub-categories. */
    public static RemoteCategory fromJson(JSONObject json) {
        RemoteCategory category = new RemoteCategory();
        category.slug = json.optString("slug", null);
        category.title = json.optString("name", null);
        category.icon = json.optString("icon", null);
        JSONArray subs = json.optJSONArray("subs");
        if (subs != null) {
            for (int i = 0; i < subs.length(); i++) {
                JSONObject sub = subs.optJSONObject(i);
                if (sub != null) {
                    category.subCategories.add(fromJson(sub));
                }
            }
        }
        return category;
    }

    /**
     * The sub-categories of the top-level category whose slug is slug (such as
     * "report-a-problem"), or null when the array has no such category.
     */
    public static List<RemoteCategory> parseList(JSONArray array, String slug) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json != null && slug.equals(json.optString("slug"))) {
                return fromJson(json).subCategories;
            }
        }
        return null;
    }
}
