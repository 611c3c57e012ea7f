/*
 * Fragment that inflates the welcome layout and passes its lets_go tap through
 * FourPageTutorialViewModel. When tutorialCompleteBtnClicked reports true, completion is recorded
 * under this fragment's tutorial name and the host activity finishes. onBack only records an
 * analytics event.
 */
package com.pelvitec.eleven.selfcheckout.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import checkout.sdk.app.core.R
import com.pelvitec.eleven.selfcheckout.viewmodel.FourPageTutorialViewModel
import lib.app.core.analytics.Analytics

/**
 * The paged (video) tutorial of the introduction: its done button completes the tutorial and
 * closes it.
 */
class VideoTutorialListener : Fragment() {

    private lateinit var viewModel: FourPageTutorialViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activity_welcome, container, false)
        // Scoped to this fragment through ViewModelProvider(this).
        viewModel = ViewModelProvider(this)[FourPageTutorialViewModel::class.java]
        view.findViewById<View>(R.id.lets_go).setOnClickListener { viewModel.onTutorialCompleteBtnClicked() }
        viewModel.tutorialCompleteBtnClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                Analytics.trackTutorialEvent("Done", TUTORIAL)
                // Ends the whole host activity, which closes the introduction rather than just
                // this page.
                requireActivity().finish()
            }
        }
        return view
    }

    fun onBack() {
        Analytics.trackTutorialEvent("Back", TUTORIAL)
    }

    companion object {
        /**
         * Sent with every event from this fragment, so its events are kept apart from the other
         * tutorials'.
         */
        private const val TUTORIAL = "Video Tutorial"

        @JvmStatic
        fun newInstance(): VideoTutorialListener = VideoTutorialListener()
    }
}
