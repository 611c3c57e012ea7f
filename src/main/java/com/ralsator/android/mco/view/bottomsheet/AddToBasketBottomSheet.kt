/*
 * A Material bottom sheet that lets the user choose a quantity of one product and reports that
 * choice to a listener. onViewCreated fills in the header, price and thumbnail from
 * ProductDetails. When bundles exist, it builds one checkable chip per bundle plus a custom chip,
 * and hides the add button and quantity stepper until a chip is checked. The chip listener writes
 * a quantity into the counter field, the stepper buttons edit that field, and the add button
 * parses it and passes it with the product to onAddToBasketBottomSheetActionListener, which the
 * caller must set for any event to be delivered.
 */
package com.ralsator.android.mco.view.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.bindings.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoBottomSheetAddToCartBinding
import com.ralsator.android.mco.model.BottomSheetItemBundleModel
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.viewmodel.BaseCartViewModel
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.CurrencyUtil
import kotlin.reflect.KFunction
import kotlinx.coroutines.launch

/**
 * The country is passed to CurrencyUtil when formatting the price.
 */
class AddToBasketBottomSheet(
    val baseCartViewModel: BaseCartViewModel?,
    val productDetails:ProductDetails,
    val country:String,
    val canAddItemToBasket:suspend (quantity:Int, total:Double)->Boolean
) : BottomSheetDialogFragment(){

    // For the fragment manager, which rebuilds a shown sheet with no arguments.
    constructor() : this(null, ProductDetails(), "", { _, _ -> false })

    companion object{
        // Hands the arguments to the primary constructor, treating mFunc as the suspend (quantity,
        // total) check.
        fun newInstance(
            baseCartViewModel: BaseCartViewModel,
            productDetails:ProductDetails,
            country:String,
            mFunc: KFunction<Boolean>
        ):AddToBasketBottomSheet{
            @Suppress("UNCHECKED_CAST")
            return AddToBasketBottomSheet(baseCartViewModel,productDetails,country,mFunc as suspend (Int, Double) -> Boolean)
        }
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: McoBottomSheetAddToCartBinding

    /**
     * Receives add, increment, decrement and cancel events; while it is null those events are
     * dropped.
     */
    var onAddToBasketBottomSheetActionListener :IAddToBasketBottomSheetActionListener? = null

    /**
     * Runs whenever the checked chip changes. If the user picks an API bundle whose count is 6,
     * the counter shows 6 and the stepper is hidden. If they pick the custom chip, the counter
     * shows 1 and the stepper appears. When the change leaves no chip checked (NO_ID), only the
     * add button line runs.
     */
    private val bundleQuantitySelectedChangeListener = ChipGroup.OnCheckedChangeListener { chipGroup, checkedId ->
        if(checkedId!=View.NO_ID){
            val chip = chipGroup!!.findViewById<View>(checkedId) as Chip
            // The tag was set to the model in addChip, which is how the chip's bundle data is
            // recovered here.
            val model = chip.tag as BottomSheetItemBundleModel
            binding.addToBasketCounter.setText(model.bundleCount)

            // The custom chip overwrites the bundle text with 1 and exposes the stepper so the
            // user can choose any quantity from there.
            if(!model.isFromApi){
                val quantity = 1
                binding.addToBasketCounter.setText("$quantity")
                binding.mcoCustomDividerLayout.visibility = View.VISIBLE
                binding.mcoIncDecQuantityLayout.visibility = View.VISIBLE
            }else{
                binding.mcoCustomDividerLayout.visibility = View.GONE
                binding.mcoIncDecQuantityLayout.visibility = View.GONE
            }
        }
        // Reached after any change, so once a chip has been picked the add button stays visible.
        binding.addToBasketBtn.visibility = View.VISIBLE
    }

    private fun addChip(chipGroup: ChipGroup, context: Context, model:BottomSheetItemBundleModel){
        // Inflated without attaching, because the chip is added to the group exactly once at the
        // end.
        val chip = layoutInflater.inflate(R.layout.mco_bottomsheet_bundle_item_layout, binding.mcoBundleChipgroup, false) as Chip
        // A unique id is needed so the group's checkedId can be resolved back to this chip by
        // findViewById in the listener.
        chip.id = View.generateViewId()
        if(model.isFromApi){
            chip.text = context.getString(R.string.mco_bottomsheet_bundle_item_count,model.bundleCount)
        }else{
            chip.text = context.getString(R.string.mco_bottomsheet_bundle_item_custom)
        }
        chip.isClickable = true
        chip.isCheckable = true
        chip.isCheckedIconVisible = false
        chip.isFocusable = true
        chip.tag = model
        chip.textStartPadding = chip.resources.getDimension(R.dimen.dp_24)
        chip.textEndPadding = chip.resources.getDimension(R.dimen.dp_24)
        // Keeps the chip at its own size instead of padding it out to the minimum touch target.
        chip.setEnsureMinTouchTargetSize(false)
        chipGroup.addView(chip)
    }

    private fun initListeners(){
        binding.apply {
            // The counter is parsed when the button is pressed. Empty or non-numeric text throws
            // NumberFormatException, which is caught, so nothing is sent to the listener.
            addToBasketBtn.setOnClickListener {
                lifecycleScope.launch {
                    try {
                        val counter = binding.addToBasketCounter.text
                        if(counter!=null && productDetails!=null){
                            onAddToBasketBottomSheetActionListener?.onAddToBasketButtonClickListener(
                                counter.toString().toInt(),
                                productDetails
                            )
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

            }
            // For example, "3" becomes "4". Since the result is at least 2, decrement is
            // re-enabled. Invalid text leaves the counter and the button unchanged.
            incrementOptionBtn.setOnClickListener {
                lifecycleScope.launch {
                    try {
                        val quantity = binding.addToBasketCounter.text.toString().toInt() + 1
                        binding.addToBasketCounter.setText("$quantity")
                        binding.decrementOptionBtn.isEnabled = true
                        binding.decrementOptionBtn.setImageResource(R.drawable.mco_ic_negative_enabled)
                        onAddToBasketBottomSheetActionListener?.onAddToBasketIncrementButtonClickListener()
                    } catch (e: NumberFormatException) {

                    }
                }
            }

            // Lowers the counter only while it is above 1. Going from 2 to 1 disables the button,
            // so the next tap is blocked until increment re-enables it. The listener is told after
            // every handled tap, even one that changed nothing.
            decrementOptionBtn.setOnClickListener {
                try {
                    val quantity = binding.addToBasketCounter.text.toString().toInt()
                    if (quantity>1) {
                        binding.addToBasketCounter.setText("${quantity - 1}")
                        // The quantity cannot go below one
                        if(quantity == 2){
                            binding.decrementOptionBtn.isEnabled = false
                            binding.decrementOptionBtn.setImageResource(R.drawable.mco_ic_negative_disabled)
                        }
                    }
                    onAddToBasketBottomSheetActionListener?.onAddToBasketDecrementButtonClickListener()
                } catch (e: NumberFormatException) {

                }
            }

            // dismiss does not go through onCancel, so the listener gets exactly one cancel event
            // from this button.
            cancelOption.setOnClickListener {
                dismiss()
                onAddToBasketBottomSheetActionListener?.onCancelButtonClickListener()
            }
        }
    }

    /**
     * Called when the dialog is cancelled, for example by the back key, so the listener hears
     * about cancellations that bypass the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        onAddToBasketBottomSheetActionListener?.onCancelButtonClickListener()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The product and the listener are not saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside does not close the sheet; only the cancel button, back or a swipe can.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = McoBottomSheetAddToCartBinding.inflate(inflater, container, false)
        // The layout's in-progress flag starts false for every new view.
        binding.isAddingToBaskedAPIInProgress = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the content is filled, so chips created below already find
        // the binding ready.
        initListeners()
        with(productDetails){
            if(this.thumbnail!=null){
                // The loader is shown until one of the Glide callbacks hides it. If the
                // application context is null, no request is made.
                binding.pbLoaderAddToBasket.visibility = View.VISIBLE
                // The Glide request is tied to this fragment's lifecycle; the application
                // context supplies the placeholder drawable.
                val context = ApplicationReferenceUtil.application?.applicationContext

                if(context!=null){
                    Glide.with(this@AddToBasketBottomSheet)
                        .load(thumbnail)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?,target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                binding.pbLoaderAddToBasket.visibility = View.GONE
                                binding.itemThumbnail.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_placeholder_img))
                                // Returning true tells Glide the failure is handled, so the
                                // placeholder set here is what remains on the image view.
                                return true
                            }

                            override fun onResourceReady(resource: Drawable,model: Any,target: Target<Drawable>?, dataSource: DataSource,isFirstResource: Boolean): Boolean {
                                binding.pbLoaderAddToBasket.visibility = View.GONE
                                binding.itemThumbnail.setImageDrawable(resource)
                                // Returning false lets Glide also deliver the drawable to the
                                // target as usual.
                                return false
                            }
                        }).into(binding.itemThumbnail)
                }
            }else{
                binding.itemThumbnail.visibility = View.GONE
            }
            binding.addToBasketSubHeader.visibility = View.GONE
            // The header falls back to the description when the name is null or empty.
            if(productName.isNullOrEmpty()){
               binding.addToBasketHeader.text = productDetails.productDescription
            }else{
               binding.addToBasketHeader.text = productDetails.productName
            }
            // The price is shown only when it is above zero. For example, 1299 becomes 12.99
            // before it is formatted for the country.
            setVisibleOrGone(binding.addToBasketPrice, productDetails.productPrice > 0)
            // The price is given in hundredths of the currency unit
            binding.addToBasketPrice.text = CurrencyUtil.getTotalWithSymbol(
                productDetails.productPrice* 0.01, country
            )

            // With bundles, the user must pick a chip before the quantity controls and the add
            // button appear.
            if(!bundles.isNullOrEmpty()){
                binding.mcoBundleChipgroup.visibility=View.VISIBLE
                if(productDetails.bundles!=null){
                    // One chip per bundle from the API, followed by a custom quantity chip
                    productDetails.bundles!!.map {
                        addChip(binding.mcoBundleChipgroup,binding.mcoBundleChipgroup.context,
                            BottomSheetItemBundleModel(it,true))
                    }

                    addChip(binding.mcoBundleChipgroup,binding.mcoBundleChipgroup.context,
                        BottomSheetItemBundleModel(getString(R.string.mco_custom),false))
                }
                // These stay hidden until bundleQuantitySelectedChangeListener reveals them on the
                // first selection.
                binding.addToBasketBtn.visibility = View.GONE
                binding.mcoCustomDividerLayout.visibility = View.GONE
                binding.mcoIncDecQuantityLayout.visibility = View.GONE
                binding.mcoBundleChipgroup.setOnCheckedChangeListener(bundleQuantitySelectedChangeListener)
            }else{
                // Without bundles, the stepper and the add button keep the visibility the layout
                // gives them, and the counter is edited directly.
                binding.mcoBundleChipgroup.visibility=View.GONE
                binding.mcoCustomDividerLayout.visibility = View.GONE
            }
        }
    }
}
