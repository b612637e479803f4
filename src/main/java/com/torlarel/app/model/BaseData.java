package com.torlarel.app.model;

/**
 * A row of a list that mixes data rows with placeholder rows. A row made from JSON is an ITEM;
 * the list adds LOADING (while the next page loads) and EMPTY (when there is nothing to show)
 * rows itself.
 */
public class BaseData {
    public enum ListItemType {
        ITEM,
        LOADING,
        EMPTY
    }

    /**
     * Not serialized: Gson leaves it at ITEM for every row it builds.
     */
    transient ListItemType itemType = ListItemType.ITEM;

    public BaseData() {
    }

    public BaseData(ListItemType itemType) {
        this.itemType = itemType;
    }

    public ListItemType getItemType() {
        return itemType;
    }
}
