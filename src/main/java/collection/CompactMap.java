package collection;

import androidx.collection.SimpleArrayMap;

/**
 * A small map kept in arrays, for few entries (such as the menu wrappers of one action mode).
 */
public class CompactMap extends SimpleArrayMap {
}
