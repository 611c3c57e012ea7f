/*
 * Shows point streaks and the one the user picks. Init injects the facade, logs the screen and
 * loads the streak data once; selectPointStreak then searches that loaded list by id and publishes
 * the match, which openAppImage reads to open its image.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.ImageNavigator
import com.ralsator.android.models.database.PointStreaksDBModel
import com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import app.core.common.facades.PointStreakFacade
import com.ralsator.android.utils.Logger
import javax.inject.Inject

class PointStreakViewModel: SEBaseViewModel() {
    @Inject lateinit var pointStreakFacade: PointStreakFacade

    private val pointStreaksLiveData = MutableLiveData<PointStreaksDBModel>()
    private val pointStreakItemLiveData = MutableLiveData<PointStreakItemDBModel>()

    val selectedPointStreak: LiveData<PointStreakItemDBModel>
        get() = pointStreakItemLiveData
    val pointStreaks: LiveData<PointStreaksDBModel>
        get() = pointStreaksLiveData

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)

        Logger.Analytics.logScreen("PointStreakViewModel")

        // Loaded once at construction; if either call yields null, pointStreaks has no value and
        // selectPointStreak finds nothing to search.
        pointStreakFacade.pointStreakData()
                ?.get()?.let {
                    pointStreaksLiveData.value = it
            }
    }

    /**
     * Opens the image for the associated app.
     */
    fun openAppImage() {
        // With no selection yet, null is passed as the image.
        ImageNavigator.navigateToImage(navigationManager, selectedPointStreak.value?.appImage)
    }

    fun selectPointStreak(id: String) {
        // If the loaded data or its list is null, the search is skipped entirely.
        pointStreaks.value?.pointStreaks?.let {
            for (model in  it) {
                // This is a case-sensitive exact match with no break, so the last matching
                // item wins. With no match, the previous selection is kept.
                if (model.id == id) {
                    pointStreakItemLiveData.value = model
                }
            }
        }
    }
}
