/*
 * Holds the completeTutorial value passed to its constructor, and sets the inherited
 * ignoreSharedPrefsClearCache flag to true on every instance.
 */
package com.ralsator.android.models.database;

import androidx.databinding.ObservableBoolean;

import com.ralsator.android.models.database.BaseDBModel;

public class FuelUserOnBoardingStatusDBModel extends BaseDBModel {

    public final ObservableBoolean completeTutorial = new ObservableBoolean();

    public FuelUserOnBoardingStatusDBModel(boolean completeTutorial) {
        ignoreSharedPrefsClearCache.set(true);
        this.completeTutorial.set(completeTutorial);
    }
}
