/*
 * Shows one subcategory as a titled row that holds a horizontal product list. Clicking the row
 * asks the navigator to open a destination, passing the subcategory's name. Each holder owns one
 * ProductAdapter, created once, and bind refills it with the subcategory's items and the basket
 * map.
 */
package app.basket2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListLayoutBinding
import app.homepage.ProductAdapter
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.categories.response.Subcategory
import navigation.FragmentNavigator

class SubcategoryViewHolder (
    private val rootView: ListLayoutBinding,
    basketManager: ISENBasketManager,
    private val viewHolderComm: FragmentNavigator,
    shoppingMode: String
) : RecyclerView.ViewHolder(rootView.root) {
    /**
     * A single adapter is built per holder and reused on every bind, so rebinding only replaces
     * its data.
     */
    private val adapter = ProductAdapter(isUnavailable = false, basketManager = basketManager, shoppingMode = shoppingMode)

    fun bind(item: Subcategory, basketItem: Map<String, SENBasketItem>) {
        with(rootView) {
            this.emptyText.setText(item.name)
            this.itemList.adapter = adapter
            this.itemList.run {
                // A new horizontal layout manager is set on every bind and replaces the previous
                // one.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            adapter.setItems(item.items)
            adapter.setBasketItems(basketItem)
            // The listener is set again on each bind, so a click uses the subcategory from the
            // latest bind.
            this.contentLayout.setOnClickListener {
                viewHolderComm.navigateToFragment(null, item.name)
            }
        }
    }
}
