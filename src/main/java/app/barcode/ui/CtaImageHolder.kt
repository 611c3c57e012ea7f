/*
 * Binds a feed card that shows one image. bindCta sizes the image, card and container through
 * applyCardLayout, then either attaches the item's action to the image or clears its click
 * listener. create inflates the card layout for a parent, and bindCta is then called with each
 * item the holder shows.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FeedItemCardBinding
import app.feed.applyCardLayout
import com.ralsator.android.sedatalayer.models.database.FeedItemDBModel

internal class CtaImageHolder(private val binding: FeedItemCardBinding) :
    BaseFeedViewHolder(binding) {

    fun bindCta(
        item: FeedItemDBModel?,
        dp: Int,
        tw: Int,
        th: Int,
        continuous: Boolean,
        portrait: Boolean,
        hero: Boolean
    ) {
        // A null item leaves the holder exactly as it was bound before; a null data returns before
        // the binding, layout or listener is touched.
        if (item == null) return
        this.item = item
        val data = this.item?.data?: return
        binding.feedItem = this.item

        // Prefer explicit image dimensions from feed data; fall back to computed tile
        // dimensions only when actual dimensions are unavailable.
        val aw = data.imageWidth ?: 0
        val ah = data.imageHeight ?: 0
        // Both dimensions must be positive: an item with width 600 and height 0 is laid out with
        // the tile size tw by th instead.
        if (aw > 0 && ah > 0) {
            val width = data.imageWidth ?: 0
            val height = data.imageHeight ?: 0
            applyCardLayout(
                width, height, dp,
                binding.image, binding.cardView, binding.container,
                continuous, portrait, hero
            )
        } else {
            applyCardLayout(
                tw, th, dp,
                binding.image, binding.cardView, binding.container,
                continuous, portrait, hero
            )
        }
        // A null enabled flag counts as disabled, and the explicit null listener keeps a reused
        // holder from acting on an earlier item's action.
        if (data.enabled == true) {
            setClickListener(data.actionType, data.actionUrl, binding.image)
        } else {
            binding.image.setOnClickListener(null)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CtaImageHolder {
            val binding = FeedItemCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CtaImageHolder(binding)
        }
    }
}
