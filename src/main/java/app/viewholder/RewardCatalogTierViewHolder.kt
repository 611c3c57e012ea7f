/*
 * Binds one reward catalog tier: its header data, a points value, padding chosen by its place in
 * the list, and a horizontal list of the tier's items. That list sits in a TierItemsAdapter, which
 * gets the balance, the CTA callback and the partner value. Tapping the title opens a PeekSheet.
 */
package app.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.RewardCatalogTierItemBinding
import app.deals.adapters.TierItemsAdapter
import app.detail.sheet.PeekSheet
import app.fuel.res.DimenRes
import com.ralsator.android.secommon.util.DetailScreenCTAButtonCallback
import com.ralsator.android.sedatalayer.models.database.RewardCatalogTierItemsDBModel

class RewardCatalogTierViewHolder(val binding: RewardCatalogTierItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private lateinit var adapter: TierItemsAdapter

    companion object {
        fun create(parent: ViewGroup): RewardCatalogTierViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: RewardCatalogTierItemBinding =
                RewardCatalogTierItemBinding.inflate(inflater, parent, false)
            return RewardCatalogTierViewHolder(binding)
        }
    }

    fun bindRewardCatalog(
        model: RewardCatalogTierItemsDBModel,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        activityContext: Context,
        balance: Double?,
        aCtaButtonCallback: DetailScreenCTAButtonCallback,
        bonus: Double?,
        partner: Double?
    ) {
        binding.tierItems = model
        // bonus is cut to a whole number; for example, 12.7 becomes 12 and null becomes 0.
        binding.points = (bonus ?: 0).toDouble().toInt()

        binding.executePendingBindings()

        // Applied on every bind because a recycled holder may have held a tier at another
        // position.
        applyDimensions(binding, isFirstItem, isLastItem)
        adapter = TierItemsAdapter(
            activityContext,
            model.tierItems,
            balance,
            aCtaButtonCallback,
            partner
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // activityContext must be an AppCompatActivity; the cast runs at tap time, so a wrong
        // context throws only then.
        binding.titleView.setOnClickListener {
            PeekSheet.newInstance()
                .show((activityContext as AppCompatActivity).supportFragmentManager, "EarningPointsBottomSheet")
        }
        binding.recyclerView.adapter = adapter

        adapter.submitList(model.tierItems)

    }

    /**
     * The first tier gets edge spacing on top and the last tier gets edge spacing at the bottom;
     * the other vertical sides get inner spacing, and left and right padding stay as they are. For
     * example, in a single-tier list the tier is both first and last, so both ends get edge
     * spacing.
     */
    private fun applyDimensions(binding: RewardCatalogTierItemBinding, first: Boolean, last: Boolean) {
        val resources = binding.containerLayout.resources
        val top = if (first) {
            resources.getDimensionPixelSize(DimenRes.tierEdgeSpacing)
        } else when (first) {
            else -> resources.getDimensionPixelSize(DimenRes.tierInnerSpacing)
        }
        val bottom = if (last) {
            resources.getDimensionPixelSize(DimenRes.tierEdgeSpacing)
        } else when (last) {
            else -> resources.getDimensionPixelSize(DimenRes.tierInnerSpacing)
        }
        binding.containerLayout.setPadding(
            binding.containerLayout.paddingLeft,
            top,
            binding.containerLayout.paddingRight,
            bottom
        )
    }
}
