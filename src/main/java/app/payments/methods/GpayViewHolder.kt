/*
 * Binds the Google Pay row. It shows a fixed title and logo, shows the title text only when the
 * item is the default method, and forwards taps to the adapter's listener.
 */
package app.payments.methods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapedCardBinding
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.StringIds

class GpayViewHolder(
    private val binding: ShapedCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindGpay(
        gpay: PaymentMethodsSM.Gpay?,
        paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener
    ) {
        gpay?.let {
            binding.subtitleText.setText(StringIds.gpayTitle)
            binding.logoImage.setImageResource(BindingDrawables.gpayLogo)
            binding.contentLayout.setOnClickListener {
                // The lambda reads isDefaultPM from the item when the row is tapped, not when it
                // is bound, so it reflects changes the adapter makes later.
                paymentMethodsAdapterClick.onGpayToggleClick(gpay.isDefaultPM)
            }
            // GONE rather than INVISIBLE, so the row does not reserve space for the marker when
            // the item is not the default.
            binding.titleText.visibility = if (it.isDefaultPM) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): GpayViewHolder {
            val binding =
                ShapedCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GpayViewHolder(binding)
        }
    }
}
