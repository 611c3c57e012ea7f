/*
 * Handles the cart response before checkout. A non-null response hides the checkout progress. It
 * then shows an error snackbar if the response has no items, or stores it globally and navigates
 * to the checkout fragment. A null response does nothing.
 */
package com.ralsator.android.mco.view.basket

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralsator.android.mco.R
import com.ralsator.android.mco.response.BasketResponse
import com.ralsator.android.secommon.util.SeSnackBarUtil
import app.model.MessageType

internal suspend fun BasketScreen.finalizeCartResponse(basketResponse: BasketResponse?) {
    basketResponse?.let {
        handleCheckOutBtnProgressBar(View.GONE)
        // isNullOrEmpty treats a missing item list the same as an empty one, so both show the
        // error.
        if (it.items.isNullOrEmpty()) {
            SeSnackBarUtil.showSeSnackBar(
                requireActivity().resources
                    .getString(R.string.mco_alert_pta),
                formatForPlainText = false,
                requireActivity(),
                mViewDataBinding.llCheckoutContainer,
                showDismiss = false,
                MessageType.ERROR,
                0
            )
        } else {
            basketViewModel.setBasketResponseGlobal(it)
            findNavController().navigate(R.id.mco_action_basketscreen_to_mco_basketcheckoutfragment)
        }
    }
}
