/*
 * Keeps the nearest store in an observable field and records when it was set. setStore stamps the
 * current time, and getLoadedFromWebDate turns that stamp into a DateTime; before any setStore
 * call the stamp is 0, so the date is the Unix epoch. Observable wraps a fresh, empty model.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableField;

import com.ralsator.android.models.database.BaseDBModel;

import org.joda.time.DateTime;

public class ClosestStoreDBModel extends BaseDBModel {
    private long timeStamp;
    private ObservableField<StoresDBModel.StoreItemDBModel> store = new ObservableField<>();

    public ClosestStoreDBModel() {
    }
    public DateTime getLoadedFromWebDate() {
        return new DateTime(timeStamp);
    }

    public StoresDBModel.StoreItemDBModel getStore() {
        return store.get();
    }

    public void setStore(StoresDBModel.StoreItemDBModel store) {
        this.store.set(store);
        timeStamp = System.currentTimeMillis();
    }

    public static class Observable extends ObservableField<ClosestStoreDBModel> {
        public Observable() {
            set(new ClosestStoreDBModel());
        }
    }
}
