/*
 * Drives the outer vertical list of subcategories, where each row is a CategoriesHolder with its
 * own horizontal ItemsCategoriesAdapter of products. The subcategory list arrives through getItem
 * and the basket contents through getInfo, and both are passed to every holder on bind. The update
 * methods find products by productID across all subcategories. updateItemAtIndex refreshes
 * matching product cells in rows currently laid out in senowCategoryRecycler, while
 * updateItemAtIndexViewAll hands the owning subcategory to SubCategoryCommunicator.
 */
package com.ralsator.android.mco.adapter.deliverysubcategories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.SubCategoryCommunicator
import com.ralsator.android.mco.communicator.taptoadd.ViewAllCommunicator
import com.ralsator.android.mco.databinding.McoSubcategoryHolderLayoutBinding
import com.ralsator.android.mco.databinding.McoSubcategoryRecyclerContainerLayoutBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.response.Subcategory
import com.ralsator.android.mco.response.ProductDetails

open class CategoriesAdapter(
    private val qntyCommunicator: QNTYStepperSearchProductCommunicator2,
    private val subCategoryCommunicator: SubCategoryCommunicator,
    private val viewAllCommunicator: ViewAllCommunicator,
    private val parentRootView: McoSubcategoryRecyclerContainerLayoutBinding
) : RecyclerView.Adapter<CategoriesHolder>() {

    /**
     * Read only when a holder is created, so changing it later does not affect holders that
     * already exist.
     */
    var loading: Boolean = false
    var item: List<Subcategory> = emptyList()
    private var info: List<BasketItem> = emptyList()

    fun getInfo(basketItemsList: List<BasketItem>) {
        info = basketItemsList
    }

    override fun getItemCount() = item.size


    /**
     * Every row containing productID is refreshed, not just the first. An outer row that is not
     * laid out has no holder and is skipped.
     */
    fun updateItemAtIndex(productID: String?, basketItemsList: List<BasketItem>) {
        if (productID != null) {
            item.forEachIndexed { biggerIndex, subcategory ->
                subcategory.items.forEachIndexed { smallerIndex, items ->
                    if (items.productID == productID) {
                        val targetViewHolder =
                            parentRootView.senowCategoryRecycler.findViewHolderForAdapterPosition(
                                biggerIndex
                            ) as? CategoriesHolder ?: return@forEachIndexed
                        (targetViewHolder.rootView.mcoBestSellerRecycler.adapter as ItemsCategoriesAdapter).let { itemAdapter ->
                            itemAdapter.getInfo(basketItemsList)
                            itemAdapter.update(smallerIndex)
                        }
                    }
                }
            }
        }
    }


    /**
     * Only the first product of result is looked up, and result must not be empty because index 0
     * is read directly. The first subcategory containing that product, in list order, is launched,
     * and the return ends the whole search.
     */
    fun updateItemAtIndexViewAll(result: List<ProductDetails>) {


        result[0]?.productID?.let { productId ->
            item.forEachIndexed { biggerIndex, subcategory ->
                subcategory.items.forEachIndexed { smallerIndex, items ->
                    if (items.productID == productId) {
                        subCategoryCommunicator.launchProductSubcategory(
                            subcategory,
                            biggerIndex,
                            "Detail Indicator"
                        )
                        return
                    }
                }
            }
        }
    }


    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
        holder.bind(item[position], info)
    }


    /**
     * A null argument leaves the current subcategory list in place.
     */
    fun getItem(items: List<Subcategory>?) {
        items?.let {
            this.item = it
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        return CategoriesHolder(
            McoSubcategoryHolderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), subCategoryCommunicator, qntyCommunicator, loading, viewAllCommunicator
        )
    }

}
