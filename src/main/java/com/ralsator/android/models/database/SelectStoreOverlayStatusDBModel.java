package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;

import lib.data.binding.core.model.base.BaseObservableModel;

/**
 * Records whether the store selection overlay was shown. The constructor requires the starting
 * value.
 */
public class SelectStoreOverlayStatusDBModel extends BaseObservableModel {

    public final ObservableBoolean wasShown = new ObservableBoolean();

    public SelectStoreOverlayStatusDBModel(boolean wasShown) {
        this.wasShown.set(wasShown);
    }

}
