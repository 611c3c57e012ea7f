/*
 * Shows the driver tip choices as a grid in a checkout bottom sheet. It reads the checkout data
 * from checkoutViewModel once, drops the first tip option and appends a custom-amount "Other"
 * entry, then hands the list to TipOptionAdapter. Tapping the "Other" entry stores its position in
 * tempOption and navigates to the price-entry screen. Tapping a fixed option arms a root click
 * that writes the tip, total and selected position to checkoutViewModel and ApplicationConstants,
 * then closes the sheet. The location and toolbar callbacks are empty.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetcheckout

import app.checkout.tip.TipOptionAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.checkout.TipOption
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen
import app.databinding2.GridBinding
import app.viewmodel.ScreenState
import app.model.LocationPermission
import app.res.DrawableIds
import app.resources.ViewIds

class DriverTipOption : DeliveryBaseScreen<GridBinding>() {
    /**
     * Only the first rootLayout listener reads this flag, and while it is true a root tap leaves
     * the sheet open; the listener set by setOptionClickListener ignores it.
     */
    var isTipLocked=false
    override fun onLocationPermissionStatus(status: LocationPermission) {

    }

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun configureToolbar(screenState: ScreenState?) {

    }

    override fun onLocationDisplacementExceedLimit() {

    }

    /**
     * Wraps observer so it gets only the first value delivered and then unregisters itself, which
     * keeps later checkout updates from rebuilding the grid.
     */
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    /**
     * Does not apply the tip at once: it replaces rootLayout's click listener, so the values reach
     * checkoutViewModel on the next tap of the root, which also closes the sheet.
     */
    private fun setOptionClickListener(tipOption: TipOption, i: Int) {
        mViewDataBinding.rootLayout.setOnClickListener {
            ApplicationConstants.CHECKTIPPOSITION=i

            checkoutViewModel.dismissBottomSheet(true)
            // Appends cents to the display fee, so a display_tip_fee of 3 becomes "3.00".
            val text = "${tipOption.display_tip_fee}.00"
            checkoutViewModel.driverTip("$text")
            val totalPrice = tipOption.display_order_total
            checkoutViewModel.totalPrice(totalPrice)
            // The integer tip is sent only when tip_fee holds a Double at runtime; 2.0 becomes 2,
            // and any fraction is dropped.
            tipOption.tip_fee?.let { tipFeeValue ->
                if (tipFeeValue is Double) {
                    // Value is a Double, you can safely use it
                    val driverTip = tipFeeValue.toInt()
                    Log.d("TAG", "driverTip: driverTip $driverTip")
                    checkoutViewModel.driverTipForOrders(driverTip)
                }
            }
            tipOption.display_order_total?.let { displayOrderTotal ->
                if (displayOrderTotal is Double) {

                    val totalPrice = displayOrderTotal.toInt()
                    Log.d("TAG", "driverTip : totalPrice $totalPrice")
                    checkoutViewModel.totalPriceForOrders(totalPrice)
                }
            }
        }
    }
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
       val binding = mViewDataBinding
       binding.closeButton.setOnClickListener {
           checkoutViewModel.dismissBottomSheet(true)
       }
       binding.rootLayout.setOnClickListener {
           if(!isTipLocked) checkoutViewModel.dismissBottomSheet(true)
       }
       val checkoutDataModelLiveData = checkoutViewModel.checkoutLiveData
       checkoutDataModelLiveData.observeOnce(viewLifecycleOwner, Observer { checkoutDataModel ->
           checkoutDataModel?.let { checkoutDBModel ->
               checkoutDBModel.tip_options?.let { tipOptions ->
                   // Drop the first option and append an "Other" entry for a custom amount
                   val list = tipOptions.toMutableList()
                   // Requires at least one tip option, since removeAt(0) throws on an empty list;
                   // DriverTipPrice still reads order_total from this first entry.
                   list.removeAt(0)
                   list.add(TipOption(null, null, null, null, "Other", null, null, null))
                   val adapter = TipOptionAdapter(requireContext(), list)
                   // A placeholder, so the first click has a view to reset; the adapter's
                   // default-selection callback swaps in the view it reports as selected.
                   var selectedView:TextView= TextView(requireContext())
                   adapter.setDefaultItemSelectedListener {
                       selectedView=it
                   }
                   // Moves the highlight from the previous view to the tapped one. For the Other
                   // entry it records the position in tempOption and opens the price form; for a
                   // fixed option it arms the root click.
                   adapter.setItemClickListener { tipOption, textView, position ->
                       selectedView.background=requireContext().getDrawable(DrawableIds.tip_ooption_view_normal)
                       selectedView=textView
                       textView.background=requireContext().getDrawable(DrawableIds.tip_ooption_view_selected)
                       if(tipOption.display_tip_fee=="Other"){
                           checkoutViewModel.tempOption=position
                           findNavController().navigate(ViewIds.action_to_driverTipPrice)
                       }else{
                           setOptionClickListener(tipOption,position)

                       }
                   }
                   mViewDataBinding.gridView.adapter =adapter
                   adapter.notifyDataSetChanged()
               }
           }
       })
   }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = GridBinding.inflate(inflater)

        initView(binding)
        return mViewDataBinding.root
    }

}
