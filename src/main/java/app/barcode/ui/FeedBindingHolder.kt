/*
 * Inflates a deals frame layout without attaching it to the parent and wraps it in a
 * FeedItemViewHolder, adding no binding logic of its own.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DealsFrameBinding

internal class FeedBindingHolder(private val binding: DealsFrameBinding) :
    FeedItemViewHolder(binding) {

    companion object {
        fun create(parent: ViewGroup): FeedBindingHolder {
            val binding = DealsFrameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return FeedBindingHolder(binding)
        }
    }

}
