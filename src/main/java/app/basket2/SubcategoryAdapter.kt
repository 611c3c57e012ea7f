/*
 * Supplies a RecyclerView with one row per subcategory, and each row shows that subcategory's
 * products against the current basket contents. Each setter replaces its whole list or map and
 * redraws every row. The basket manager, navigator and shopping mode are passed unchanged to each
 * view holder it creates.
 */
package app.basket2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListLayoutBinding
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.categories.response.Subcategory
import navigation.FragmentNavigator

open class SubcategoryAdapter (
    private val basketManager: ISENBasketManager,
    private val viewHolderComm: FragmentNavigator,
    private var shoppingMode: String
) : RecyclerView.Adapter<SubcategoryViewHolder>() {
    private var subcategories: List<Subcategory> = emptyList()
    private var basketItems: Map<String, SENBasketItem> = mutableMapOf()

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        // Every row receives the whole basket map rather than a slice for its own subcategory.
        holder.bind(subcategories[position], basketItems)
    }

    /**
     * shoppingMode is read only when a holder is created, so a recycled holder keeps the value it
     * was built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubcategoryViewHolder(
        ListLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), basketManager, viewHolderComm, shoppingMode
    )

    fun setBasketItems(basketItems: Map<String, SENBasketItem>?) {
        // A null map keeps the previous one and triggers no redraw.
        basketItems?.let {
            this.basketItems = it
            this.notifyDataSetChanged()
        }
    }

    fun setSubcategories(subcategories: List<Subcategory>?) {
        // A null list keeps the current rows and triggers no redraw.
        subcategories?.let {
            this.subcategories = it
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount() = subcategories.size
}
