package collection;

import androidx.collection.LongSparseArray;

/**
 * A map from long keys to values, without boxing the keys.
 */
public class LongKeyMap extends LongSparseArray {
}
