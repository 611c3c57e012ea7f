/*
 * Binds each substitution offered for one basket item to a chip card, taking the id from the
 * item's substitutions list and the name and first image from substitutions_detail. All holders
 * share one selected and one unselected view, and swapVisibleViews moves the selection by toggling
 * their visibility. Selection is reported to the listener as a one-element list, first for a
 * default pick and then on each click.
 */
package ui.substitutions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.basket.PorterDuffUtil
import app.callbacks.StringListListener
import app.databinding2.ChipCardBinding
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubstitutionAdapter(
    private val senBasketItem: SENBasketItem,
    private val vmScope: CoroutineScope,
    private val selectedListener: StringListListener
) : RecyclerView.Adapter<SubstitutionAdapter.SubstitutionViewHolder>() {
    /**
     * Name, image and id of one substitution offered for the basket item.
     */
    data class SubstitutionItem(
        val name: String,
        val imageUrl:String?,
        val substitutionId: String
    )

    override fun onBindViewHolder(holder: SubstitutionViewHolder, position: Int) {
        /**
         * Position indexes the list of substitution ids, and the id then keys the JSON detail
         * object; if any link is null, nothing is bound.
         */
        val sid = senBasketItem.productDetails?.substitutions?.get(position)
        val substitutionDetail = senBasketItem.productDetails?.substitutions_detail?.get(sid)?.asJsonObject
        substitutionDetail?.let {
            val name = it.get("name").asString
            // Only the first image is used, so images ["a","b"] gives "a"; an empty array gives a
            // null URL.
            val imageUrl = if (!it.get("images").asJsonArray.isEmpty){
                it.get("images").asJsonArray.get(0).asString
            } else {
                null
            }
            sid?.let {
                holder.bind(SubstitutionItem(name, imageUrl, it))
            }
        }
    }
    /**
     * Shared by all holders, so one chip at a time shows as selected; null means nothing is
     * selected yet.
     */
    private var selectedView: View? = null
    private var unselectedView: View? = null

    private fun swapVisibleViews(newSelected: View, newUnselected: View){
        val selViewCopy = selectedView
        // First selection: record both views and set their visibility.
        if(null == selViewCopy){
            selectedView = newSelected
            unselectedView = newUnselected

            selectedView?.visibility = View.VISIBLE
            unselectedView?.visibility = View.GONE
        }else{
            selViewCopy.visibility = View.GONE
            newSelected.visibility = View.VISIBLE
            selectedView = newSelected

            // Shows the previously hidden add button again before hiding the new one, so the old
            // item can be picked again.
            unselectedView?.let {
                it.visibility = View.VISIBLE
                newUnselected.visibility = View.GONE
                unselectedView = newUnselected
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstitutionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ChipCardBinding.inflate(inflater, parent, false)

        return SubstitutionViewHolder(binding)
    }

    /**
     * Zero when the product details or the id list are null.
     */
    override fun getItemCount(): Int = senBasketItem.productDetails?.substitutions?.size ?: 0


    /**
     * The [RecyclerView.ViewHolder] used for this adapter.
     */
    inner class SubstitutionViewHolder(
        private val bindingItem: ChipCardBinding
    ) : RecyclerView.ViewHolder(bindingItem.root) {
        fun bind(item : SubstitutionItem) {
            bindingItem.apply {
                viewModel = item
                PorterDuffUtil.loadImageWithScope(bindingItem.root.context, item.imageUrl, senowProductItemImg, vmScope)
                vmScope.launch {
                    // The first holder whose coroutine runs while nothing is selected becomes the
                    // default and reports its id.
                    if(null == selectedView){
                        selectedListener.onStringsReady(listOf(item.substitutionId))
                        swapVisibleViews(selectedItemChip, addProductHome)
                    }
                    // A click makes this card the selected one and reports the chip's tag as a
                    // string.
                    addProductHome.setOnClickListener {
                        swapVisibleViews(selectedItemChip, it)
                        selectedListener.onStringsReady(listOf(bindingItem.selectedItemChip.tag.toString()))
                    }
                }
            }
        }
    }

}
