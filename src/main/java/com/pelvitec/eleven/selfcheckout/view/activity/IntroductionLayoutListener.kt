package com.pelvitec.eleven.selfcheckout.view.activity

import android.view.ViewTreeObserver

/**
 * Waits for the introduction's first layout, then starts the tutorial on its first page and video
 * and stops listening.
 */
class IntroductionLayoutListener(private val activity: IntroductionActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        IntroductionActivity.getBinding(activity).title.viewTreeObserver.removeOnGlobalLayoutListener(this)
        IntroductionActivity.setPageIndex(activity, 0)
        IntroductionActivity.setVideoIndex(activity, 0)
    }
}
