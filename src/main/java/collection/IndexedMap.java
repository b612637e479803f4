package collection;

import androidx.collection.ArrayMap;

/**
 * A map kept in arrays whose entries can also be reached by index.
 */
public class IndexedMap extends ArrayMap {
}
