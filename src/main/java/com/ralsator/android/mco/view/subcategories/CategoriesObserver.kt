package com.ralsator.android.mco.view.subcategories

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralsator.android.mco.databinding.McoSubcategoryLayoutBinding
import com.ralsator.android.mco.model.subcategories.response.SubCategoriesDBModel
import com.ralsator.android.mco.response.ProductDetails

/**
 * The 7NOW form of the categories observer (a view pager of product pages), found at the end of
 * SubCategoryContainerFragment.kt. The MCO layout has no pager; the MCO screen fills its tabs with
 * SubCategoryTabsBinder. Kept as found; not in the build (see the README).
 */
class CategoriesObserver(private val rootView: McoSubcategoryLayoutBinding,
                         private val container: SubCategoryContainerFragment) : Observer<SubCategoriesDBModel> {
    override fun onChanged(categoriesValue: SubCategoriesDBModel) {
        var products = arrayListOf<ProductDetails>()
        val launchProducts=container.subCategoriesViewModel!!.sortedSubcategories(categoriesValue.subcategory)
        launchProducts.let { it ->
            var product = it
            // The pager is filled from the products of the first sorted subcategory only. An empty
            // subcategory list leaves the pager empty.
            product!!.firstOrNull()?.let {
                it.productDetailsList.forEach {
                    it.productDetails.forEach {
                        products.add(it)
                    }
                }
            }
            // The page count is the number of flattened products, and each page is a new
            // ProductDetailsFragment.
            val fragmentAdapter = object: FragmentStateAdapter(container) {

                override fun getItemCount(): Int {
                    return products.size
                }

                override fun createFragment(productsPosition: Int): Fragment {
                    container.subCategoriesViewModel?.let {
                        // Each created page posts the full list and then the product at its
                        // position. The fragment gets its product through the view model rather
                        // than arguments.
                        it.allProducts.postValue(products)
                        it.productDetails.postValue(products[productsPosition])
                    }
                    return ProductDetailsFragment(container,container)
                }
            }

            with(rootView) {
                senowViewPagerCategories.adapter = fragmentAdapter
                senowViewPagerCategories.offscreenPageLimit = OFFSCREEN_LIMIT
                TabLayoutMediator(senowNavigationBottom, senowViewPagerCategories) { tab, position ->
                    tab.text = product[position].name
                }.attach()
            }
        }
    }
}
