/*
 * Updates the main screen's basket header from a cart snapshot.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.view.View
import app.basket.PriceFormatter
import app.databinding2.MainScreenBinding
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import kotlin.jvm.internal.Ref
import res.DimensionIds

suspend fun deliveryBasketRenderer(
    result: DeliveryCartDBModel?,
    binding: MainScreenBinding,
    container: DeliveryContainer,
    qtyItem: Ref.IntRef
) {
    // A null cart and a cart with a null or empty item list are handled the same way: the header
    // is hidden and the list keeps the empty-state bottom padding.
    if (result?.items === null || result.items?.isEmpty() == true) {
        binding.headerLayout.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        val recyclerView= binding.recyclerDeliveryHomePage
        val emptyPadding = container.activity?.resources?.getDimension(
            DimensionIds.emptyPadding
        )?.toInt()
        // If the activity is gone, the resources are unavailable and the padding stays as it was.
        emptyPadding?.also {
            recyclerView.setPadding(0, 0, 0, it)
            // With clipToPadding true, rows are not drawn inside the bottom padding.
            recyclerView.clipToPadding = true
        }
    } else {
        if (result != null) {
            // qtyItem belongs to the caller and is not reset here, so the shown count adds to
            // whatever it already holds. For example, starting at 0 with items of quantity 2, null
            // and 3, the count shows 2 and then 5. Items with a null quantity are skipped.
            result.items?.forEach {
                it.quantity?.also { qty ->
                    qtyItem.element += qty
                    binding.emptyText.text = "${qtyItem.element}"
                }
            }
        }

        binding.titleText.visibility = View.VISIBLE
        binding.emptyText.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
        // Subtotal is in cents; a missing subtotal is shown as zero
        val formatPrice =
            PriceFormatter().formatPrice((result?.subtotal?.times(0.01) ?: 0).toDouble())
        // For example, a subtotal of 1250 becomes 12.5 before formatting.
        binding.subtitleText.text = formatPrice
        val recyclerView= binding.recyclerDeliveryHomePage
        val basketPadding = container.activity?.resources?.getDimension(
            DimensionIds.basketPadding
        )?.toInt()
        basketPadding?.also {
            recyclerView.setPadding(0, 0, 0, it)
            // With clipToPadding false, rows can scroll under the bottom padding reserved for the
            // basket header.
            recyclerView.clipToPadding = false
        }
    }
}
