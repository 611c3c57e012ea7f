/*
 * Records whether the store selection overlay has been shown, set at construction and observable
 * for later changes.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;

import com.ralsator.android.models.database.BaseDBModel;

public class SelectStoreOverlayStatusDBModel extends BaseDBModel {

    public final ObservableBoolean wasShown = new ObservableBoolean();

    public SelectStoreOverlayStatusDBModel(boolean wasShown) {
        this.wasShown.set(wasShown);
    }

}
