/*
 * Binds one product section as a titled row holding a horizontal product list. When the section's
 * fetch has finished with empty content the footer layout is hidden; otherwise the title is set,
 * the holder's single ProductAdapter gets the content and basket map, and a header tap navigates.
 * The adapter is created once per holder and reused for every bind.
 */
package app.homepage

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListItemBinding
import app.res.ResColors
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.homepage.Section
import navigation.FragmentNavigator
import navigation.HomeScreen

open class ProductTileViewHolder(
    private val rootView: ListItemBinding,
    private val qntyStepperHomePageCommunicator: HomeScreen,
    private val isCompact: Boolean,
    private val basketManager: ISENBasketManager,
    private val viewHolderComm: FragmentNavigator,
    shoppingMode: String,
) : RecyclerView.ViewHolder(rootView.root) {
    private val adapter = ProductAdapter(isCompact, basketManager, shoppingMode)

    fun bind(
        section: Section?,
        basketItem: Map<String, SENBasketItem>,
    ) {
        rootView.apply {
            // Both must hold: a section still fetching, e.g. flag false with empty content, is
            // shown with its title and an empty product list.
            if (section?.content_fetch_status == true && section.content?.isEmpty() == true) {
                listFooterLayout.visibility = View.GONE
            } else {
                listFooterLayout.visibility = View.VISIBLE
                listTitleText.text = section?.display_name
                bindProducts(section, basketItem)
                // Compact styling is never undone here; isCompact is fixed for the holder's
                // lifetime.
                if (isCompact) {
                    listTitleText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            ResColors.compactTitleColor,
                        ),
                    )
                    listTitleText.setBackgroundResource(android.R.color.transparent)
                    listIconView.visibility = View.GONE
                }
                listHeaderLayout.setOnClickListener {
                    onSectionClick(section, this@ProductTileViewHolder, it)
                }
            }
        }
    }

    private fun onSectionClick(
        section: Section?,
        holder: ProductTileViewHolder,
        view: View,
    ) {
        // A null section or one with no content makes the tap do nothing.
        if (section != null && !section.content.isNullOrEmpty()) {
            // Only the first content entry is checked: a dummy product navigates by section name
            // alone, otherwise the whole section is passed.
            if (section.content?.get(0)?.isDummyProduct == true) {
                holder.viewHolderComm.navigateToFragment(
                    null,
                    null,
                    section.section_name,
                )
            } else {
                holder.viewHolderComm.navigateToFragment(
                    section = section,
                )
            }
        }
    }

    private fun bindProducts(
        section: Section?,
        basketItems: Map<String, SENBasketItem>,
    ) {
        rootView.apply {
            listRecyclerView.apply {
                // Layout manager and adapter are reassigned on every bind; the adapter instance
                // stays the same.
                layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                adapter = this@ProductTileViewHolder.adapter
            }
            adapter.setItems(section?.content)
            adapter.setBasketItems(basketItems)
        }
    }
}
