/*
 * Shows a bottom sheet that splits basket fees into a bottle deposit line, an eco fee line and a
 * total. The data comes from a fee distribution model that the caller must pass through
 * setFeeDistributionData before the view is created. On view creation the sheet logs which fee
 * kinds are present. It then fills each line only when that part of the model exists.
 */
package com.ralsator.android.mco.view.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoBottomSheetTaxInformationBinding
import com.ralsator.android.mco.manager.MCOEventTrackingManager
import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.secommon.util.CurrencyUtil

class BasketTaxInformationBottomSheet(private val country:String) : BottomSheetDialogFragment() {

    private lateinit var binding: McoBottomSheetTaxInformationBinding

    /**
     * Lateinit and set only by setFeeDistributionData, so onViewCreated throws if that call has
     * not happened first.
     */
    private lateinit var feeDistribution: CartResponseDBModel.FeeDistributionDBModel

    companion object {
        fun newInstance(country: String) = BasketTaxInformationBottomSheet(country)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = McoBottomSheetTaxInformationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MCOEventTrackingManager().apply {
            // A null part counts as zero, so each flag is true only for a positive total; for
            // example, eco total 0 and deposit total 150 send false, true.
            recordFeesOpenedEvent((feeDistribution.eco?.total ?: 0) > 0, (feeDistribution.deposit?.total ?: 0) > 0)
        }

        feeDistribution.deposit?.let {
            // Only a count above one picks the plural text, so 1 or 0 items use the singular text,
            // with the count as the format argument.
            binding.bottomSheetBasketItemsSubtotal.text =
                getString(
                    if (it.items > 1) R.string.mco_bs_basket_multiple_item_bottle_deposit_text
                    else R.string.mco_bs_basket_item_bottle_deposit_text,
                    it.items.toString()
                )
            binding.bottomSheetBasketItemsSubtotalPrice.text = CurrencyUtil.getTotalWithSymbol(it.total)
        }

        binding.cancelOption.setOnClickListener {
            dialog?.dismiss()
        }

        feeDistribution.eco?.let {
            binding.bottomSheetBasketItemsFees.text =
                getString(
                    if (it.items > 1) R.string.mco_bs_basket_multiple_item_eco_fee_text
                    else R.string.mco_bs_basket_item_eco_fee_text,
                    it.items.toString()
                )
            binding.bottomSheetBasketItemsFeesPrice.text = CurrencyUtil.getTotalWithSymbol(it.total)
        }

        // Only this total is formatted with the constructor's country; the deposit and eco prices
        // use the overload without it.
        binding.basketItemsTotalBeforeTaxPrice.text = CurrencyUtil.getTotalWithSymbol(feeDistribution.totalFees, country)
    }

    fun setFeeDistributionData(response : CartResponseDBModel.FeeDistributionDBModel){
        this.feeDistribution = response
    }
}
