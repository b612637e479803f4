package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Base of the multimaps that keep each key's values in a collection of their own, in a backing
 * map from key to collection. totalSize counts the values over all keys; the views update it as
 * they change the collections. A key whose collection becomes empty is dropped from the map.
 */
public abstract class MultimapBase {
    public transient Map map;
    public transient int totalSize;

    protected MultimapBase(Map map) {
        this.map = map;
    }

    /** A new, empty collection for the values of one key. */
    public abstract Collection createCollection();

    public int size() {
        return this.totalSize;
    }

    public boolean isEmpty() {
        return this.totalSize == 0;
    }

    public boolean put(Object key, Object value) {
        Collection collection = (Collection) this.map.get(key);
        if (collection == null) {
            collection = createCollection();
            if (!collection.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.totalSize++;
            this.map.put(key, collection);
            return true;
        }
        if (collection.add(value)) {
            this.totalSize++;
            return true;
        }
        return false;
    }

    /** A live view of the values of key; adding to it for an absent key adds the key. */
    public Collection get(Object key) {
        Collection collection = (Collection) this.map.get(key);
        if (collection == null) {
            collection = createCollection();
        }
        return wrapCollection(key, collection);
    }

    public Collection wrapCollection(Object key, Collection collection) {
        if (collection instanceof List) {
            return wrapList(key, (List) collection, null);
        }
        return new WrappedCollection(this, key, collection, null);
    }

    public final NetworkPolicy wrapList(Object key, List list, WrappedCollection ancestor) {
        return list instanceof RandomAccess ? new RandomAccessNetworkPolicy(this, key, list, ancestor) : new NetworkPolicy(this, key, list, ancestor);
    }

    /** Removes every value of key; the values are dropped and the total lowered. */
    public void removeValuesForKey(Object key) {
        Collection collection = (Collection) this.map.remove(key);
        if (collection != null) {
            int count = collection.size();
            collection.clear();
            this.totalSize -= count;
        }
    }

    public void clear() {
        for (Object collection : this.map.values()) {
            ((Collection) collection).clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public KeySetView keySet() {
        return new KeySetView(this, this.map);
    }

    public SessionEventHandler asMap() {
        return new SessionEventHandler(this, this.map);
    }
}
