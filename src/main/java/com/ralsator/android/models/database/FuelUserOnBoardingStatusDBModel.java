package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;

import library.mobile.android.core.models.database.BaseObservableModel;

public class FuelUserOnBoardingStatusDBModel extends BaseObservableModel {

    public final ObservableBoolean completeTutorial = new ObservableBoolean();

    public FuelUserOnBoardingStatusDBModel(boolean completeTutorial) {
        // Every instance sets the inherited ignoreSharedPrefsClearCache flag before storing the
        // tutorial value.
        ignoreSharedPrefsClearCache.set(true);
        this.completeTutorial.set(completeTutorial);
    }
}
