/*
 * Pairs an integer item value with its display name, plus an optional id string.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 字典项
 */
@Setter
@Getter
public class DictionaryItem {

    private String dictionaryItemId;
    private int itemValue;
    private String itemName;

    public DictionaryItem() {
    }

    /**
     * Leaves dictionaryItemId null, for items built locally.
     */
    public DictionaryItem(int itemValue, String itemName) {
        this.itemValue = itemValue;
        this.itemName = itemName;
    }
}
