/*
 * Shows a full-height bottom sheet that lists free-item products in a two-column grid and marks
 * one of them as the free item. When the view is created, it reads the basket's current free
 * product from the activity-scoped view model and asks the view model to load the free-item list
 * for the basket's subscription. When melroNoItems emits, the row whose product_id matches is
 * flagged and the list goes to the nested adapter. Every row holder gets the sheet itself as both
 * basket manager and communicator, so row actions come back through addProduct and dismissDialog.
 * Those calls use the dialog fields set in onCreateDialog, so it must run first.
 */
package melrono

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.DeliveryMapBinding
import app.databinding2.ListFragmentBinding
import app.res.Strings
import basketproducts.BasketProductViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.basketitems.ISENBasketManager
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import com.ralsator.android.fuel.res.BindingDrawables

class MelroNoBottomSheet : BottomSheetDialogFragment(), ISENBasketManager, MelroNoCommunicator {

    companion object {
        fun create(): MelroNoBottomSheet {
            return MelroNoBottomSheet()
        }
    }

    private lateinit var binding: ListFragmentBinding

    private val viewModel : DeliveryBasketViewModel by activityViewModels()

    private var selectedProduct: SENProductDetails? = null
    /**
     * Position of the first row flagged as free. It is set by the observer or by the first
     * addProduct match, and nothing in the shown code clears it.
     */
    private var freeItemIndex: Int? = null
    /**
     * Position of the most recent row flagged after freeItemIndex was already set. It is used to
     * redraw only the rows that changed.
     */
    private var secondFreeItemIndex: Int? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Built once with the fragment as both callbacks, so the same adapter is reattached on every
     * melroNoItems emission.
     */
    private val basketAdapter: MelroNoAdapter = MelroNoAdapter(this, this)

    override fun navigateToProductDetails(productId: String?) {
        //Not to be used
    }

    override fun basketItemUpdate(item: SENProductDetails, position: Int, update: String?) {
        //Not to be used
    }

    /**
     * Exposes the view model to the JVM under the name deliveryBasketViewModel.
     */
    @JvmName("deliveryBasketViewModel")
    fun getViewModel(): DeliveryBasketViewModel {
        return viewModel
    }

    fun getSelectedProduct(): SENProductDetails? {
        return selectedProduct
    }

    /**
     * The request is made only when both values are non-null; otherwise nothing is loaded and no
     * list is shown.
     */
    fun fetchMelroNoFreeItems(subscriptionId: String?, items: List<SENProductDetails>?) {
        if (subscriptionId != null && items != null) {
            getViewModel().getMelroNoFreeItems(subscriptionId, items)
        }
    }

    fun setFreeItemIndex(freeItemIndex: Int?) {
        this.freeItemIndex = freeItemIndex
    }

    override fun getTheme(): Int {
        return Strings.bottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // Not draggable and not fit-to-contents, so the expanded state uses the full parent
        // height. maxHeight is the whole display height from system resources. The sheet opens
        // straight to STATE_EXPANDED.
        bottomSheetBehavior =
            bottomSheetDialog.behavior.apply {

                isDraggable = false
                // The peek height is in pixels.
                peekHeight = 80
                isFitToContents = false

                maxHeight = Resources.getSystem().displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED

            }

        // The sheet container only exists once the dialog is shown, so its height is forced here
        // instead of in onCreateDialog.
        bottomSheetDialog.setOnShowListener {
            expandBottomSheet(bottomSheetDialog, it)
        }

        return bottomSheetDialog
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface?) {
        // Material's own sheet container; the cast throws if the view is absent.
        val sheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        sheet.setBackgroundResource(BindingDrawables.sheetBackground)
        val layoutParams: ViewGroup.LayoutParams = sheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        sheet.layoutParams = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListFragmentBinding.inflate(inflater, container, true)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, 2)
        // The first value of the pair says whether the basket holds a free item, and the second is
        // that basket item. selectedProduct is its product details, or null when there is none.
        selectedProduct = if (viewModel.checkFreeItemInBasket().first) {

            val basketItem = viewModel.checkFreeItemInBasket().second
            basketItem?.let {
                it.productDetails
            }
        } else {
            null
        }
        // Reads the basket only once. If the LiveData has no value yet, no free items are
        // requested.
        val model: DeliveryCartDBModel? = viewModel.deliveryBasketLiveData.value
        model?.let {
            if (model.subscription_id != null) {
                fetchMelroNoFreeItems(model.subscription_id, model.items)
            }
        }
        // Each emission scans every row for selectedProduct's product_id. For example, a match at
        // index 2 sets freeItemIndex to 2 and flags that row. If several rows match, the last one
        // wins.
        viewModel.melroNoItems.observe(viewLifecycleOwner) {
            val itemsResponse: List<SENProductDetails> = it.items
            for (j in itemsResponse.indices) {
                getSelectedProduct()?.let { response ->
                    if ((itemsResponse[j].product_id == response.product_id)){
                        setFreeItemIndex(j)
                        itemsResponse[j].is_free_item = true
                    }
                }

            }
            basketAdapter.setItems(itemsResponse)
            binding.recyclerView.adapter = basketAdapter

        }

        binding.icon.setOnClickListener {
            onDismissClicked(it)
        }
    }

    private fun onDismissClicked(view: View?) {
        bottomSheetDialog.dismiss()
    }

    override fun dismissDialog() {
        bottomSheetDialog.dismiss()
    }

    /**
     * The forEach makes the picked product the only flagged row. The loop then records the index:
     * the first pick fills freeItemIndex, and later picks redraw the old secondFreeItemIndex and
     * replace it. Example: freeItemIndex 1, pick row 4 gives second 4, and rows 4 and 1 are
     * redrawn. Then pick row 0: row 4 is redrawn, second becomes 0, and rows 0 and 1 are redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun addProduct(product: SENProductDetails, quantity: Int) {

        getViewModel().getMelroNoItemsResponse()?.let {
            it.forEach { res ->
                res.is_free_item = res.product_id == product.product_id
            }
            for (i in 0 until it.size) {
                if (it[i].product_id == product.product_id) {
                    it[i].is_free_item = true
                    if (freeItemIndex == null) {
                        freeItemIndex = i
                    } else {
                        secondFreeItemIndex?.let { previous -> basketAdapter.notifyItemChanged(previous) }
                        secondFreeItemIndex = i
                    }
                }
            }
            basketAdapter.setItems(it)

            if (freeItemIndex != null && secondFreeItemIndex != null) {
                basketAdapter.notifyItemChanged(secondFreeItemIndex!!)
                basketAdapter.notifyItemChanged(freeItemIndex!!)
            } else if (freeItemIndex != null) {
                basketAdapter.notifyItemChanged(freeItemIndex!!)
            } else {
                // Reached only when no row matched and no free index was known, so the whole grid
                // is redrawn.
                basketAdapter.notifyDataSetChanged()
            }
        }
        // Runs even when melroNoItemsResponse is null.
        getViewModel().addProduct(product, quantity)
    }

    /**
     * Collects the product details of every basket map entry and skips entries without details.
     * Returns an empty list when the basket has no value.
     */
    override fun getBasketItems(): List<SENProductDetails> {
        val result = mutableListOf<SENProductDetails>()
        val basket = viewModel.basketItems.value
        basket?.let {
            for (entry in basket) {
                entry.value.productDetails?.let {
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * Shows free-item rows and hands each holder the sheet's callbacks.
     */
    class MelroNoAdapter(
        private val basketManager: ISENBasketManager,
        private val communicator: MelroNoCommunicator
    ) : RecyclerView.Adapter<BasketProductViewHolder>() {

        private var items: List<SENProductDetails> = emptyList()

        /**
         * A null list keeps the previous items. This method does not notify, so callers must
         * trigger the redraw.
         */
        fun setItems(items: List<SENProductDetails>?) {

            items?.let {
                this.items = it
            }
        }

        override fun onBindViewHolder(holder: BasketProductViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketProductViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DeliveryMapBinding.inflate(layoutInflater, parent, false)
            return BasketProductViewHolder(binding, basketManager, communicator)
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }
}
