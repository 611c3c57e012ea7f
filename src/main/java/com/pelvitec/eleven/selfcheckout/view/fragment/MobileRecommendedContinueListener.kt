/*
 * Fragment that inflates the offer screen and binds it to OfferTutorialViewModel. The title and
 * description follow the model's LiveData. A tap on lets_go goes through the model, and the
 * model's btnClicked value swaps this fragment for the video tutorial in the same frameLayout.
 * onBack only records an analytics event, for the host to call.
 */
package com.pelvitec.eleven.selfcheckout.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import checkout.sdk.app.core.R
import com.pelvitec.eleven.selfcheckout.viewmodel.OfferTutorialViewModel
import lib.app.core.analytics.Analytics

/**
 * The 10x points offer that opens the introduction when the config and the host offer it: its
 * title and description come from the config, and its button continues to the tutorial.
 */
class MobileRecommendedContinueListener : Fragment() {

    private lateinit var viewModel: OfferTutorialViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.offer_tutorial_screen, container, false)
        // Scoped to this fragment, so the model lasts as long as the fragment does and outlives a
        // recreated view.
        viewModel = ViewModelProvider(this)[OfferTutorialViewModel::class.java]
        viewModel.setDynamicTitleDescription()
        val title = view.findViewById<TextView>(R.id.tv_tutorial_title)
        val description = view.findViewById<TextView>(R.id.tv_tutorial_desc)
        // Observers are tied to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.tenXPointsTitle.observe(viewLifecycleOwner) { title.text = it }
        viewModel.tenXPointsDescription.observe(viewLifecycleOwner) { description.text = it }
        view.findViewById<View>(R.id.lets_go).setOnClickListener { viewModel.onBtnClicked() }
        // Only a true value navigates; a false value does nothing.
        viewModel.btnClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked) {
                Analytics.trackTutorialEvent("Continue", TUTORIAL)
                // The transaction is not added to the back stack, so pressing back does not return
                // to this offer.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, VideoTutorialListener.newInstance(), "")
                    .commit()
            }
        }
        return view
    }

    fun onBack() {
        Analytics.trackTutorialEvent("Back", TUTORIAL)
    }

    companion object {
        private const val TUTORIAL = "10x Offer"

        @JvmStatic
        fun newInstance(): MobileRecommendedContinueListener = MobileRecommendedContinueListener()
    }
}
