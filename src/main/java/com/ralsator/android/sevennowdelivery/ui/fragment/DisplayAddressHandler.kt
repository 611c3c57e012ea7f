/*
 * Fills the header with the chosen delivery address and its estimated time, and hides the preload
 * title layout.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment

import android.view.View
import app.bindings.setVisibleOrGone
import app.databinding2.MainScreenBinding
import com.ralsator.android.sevennowdelivery.model.MyDisplayAddress
import app.resources.StringIds

 class DisplayAddressHandler(
    private val binding: MainScreenBinding,
    private val container: DeliveryContainer,
) : Function1<MyDisplayAddress, Unit> {
      /**
       * A null argument throws at the !! below.
       */
      fun showDisplayAddress(it: MyDisplayAddress?){
        setVisibleOrGone(binding.senowPreloadDeliveryTitleLayout.root,false)
        // Only the text before the first comma is shown. For example, "12 Main St, Springfield"
        // becomes "12 Main St". Without a comma the whole address is used, and a null address
        // clears the text.
        binding.discountText.text = it!!.address?.substringBefore(",")
        binding.priceText.visibility = View.VISIBLE
        binding.priceText.text = container.resources.getText(StringIds.deliveryTimeLabel)
        binding.totalText.visibility = View.VISIBLE
        // A null eta leaves whatever text totalText already had.
        if (it.eta != null) {
            binding.totalText.text = it.eta
        }
    }

    override fun invoke(p1: MyDisplayAddress) {
        showDisplayAddress(p1)
    }
}
