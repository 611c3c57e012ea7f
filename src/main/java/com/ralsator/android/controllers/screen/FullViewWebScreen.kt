package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.databinding.WebScreenFullBinding
import com.ralsator.android.models.view.FullScreenWebVM
import com.ralsator.android.models.view.FullScreenWebVM_Factory

/**
 * A marketing cloud page in FullViewWebActivity, as DashboardActivity opens it: the page's URL
 * under ARG_KEY_URL, shown full screen by FullScreenWebVM, whose links open deep links in the
 * app and web pages in the browser.
 */
class FullViewWebScreen : BaseBindingScreen<WebScreenFullBinding>() {

    private lateinit var viewModel: FullScreenWebVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.web_screen_full)
    }

    override fun setupViewModel() {
        viewModel = FullScreenWebVM_Factory.newInstance()
        ApplicationComponent2.getInstance().inject(viewModel)
        viewModel.url.set(arguments?.getString(ARG_KEY_URL))
        mViewDataBinding.vm = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model looks its web view up in the activity, so the screen's view must be in it.
        viewModel.onCreate(this)
    }

    companion object {
        const val ARG_KEY_URL = "com.ralsator.android.controllers.screen.FullViewWebScreen.ARG_KEY_URL"
    }
}
