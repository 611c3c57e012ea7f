/*
 * Binds one rewards catalog item and its price into a recycled row, then pads that row on each
 * side. create inflates the binding and sets the error placeholder once. bind pushes the model and
 * price, flushes them, then applies padding from its two flags.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RewardsCatalogItemBinding
import app.resources.DimenIds
import app.res.DrawableIds
import com.ralsator.android.secommon.util.DealsDetailBottomSheetManager
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.RewardsCatalogItemDBModel

class DealsDetailViewHolder constructor(val binding: RewardsCatalogItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val bottomSheetManager = DealsDetailBottomSheetManager()

    /**
     * Padding is recomputed on every bind, so a recycled row never keeps the spacing of its
     * previous position.
     */
    fun bind(model: RewardsCatalogItemDBModel, isScaled: Boolean, shouldInvertGradient: Boolean, activityContext: Context, aCtaButtonCallback: DetailScreenCTAButtonCallback, price: Double?) {
        binding.rewardsCatalogItem = model

        binding.price = price
        binding.executePendingBindings()
        applyPadding(binding, isScaled, shouldInvertGradient)
    }

    companion object {
        fun create(parent: ViewGroup): DealsDetailViewHolder {
            val binding =
                RewardsCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            // Set once per holder at creation; binds never change it, so every item this holder
            // shows uses the same error placeholder.
            binding.errorDrawable = DrawableIds.errorPlaceholder
            return DealsDetailViewHolder(binding)
        }
    }

    /**
     * Start follows isScaled and end follows the third flag independently; isScaled true with the
     * flag false gives paddingScaled at start, paddingDefault at end and zero top and bottom.
     */
    private fun applyPadding(binding: RewardsCatalogItemBinding, isScaled: Boolean, invertPaddingBasedOnScale: Boolean) {
        val resources = binding.containerLayout.getResources()
        val startPadding: Int
        val endPadding: Int
        startPadding = when (isScaled) {
            true -> resources.getDimensionPixelSize(DimenIds.paddingScaled)
            false -> resources.getDimensionPixelSize(DimenIds.paddingDefault)
        }
        endPadding = when (invertPaddingBasedOnScale) {
            true -> resources.getDimensionPixelSize(DimenIds.paddingScaled)
            false -> resources.getDimensionPixelSize(DimenIds.paddingDefault)
        }
        binding.rowLayout.setPadding(startPadding, 0, endPadding, 0)
    }
}
