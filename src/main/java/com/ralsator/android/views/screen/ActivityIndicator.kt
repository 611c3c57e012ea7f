package com.ralsator.android.views.screen

import android.view.View
import com.ralsator.android.controllers.activity.BaseActivity
import com.ralsator.android.secommon.managers.ForegroundManager

/** The activity on show's loading spinner, shown while a screen waits on a request. */
object ActivityIndicator {
    fun setVisibility(visibility: Int) {
        (ForegroundManager.getInstance()?.resumedActivity?.get() as? BaseActivity)?.setLoading(visibility == View.VISIBLE)
    }
}
