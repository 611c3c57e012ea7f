/*
 * Binds one subcategory row made of a title, a horizontal product list and a view-all arrow. The
 * holder creates one ItemsCategoriesAdapter at construction and reattaches it on every bind. It
 * then passes the subcategory's items and the basket list to that adapter. The loading flag is
 * fixed when the holder is built and switches the title to preload styling.
 */
package com.ralsator.android.mco.adapter.deliverysubcategories

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralsator.android.mco.R
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.communicator.taptoadd.SubCategoryCommunicator
import com.ralsator.android.mco.communicator.taptoadd.ViewAllCommunicator
import com.ralsator.android.mco.databinding.McoSubcategoryHolderLayoutBinding
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.model.subcategories.response.Subcategory

class CategoriesHolder(
    val rootView: McoSubcategoryHolderLayoutBinding,
    private val subCategoryCommunicator: SubCategoryCommunicator,
    private val qntyCommunicator: QNTYStepperSearchProductCommunicator2,
    private var loading: Boolean,
    private val viewAllCommunicator: ViewAllCommunicator
) : RecyclerView.ViewHolder(rootView.root) {


    val subCategoryAdapter =
        ItemsCategoriesAdapter(qntyCommunicator, loading, viewAllCommunicator)

    fun bind(item: Subcategory, info: List<BasketItem>) {
        rootView.mcoBestSellerTitleText.text = item.name
        rootView.mcoBestSellerRecycler.layoutManager = LinearLayoutManager(
            rootView.mcoBestSellerRecycler.context, LinearLayoutManager.HORIZONTAL, false
        )
        rootView.mcoBestSellerRecycler.adapter = subCategoryAdapter

        // setHasStableIds throws once the adapter has registered observers, which the RecyclerView
        // adds when the adapter is attached, so the call is guarded.
        if (!subCategoryAdapter.hasObservers()) {
            subCategoryAdapter.setHasStableIds(true)
        }
        subCategoryAdapter.getItem(item.items, info)
        subCategoryAdapter.getInfo(info)
        // Tapping the arrow hands the whole item list of this subcategory to viewAllCommunicator.
        rootView.mcoArrowTitleHolder.setOnClickListener {
            viewAllCommunicator.categoryPosition(item.items)

        }
        // While loading, the title text and its background get the same colour and the arrow is
        // hidden.
        if (loading) {
            rootView.mcoBestSellerTitleText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.mco_preload_color
                )
            )
            rootView.mcoBestSellerTitleText.setBackgroundResource(
                R.color.mco_preload_color
            )
            rootView.mcoArrowTitleHolder.visibility = View.GONE
        }
    }
}
