/*
 * Shows the wallet banner row, used by the adapter for view type 0. bind wires the icon to the
 * listener's banner action and picks what the banner shows from two flags. Each path sets
 * visibility, so a recycled row never keeps a stale state.
 */
package app.payments.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractInfoCardBinding
import com.ralsator.android.garretec.utils.addClickableLink
import app.resources.StringIds

class InfoBannerViewHolder(val binding: AbstractInfoCardBinding) : RecyclerView.ViewHolder(binding.root) {

    internal companion object {
        fun create(parent: ViewGroup): InfoBannerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = AbstractInfoCardBinding.inflate(layoutInflater, parent, false)
            return InfoBannerViewHolder(binding)
        }
    }

    fun bind(paymentMethodsAdapterClick: PaymentMethodsAdapter.PaymentMethodClickListener, isWalletEnabled: Boolean, showBanner: Boolean) {
        binding.icon.setOnClickListener {
            paymentMethodsAdapterClick.onBannerActionClicked()
        }

        // showBanner takes precedence. Both flags true shows the disabled banner text, only
        // isWalletEnabled true shows the enabled text, and both false hides the banner.
        if (showBanner) {
            binding.autoReload.root.visibility = View.VISIBLE
            val url = binding.autoReload.labelText
            val completeString = binding.autoReload.root.context.getString(StringIds.wallet_disabled_banner)
            // The whole disabled-banner string is handed to addClickableLink on the label view,
            // which sets what the label shows.
            url.addClickableLink(completeString)
        } else if (isWalletEnabled) {
            binding.autoReload.root.visibility = View.VISIBLE
            binding.autoReload.labelText.text = binding.root.context.getString(StringIds.wallet_enabled_banner)
        } else {
            binding.autoReload.root.visibility = View.GONE
        }
    }
}
