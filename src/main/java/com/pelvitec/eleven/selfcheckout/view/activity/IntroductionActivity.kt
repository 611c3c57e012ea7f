/*
 * Hosts the tutorial flow in a video-player layout. onCreate reads whether it was opened from the
 * menu tutorial, binds the layout, then picks the first fragment. When the user config enables the
 * TenX tutorial, the screen was not opened from the menu and the listener supports TenX, it
 * commits MobileRecommendedContinueListener into frameLayout at once. Otherwise it hides the title
 * and video card, adds a layout listener on the title and posts an IntroductionRunnable holding
 * the still-open transaction. The companion functions take the activity as an argument and read or
 * write its private fields.
 */
package com.pelvitec.eleven.selfcheckout.view.activity

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.pelvitec.eleven.selfcheckout.view.fragment.MobileRecommendedContinueListener
import com.pelvitec.eleven.selfcheckout.view.fragment.OkDismissListener
import com.pelvitec.eleven.selfcheckout.view.fragment.VideoTutorialListener

import checkout.sdk.app.core.R
import analytics.AnalyticsTracker
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity
import checkout.sdk.app.core.databinding.IntroductionBinding

class IntroductionActivity : BaseActivity() {

    private lateinit var binding: IntroductionBinding
    /**
     * getScreen throws UninitializedPropertyAccessException if it is called before setScreen.
     */
    private lateinit var screen: Fragment
    /**
     * Filled in by setupFragment from the user config; stays false when that config is null.
     */
    private var onePageTutorialEnabled = false
    private var pageIndex = 0
    private var videoIndex = 0
    /**
     * Read from the "key_extras" bundle; a missing intent, bundle or key leaves it false.
     */
    private var fromMenuTutorial = false

    private fun addGlobalLayoutListener() {
        // The listener receives this activity, not the view, so it can reach the activity's state.
        binding.title.viewTreeObserver.addOnGlobalLayoutListener(IntroductionLayoutListener(this))
    }

    private fun setUpBinding(): IntroductionBinding {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_base_video_player)
        binding.toolbarConfig = toolbarConfig
        setSupportActionBar(binding.toolbar)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackScreen(IntroductionActivity::class.java.simpleName)
        intent?.run {
            val data = getBundleExtra("key_extras")
            data?.run {
                fromMenuTutorial = getBoolean("fromMenuTutorial", false)
            }
        }

        // setupFragment must come after this, because its video branch touches binding.title and
        // binding.videoCardView.
        binding = setUpBinding()
        setupFragment()
    }

    /**
     * Reads the lateinit binding, so it works only after onCreate has bound the layout.
     */
    val videoViewContainer: LinearLayout
        get() = binding.videoViewContainer

    fun setTitleText(title: String) {
        binding.title.text = title
    }

    private fun setupFragment() {
        onePageTutorialEnabled = mDataCache.userConfig?.isOnePageTutorialEnabled ?: false
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // All three checks must pass, so a tutorial opened from the menu always takes the video
        // branch, even with TenX enabled and supported.
        if (mDataCache.userConfig?.isTenXTutorialEnabled == true
            && !fromMenuTutorial
            && SelfCheckoutAPI.getSelfCheckoutListener().isTenXSupported
        ) {
            // replace removes any fragment already in frameLayout before adding the new one.
            transaction?.replace(
                R.id.frameLayout,
                MobileRecommendedContinueListener.newInstance(),
                ""
            )
            transaction?.commit()

        } else {
            binding.title.visibility = View.GONE
            binding.videoCardView.visibility = View.GONE

            addGlobalLayoutListener()

            // Handler() binds to the looper of the thread running onCreate, so the runnable runs
            // later, after onCreate returns, and receives the transaction uncommitted.
            Handler().post(IntroductionRunnable(this, transaction))
        }
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // Each attached fragment of one of the three listener types gets onBack before the default
        // back handling runs; other fragments are skipped.
        for (fragment in fragmentManager.fragments) {
            if (fragment is MobileRecommendedContinueListener) {
                fragment.onBack()
            } else if (fragment is VideoTutorialListener) {
                fragment.onBack()
            } else if (fragment is OkDismissListener) {
                fragment.onBack()
            }
        }

        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing the toolbar item through onBackPressed means the fragments are told about it
        // just as with the back key.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Lets code that holds the activity read and write these private fields without making
         * them public.
         */
        fun getScreen(activity: IntroductionActivity): Fragment {
            return activity.screen

        }

        fun setScreen(activity: IntroductionActivity, screen: Fragment) {
            activity.screen = screen
        }

        fun getBinding(activity: IntroductionActivity): IntroductionBinding {
            return activity.binding
        }

        fun isOnePageTutorialEnabled(activity: IntroductionActivity): Boolean {
            return activity.onePageTutorialEnabled
        }

        fun setPageIndex(activity: IntroductionActivity, pageIndex: Int) {
            activity.pageIndex = pageIndex
        }

        fun getVideoIndex(activity: IntroductionActivity): Int {
            return activity.videoIndex
        }

        fun setVideoIndex(activity: IntroductionActivity, videoIndex: Int) {
            activity.videoIndex = videoIndex
        }
    }

}
