/*
 * A static page: it inflates how_it_works_screen1 through the base initView and overrides nothing
 * else. It reads no arguments, binds no view model and holds no state.
 */
package com.ralsator.android.controllers.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralsator.android.R
import com.ralsator.android.databinding.HowItWorksScreen1Binding

/** Page 1 of the how-it-works pager (HowItWorksVM's pages). */
class HowItWorksPageOneFragment : BaseBindingScreen<HowItWorksScreen1Binding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.how_it_works_screen1)
    }
}
