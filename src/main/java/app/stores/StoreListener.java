package app.stores;

import com.torlarel.app.model.StoreData;

/**
 * Receives the store that a store list picked, so the host can show its details.
 */
public interface StoreListener {

    void showStoreDetails(StoreData storeData);
}
