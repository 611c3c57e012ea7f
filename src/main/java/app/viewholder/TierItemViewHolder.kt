/*
 * Binds one tier item card and opens its details in a bottom sheet on tap. bindTierItem pushes the
 * item and balance into the binding, then builds detail data from the item, the balance, the
 * holder's position and the CTA callback. The tap listener shows that data through the holder's
 * own DealsDetailBottomSheetManager.
 */
package app.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.TierItemBinding
import app.res.DrawableIds
import com.ralsator.android.secommon.util.DealsDetailBottomSheetManager
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.secommon.util.DetailScreenData
import com.ralsator.android.sedatalayer.models.database.TierItemDBModel

class TierItemViewHolder(val binding: TierItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val bottomSheetManager = DealsDetailBottomSheetManager()

    companion object {
        fun create(parent: ViewGroup): TierItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: TierItemBinding = TierItemBinding.inflate(inflater, parent, false)
            // Set once at creation, so the placeholder stays in place across every later bind.
            binding.errorDrawable = DrawableIds.errorPlaceholder
            return TierItemViewHolder(binding)
        }
    }

    fun bindTierItem(
        model: TierItemDBModel,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        activityContext: Context,
        balance: Double?,
        aCtaButtonCallback: DetailScreenCTAButtonCallback,
        partner: Double?
    ) {
        binding.tierItem = model
        // Set before executePendingBindings, so amount reaches the views in this binding pass.
        binding.amount = balance
        binding.executePendingBindings()

        // activityContext must be a FragmentActivity; the cast runs before the detail data is
        // built, so a wrong context throws on every bind.
        val fragmentManager = (activityContext as FragmentActivity).supportFragmentManager
        // When no detail data is produced, the bind clears the click listener and returns.
        val detailData = DetailScreenData.generateRewardsDetailData(
            model,
            balance,
            adapterPosition,
            binding.root.context,
            aCtaButtonCallback
        ) ?: run {
            binding.contentLayout.setOnClickListener(null)
            return
        }

        // The listener captures this bind's data and the next bind replaces it, so a recycled
        // holder never opens the previous item.
        binding.contentLayout.setOnClickListener {
            bottomSheetManager.show(fragmentManager, detailData)
        }
    }

}
