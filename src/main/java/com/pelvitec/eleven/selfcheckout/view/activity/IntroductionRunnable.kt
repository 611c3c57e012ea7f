package com.pelvitec.eleven.selfcheckout.view.activity

import androidx.fragment.app.FragmentTransaction
import checkout.sdk.app.core.R
import com.pelvitec.eleven.selfcheckout.view.fragment.OkDismissListener
import com.pelvitec.eleven.selfcheckout.view.fragment.VideoTutorialListener

/**
 * Places the tutorial screen once the introduction's own layout has been handled: the one-page
 * tutorial when the config enables it, else the paged (video) tutorial.
 */
class IntroductionRunnable(
    private val activity: IntroductionActivity,
    private val transaction: FragmentTransaction
) : Runnable {

    override fun run() {
        val screen = if (IntroductionActivity.isOnePageTutorialEnabled(activity)) {
            OkDismissListener.newInstance()
        } else {
            VideoTutorialListener.newInstance()
        }
        IntroductionActivity.setScreen(activity, screen)
        transaction.replace(R.id.frameLayout, screen, "")
        transaction.commit()
    }
}
