/*
 * Binds one reward row. It sets the item on the layout binding and builds bottom-sheet detail data
 * from the item, the total balance and a CTA callback. When that data exists, tapping the card
 * shows it through the holder's single sheet manager. Side padding is applied on both paths.
 * create also sets the error drawable once, when the binding is made.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyRewardsItemBinding
import app.resources.DimenIds
import app.res.DrawableIds
import com.ralsator.android.secommon.util.DealsDetailBottomSheetManager
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.secommon.util.DetailScreenData
import com.ralsator.android.sedatalayer.models.database.MyRewardsItemDBModel

class RewardsItemHolder private constructor(private val binding: MyRewardsItemBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(parent : ViewGroup): RewardsItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = MyRewardsItemBinding.inflate(inflater, parent, false)
            // The error image is set once per binding, not on every bind.
            binding.errorDrawable = DrawableIds.default_image_with_border
            return RewardsItemHolder(binding)
        }
    }

    /**
     * Each holder keeps one manager and reuses it for every tap, unlike the deals row, which makes
     * a new one per tap.
     */
    private val bottomSheetManager = DealsDetailBottomSheetManager()

    fun bind(item: MyRewardsItemDBModel, addLeftMargin: Boolean,
             addRightMargin: Boolean, activityContext: Context,
             aCtaButtonCallback: DetailScreenCTAButtonCallback,
             totalBalance: Double?) {

        binding.item = item
        binding.executePendingBindings()

        // activityContext must be a FragmentActivity, or this cast throws ClassCastException.
        val activity = activityContext as FragmentActivity
        val ft = activity.supportFragmentManager

        val row = binding.cardLayout
        // Without detail data the row gets no click listener, only its padding.
        val detailData = DetailScreenData.generateMyRewardsDetailData(
            item, totalBalance, binding.root.context, aCtaButtonCallback) ?: run {
            row.setOnClickListener(null)
            applyPadding(binding, addLeftMargin, addRightMargin)
            return
        }

        row.setOnClickListener {
            // This tap handler does not check for an already-open sheet before showing one.
            bottomSheetManager.show(ft, detailData)
        }
        applyPadding(binding, addLeftMargin, addRightMargin)
    }

    private fun applyPadding(
            binding: MyRewardsItemBinding,
            addLeftMargin: Boolean, addRightMargin: Boolean
    ) {
        val

                // Padding dimensions are read from cardLayout's resources, but the padding itself
                // is set on tempLayout.
                resources = binding.cardLayout.resources
        val leftPadding = when (addLeftMargin) {
            true -> resources.getDimensionPixelSize(DimenIds.row_padding_padded)
            false -> resources.getDimensionPixelSize(DimenIds.row_padding_not_padded)
        }
        val rightPadding = when (addRightMargin) {
            true -> resources.getDimensionPixelSize(DimenIds.row_padding_padded)
            false -> resources.getDimensionPixelSize(DimenIds.row_padding_not_padded)
        }
        binding.tempLayout.setPadding(leftPadding, 0, rightPadding, 0)
    }
}
