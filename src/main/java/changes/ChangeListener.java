package changes;

import com.torlarel.app.model.StoreData;

/**
 * Lets a screen open the business contact sheet for a store on its host.
 */
public interface ChangeListener {
    void showBusinessContact(StoreData storeData);
}
