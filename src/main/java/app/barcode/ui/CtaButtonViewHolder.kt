/*
 * Row holder for a promo card whose whole surface is one call-to-action. create inflates the card
 * without attaching it. bind makes any tap on the card root call the callback with the fixed id
 * "-1" and null for every other argument.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromoCardBinding
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback

open class CtaButtonViewHolder(private val binding: PromoCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): CtaButtonViewHolder {
            val binding = PromoCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CtaButtonViewHolder(binding)
        }
    }

    fun bind(aCtaButtonCallback: DetailScreenCTAButtonCallback) {
        binding.root.setOnClickListener {
            aCtaButtonCallback.onClick("-1",
                null,
                null,
                null,
                null,
                null)
        }
    }
}
