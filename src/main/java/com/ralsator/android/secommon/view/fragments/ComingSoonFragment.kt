/*
 * Fragment that shows a coming-soon screen inside a Compose view and puts a title from its
 * arguments on the toolbar. onCreateView inflates the binding through initView, onViewCreated
 * reads the title and sets the Compose content, and configureToolbar writes that title into the
 * given ScreenState.
 */
package com.ralsator.android.secommon.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ComposeViewBinding
import app.res.DrawableIds
import app.detail.sheet.BaseHiltComingSoonFragment
import app.detail.sheet.ComingSoonComposables
import app.viewmodel.ScreenState

class ComingSoonFragment : BaseHiltComingSoonFragment<ComposeViewBinding>() {

    /**
     * Starts empty and becomes null if the arguments lack key_toolbar_title.
     */
    var toolbarTitle: String? = ""

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        initView(ComposeViewBinding.inflate(layoutInflater))
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbarTitle = this.arguments?.getString("key_toolbar_title")
        mViewDataBinding.composeView.setContent {
            ComingSoonComposables.lambda1()
        }
    }

    override fun configureToolbar(screenState: ScreenState?) {
        // When screenState is null, all toolbar changes are skipped.
        screenState?.apply {
            reset()
            titleColor.set(0)
            clickable.set(true)
            // This uses whatever toolbarTitle holds at call time, which is still the empty initial
            // value if it runs before onViewCreated reads the arguments.
            text.set(toolbarTitle)
            maxLines.set(DrawableIds.toolbar_icon)
            gravity
                .set(1)
        }
    }
}
