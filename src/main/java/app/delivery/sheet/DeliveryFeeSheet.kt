/*
 * Shows a bottom sheet dialog that lists fee line items, taking its data from one of two
 * activity-scoped view models chosen by a flag in the fragment arguments. In basket mode it
 * observes the delivery basket LiveData; in checkout mode it observes the checkout LiveData. On
 * each emission it walks the summary entries and picks the one keyed "fee_items". For each detail
 * key it knows, it makes a row visible and fills in that row's text. Once the dialog is shown, the
 * peek height is set to the content height so the sheet opens at full size.
 */
package app.delivery.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import app.R
import app.databinding2.SheetFeeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.viewmodel.CheckoutViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel

class DeliveryFeeSheet() : BottomSheetDialogFragment() {

    /**
     * The flag is stored in arguments rather than a field, so it is still there when the framework
     * recreates the fragment through the no-arg constructor.
     */
    constructor(isCheckout: Boolean) : this() {
        arguments = Bundle().apply { putBoolean(KEY_IS_CHECKOUT, isCheckout) }
    }

    /**
     * A missing bundle or missing key both read as false, so a sheet built with the no-arg
     * constructor shows basket fees.
     */
    private val isCheckout get() = arguments?.getBoolean(KEY_IS_CHECKOUT) == true

    private lateinit var binding: SheetFeeBinding

    /**
     * activityViewModels returns the host activity's instances, so the sheet shows data already
     * loaded there.
     */
    private val deliveryViewModel: DeliveryBasketViewModel by activityViewModels()
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetFeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING stops the dialog window from resizing or panning when the soft keyboard
        // opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.closeButton.setOnClickListener(::onCloseClick)

        if (!this.isCheckout) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // callback never touches a binding from a destroyed view.
            deliveryViewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { result ->
                result?.apply {
                    basket_summary?.forEach {  summary ->
                        if (summary.key == "fee_items") {
                            binding.headerTitle.text = summary.display_name
                            binding.feeItemsName.text = summary.display_name
                            binding.feeItemsValue.text = summary.display_value

                            summary.details.forEach { item ->
                                when (item.key) {
                                    "basket_fee" -> {
                                        binding.basketFeeLayout.visibility = View.VISIBLE
                                        binding.basketFeeName.text = item.display_name
                                        binding.basketFeeValue.text = item.display_value
                                        binding.basketFeeMessage.text = item.display_message
                                    }
                                    "bag_fee" -> {
                                        binding.bagFeeLayout.visibility = View.VISIBLE
                                        binding.bagFeeName.text = item.display_name
                                        binding.bagFeeValue.text = item.display_value
                                    }
                                    "eco_fee" -> {
                                        binding.ecoFeeLayout.visibility = View.VISIBLE
                                        binding.ecoFeeName.text = item.display_name
                                        binding.ecoFeeValue.text = item.display_value
                                    }
                                    "convenience_fee" -> {
                                        binding.convenienceFeeLayout.visibility = View.VISIBLE
                                        binding.convenienceFeeName.text = item.display_name
                                        binding.convenienceFeeValue.text = item.display_value
                                        binding.convenienceFeeMessage.text = item.display_message
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            checkoutViewModel.checkoutLiveData.observe(viewLifecycleOwner) { result ->
                result?.apply {
                    // In checkout mode the header comes from a string resource, and the fee_items
                    // total row is left unfilled.
                    binding.headerTitle.text = getString(R.string.checkout_fee_title)

                    summary?.forEach {  summary ->
                        if (summary.key == "fee_items") {
                            summary.details.forEach { item ->
                                when (item.key) {
                                    "basket_fee" -> {
                                        binding.basketFeeLayout.visibility = View.VISIBLE
                                        binding.basketFeeName.text = item.display_name
                                        binding.basketFeeValue.text = item.display_value
                                        binding.basketFeeMessage.text = item.display_message
                                    }
                                    "tax" -> {
                                        // The checkout "tax" item is shown in the eco fee row.
                                        // Checkout has no bag fee branch.
                                        binding.ecoFeeLayout.visibility = View.VISIBLE
                                        binding.ecoFeeName.text = item.display_name
                                        binding.ecoFeeValue.text = item.display_value
                                    }
                                    "convenience_fee" -> {
                                        binding.convenienceFeeLayout.visibility = View.VISIBLE
                                        binding.convenienceFeeName.text = item.display_name
                                        binding.convenienceFeeValue.text = item.display_value
                                        binding.convenienceFeeMessage.text = item.display_message
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The coordinator layout is looked up from the inflated view, so this call has to come
        // after onCreateView.
        setupSheetShowListener(view)
    }

    private fun setupSheetShowListener(view: View) {
        val layout = view.findViewById<CoordinatorLayout>(R.id.coordinator_layout)
        // The peek height needs the layout's measured height, so it is set when the dialog is
        // shown instead of here.
        dialog?.setOnShowListener { setupPeekHeight(layout, it) }
    }

    // Shows the sheet at the full height of its content
    private fun setupPeekHeight(layout: CoordinatorLayout, dialogInterface: DialogInterface) {
        // The coordinator's parent must carry a BottomSheetBehavior, otherwise
        // BottomSheetBehavior.from throws.
        val bottomSheetInternal = layout.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior.peekHeight = layout.height
        // Requesting a layout makes the new peek height take effect on the sheet that is already
        // displayed.
        bottomSheetInternal.requestLayout()
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    companion object {
        /**
         * Bundle key shared by the secondary constructor and the isCheckout getter.
         */
        private const val KEY_IS_CHECKOUT = "key_is_checkout"
    }
}
