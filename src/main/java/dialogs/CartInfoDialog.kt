package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import res.R

/**
 * Shows the delivery window of the basket held by the activity's DeliveryBasketViewModel, the
 * same cart the basket screen shows. With no cart loaded yet the message is empty.
 */
class CartInfoDialog : DialogFragment() {

    private val viewModel: DeliveryBasketViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cart = viewModel.deliveryBasketLiveData.value
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.cart_info_title)
            .setMessage(cart?.eta_range ?: cart?.order_eta)
            .setPositiveButton(R.string.alert_positive_button) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
