package com.ralsator.android.controllers.screen

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * What a view model may ask of the screen it drives. BaseScreen implements it through its
 * fragment.
 */
interface Screen {
    fun getContext(): Context?
    fun getActivity(): FragmentActivity?
    fun requireContext(): Context
    fun requireActivity(): FragmentActivity
    fun getString(resId: Int): String
    fun getResources(): Resources
    fun getView(): View?
    fun isAdded(): Boolean
    fun getChildFragmentManager(): FragmentManager
    fun getFragmentManager(): FragmentManager?
    fun getViewDataBinding(): ViewDataBinding?
    fun closeScreen()
    fun hideSoftKeyboard()
}
