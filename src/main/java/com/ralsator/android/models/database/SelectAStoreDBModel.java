/*
 * Holds the store the user is working with and how it was picked: none, nearest, or the user's own
 * choice. The Observable subclass starts with an empty model whose store is null and whose
 * selection type is TYPE_NONE, because an unset int field defaults to 0.
 */
package com.ralsator.android.models.database;

import androidx.annotation.IntDef;
import androidx.databinding.ObservableField;

import com.ralsator.android.models.database.BaseDBModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectAStoreDBModel
        extends BaseDBModel {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_NEAREST = 101;
    public static final int TYPE_USER_SELECTION = 102;
    private ObservableField<StoresDBModel.StoreItemDBModel> selectedStore = new ObservableField<>();
    @StoreSelectionType
    private int storeSelectionType;

    public StoresDBModel.StoreItemDBModel getSelectedStore() {
        return selectedStore.get();
    }

    public int getStoreSelectionType() {
        return storeSelectionType;
    }

    public void setSelectedStore(StoresDBModel.StoreItemDBModel selectedStore) {
        this.selectedStore.set(selectedStore);
    }

    public void setStoreSelectionType(int storeSelectionType) {
        this.storeSelectionType = storeSelectionType;
    }

    /**
     * SOURCE retention keeps these value checks at build time only; at runtime the field is a
     * plain int.
     */
    @IntDef({TYPE_NONE, TYPE_NEAREST, TYPE_USER_SELECTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StoreSelectionType {
    }

    public static class Observable extends ObservableField<SelectAStoreDBModel> {
        public Observable() {
            set(new SelectAStoreDBModel());
        }
    }

}
