/*
 * Shows the Google Pay row of the payment method list. The companion create inflates a
 * PaypalMethodBinding without attaching it to the parent. bind then sets the radio state, title
 * color, label and icon from the item. It also wires the radio button so a tap first moves the
 * adapter's selection, then redraws every row, then asks the listener for a default Google Pay
 * transaction.
 */
package app.payments.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaypalMethodBinding
import app.payment.PaymentTransactionMapper
import com.ralsator.android.garretec.model.PaymentMethodsSM
import com.ralsator.android.fuel.res.BindingDrawables
import app.resources.StringIds

class GpayViewHolder(val binding: PaypalMethodBinding) : RecyclerView.ViewHolder(binding.root) {

    internal companion object {

        /**
         * This method creates an object of GpayViewHolder
         * @param parent ViewGroup which is parent view and it return GpayViewHolder object
         * @return object of  GpayViewHolder
         */
        fun create(parent: ViewGroup): GpayViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = PaypalMethodBinding.inflate(layoutInflater, parent, false)
            return GpayViewHolder(binding)
        }
    }

    fun bind(gpayPM: PaymentMethodsSM.Gpay?, adapter: PaymentMethodsAdapter, index: Int, paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener) {
        // A null item returns before any view is touched, so a recycled holder keeps whatever an
        // earlier bind set on it.
        if (gpayPM == null) return


        this.binding.radioButton.setOnClickListener {
            // setSelectedIndex clears isDefaultPM on the previously flagged item and sets it on
            // this index. This must happen before the redraw below, so every row reads the new
            // flags.
            adapter.setSelectedIndex(index)
            // A full rebind is needed because the previously checked row lives in another holder;
            // without it, two radios could stay checked.
            adapter.notifyDataSetChanged()
            paymentMethodsAdapterClick.onPaymentRequested(PaymentTransactionMapper.createDefaultGPayRequest(), index)
        }
        // Both branches set the checked state and the title color explicitly, because recycled
        // holders carry over the state of the item they showed last.
        if (gpayPM.isDefaultPM) {
            this.binding.radioButton.isChecked = true
            this.binding.title.setTextColor(Color.parseColor("#111111"))
        } else {
            this.binding.radioButton.isChecked = false
            this.binding.title.setTextColor(Color.parseColor("#605E63"))

        }
        this.binding.title.text = this.binding.root.context.getString(StringIds.google_pay)
        this.binding.icon.setImageResource(BindingDrawables.ic_google_pay)
    }
}
