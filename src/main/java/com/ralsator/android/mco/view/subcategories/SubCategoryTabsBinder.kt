/*
 * Builds the bottom subcategory tabs and hides the preload view, then attaches a selection
 * listener. Tab 0 is a fixed "All" tab, and the remaining tabs follow subcategory names in sorted
 * order. Selecting "All" launches products, while any other tab launches its subcategory.
 * Reselecting "All" scrolls back to the start and launches products again. The listener is
 * attached even when the model is null, and in that case only existing tabs exist.
 */
package com.ralsator.android.mco.view.subcategories

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ralsator.android.mco.databinding.McoSubcategoryLayoutBinding
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel

class SubCategoryTabsBinder(private val binding: McoSubcategoryLayoutBinding, private val fragment: SubCategoryContainerFragment) : (SubCategoriesDBModel?) -> Unit {
    override fun invoke(tabsModel: SubCategoriesDBModel?) {
        // Set up subcategory tabs
        tabsModel?.let { model ->
            binding.senowNavigationPreload.visibility = View.GONE
            binding.senowNavigationBottom.addTab(
                binding.senowNavigationBottom.newTab().setText("All")
            )
            // Tabs are added in name order, which the selection lookup below reproduces to map
            // positions back to subcategories.
            model.subcategory?.sortedBy { it.name }?.forEach { subcategory ->
                binding.senowNavigationBottom.addTab(
                    binding.senowNavigationBottom.newTab().setText(subcategory.name)
                )
            }
        }
        binding.senowNavigationBottom.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                // Only reselection of "All" reacts; reselecting a subcategory tab does nothing.
                if (tab.position == 0) {
                    binding.senowNavigationBottom.setScrollPosition(0, 0.0f, true)
                    fragment.launchProducts()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Handle tab selection
                if (fragment.subCategoriesViewModel.fromCategorySearch) {
                    fragment.subCategoriesViewModel.fromCategorySearch = false
                } else {
                    if (tab.position != 0) {
                        // Position p maps to sorted index p − 1 because tab 0 is "All". For
                        // example, [Fruit, Dairy] sorts to [Dairy, Fruit], so tab 2 gives Fruit. A
                        // null model yields null here.
                        val subcategory = tabsModel?.subcategory?.sortedBy { it.name }?.get(tab.position - 1)
                        fragment.launchCategories(subcategory)
                    } else {
                        fragment.launchProducts()
                    }
                }
            }
        })
    }
}
