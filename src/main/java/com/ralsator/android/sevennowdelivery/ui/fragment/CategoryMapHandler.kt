/*
 * Turns a map of category keys to display names into tabs and shared lookup tables. The keys
 * become the container's title list, and the whole map goes to the global category list. Each name
 * maps back to its key in CATEGORY_ID. When a category deep link is pending, the handler consumes
 * it only after the loop, so the tabs and lookup entries exist by then.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.view.View
import app.databinding2.MainScreenBinding
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import util.extensions.toArrayList

  class CategoryMapHandler

    (
    private val binding: MainScreenBinding,
  private val container: DeliveryContainer
 ) : Function1<Map<String, String>?, Unit> {

     fun showCategories(categories: Map<String,String>?){
        // A null or empty map leaves the section view visible, but the steps below still run and
        // store null or empty values.
        if (!categories.isNullOrEmpty()) {
            binding.sectionView.root.visibility = View.GONE
        }
        container.categoryTitles = categories?.keys?.toArrayList()
        ApplicationConstants.categoryList = categories

        categories?.forEach {
            // If two keys share a display name, the later entry in iteration order wins.
            ApplicationConstants.CATEGORY_ID[it.value] = it.key
            container.mViewDataBinding.tabLayout.e(binding.tabLayout.z().r(it.value))
        }
        if (container.senHomeScreenViewModel.deeplinkType.value == DeepLinkManager.DeepLinkEnum.CATEGORY.path) {
           container.consumeArgumentPaths()
        }
    }

    override fun invoke(p1: Map<String, String>?) {
        showCategories(p1)
    }
}
