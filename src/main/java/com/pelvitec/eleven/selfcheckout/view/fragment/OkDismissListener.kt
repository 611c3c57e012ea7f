/*
 * Fragment that inflates the one-page tutorial and passes its lets_go tap through
 * OnePageTutorialViewModel. When the model's btnLetsGoClicked reports true, the event is recorded
 * and the host activity finishes. onBack only records an analytics event.
 */
package com.pelvitec.eleven.selfcheckout.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import checkout.sdk.app.core.R
import com.pelvitec.eleven.selfcheckout.viewmodel.OnePageTutorialViewModel
import lib.app.core.analytics.Analytics

/**
 * The one-page tutorial of the introduction: its "let's go" button closes the tutorial.
 */
class OkDismissListener : Fragment() {

    private lateinit var viewModel: OnePageTutorialViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.tutorial_one_page, container, false)
        viewModel = ViewModelProvider(this)[OnePageTutorialViewModel::class.java]
        view.findViewById<View>(R.id.lets_go).setOnClickListener { viewModel.onLetsGoBtnClicked() }
        // A false value is ignored, and the observer stops when the fragment's view is destroyed.
        viewModel.btnLetsGoClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                Analytics.trackTutorialEvent("Lets Go", TUTORIAL)
                // Finishes the whole host activity, not just this fragment.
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
         * Sent with every event from this fragment, so the tutorials' events can be told apart.
         */
        private const val TUTORIAL = "One Page Tutorial"

        @JvmStatic
        fun newInstance(): OkDismissListener = OkDismissListener()
    }
}
