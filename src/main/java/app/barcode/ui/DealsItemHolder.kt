/*
 * Shows one deal in a list and handles two taps on it. A tap on the content area logs an analytics
 * click and opens a detail bottom sheet. A tap on the description area opens an alert dialog with
 * the deal's legal text. bind sets the data-binding variables, builds the detail data and wires
 * both listeners. The click handlers live in the companion and reach per-holder state, such as the
 * screen name and bottom sheet manager, through the holder passed to them.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.res.Dimens
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.util.DealsDetailBottomSheetManager
import com.ralsator.android.secommon.util.DetailScreenData
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import app.databinding.DealsItemBinding

/**
 * ViewHolder for deal items — delegates bottom-sheet rendering to DealsDetailBottomSheetManager
 */
internal class DealsItemHolder(private val binding: DealsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private var dialogManager: AlertDialogManager? = null
    /**
     * A new dialog manager is created on each legal tap; this keeps the last dialog shown, so its
     * button can dismiss it.
     */
    private var dialog: DialogFragment? = null
    private val screenName: String = sourceScreenName
    private val bottomSheetManager = DealsDetailBottomSheetManager()

    fun bind(
        position: Int, item: DealsItemDBModel, isFirst: Boolean,
        isLast: Boolean, activityContext: Context, isFavorite: Boolean
    ) {
        binding.dealsItem = item
        binding.favorite = isFavorite
        binding.executePendingBindings()
        // The cast runs before the early return, so activityContext must be a FragmentActivity or
        // bind throws for every item.
        val fragmentManager = (activityContext as FragmentActivity).supportFragmentManager
        // When no detail data is produced, bind clears both click listeners, applies padding and
        // returns here.
        val detailData = DetailScreenData.generateDealsDetailData(
            item, adapterPosition, binding.root.context, isFavorite
        ) ?: run {
            binding.contentLayout.setOnClickListener(null)
            binding.descriptionView.setOnClickListener(null)
            applyPadding(binding, isFirst, isLast)
            return
        }

        // Listeners are set on every bind, so a reused holder always opens the current item's
        // detail data.
        binding.contentLayout.setOnClickListener {
            onDetailsClicked(item, position, this, fragmentManager, detailData, it)
        }
        binding.descriptionView.setOnClickListener {
            onLegalClicked(this, activityContext, item, it)
        }
        applyPadding(binding, isFirst, isLast)
    }

    fun getDialog(): DialogFragment? = dialog

    /**
     * Outer edges of the row get edge_padding and inner sides get item_padding. A lone item, both
     * first and last, gets edge padding on both sides, while a middle item gets item padding on
     * both. Top and bottom are always zero.
     */
    private fun applyPadding(binding: DealsItemBinding, isFirst: Boolean, isLast: Boolean) {
        val res = binding.contentLayout.resources
        val left = when (isFirst) {
            true -> res.getDimensionPixelSize(Dimens.edge_padding)
            false -> res.getDimensionPixelSize(Dimens.item_padding)
        }
        val right = when (isLast) {
            true -> res.getDimensionPixelSize(Dimens.edge_padding)
            false -> res.getDimensionPixelSize(Dimens.item_padding)
        }
        binding.typeLayout.setPadding(left, 0, right, 0)
    }

    fun showLegalDialog(activity: FragmentActivity, legalText: String?) {
        dialogManager = AlertDialogManager()
        // The Got It action dismisses whatever dialog this holder holds when it is tapped, which
        // is the one stored here.
        dialog = dialogManager!!.showDialog(
            activity, null, legalText, false, "Got It",
            { getDialog()?.dismiss() }, null, null, null, null, true
        )
    }

    companion object {
        /**
         * Shared across holders and set by create, so create must run before any click handler
         * reads them. Each holder keeps the screen name given to the create() that made it.
         */
        lateinit var sourceScreenName: String
        lateinit var commonAnalyticsManager: CommonAnalyticsManager

        fun create(parent: ViewGroup, sourceScreen: String): DealsItemHolder {
            sourceScreenName = sourceScreen
            commonAnalyticsManager = CommonAnalyticsManager(parent.context)
            val binding = DealsItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DealsItemHolder(binding)
        }

        fun onDetailsClicked(
            item: DealsItemDBModel, adapterPosition: Int,
            holder: DealsItemHolder, fragmentManager: FragmentManager,
            detailData: DetailScreenData, view: View
        ) {
            // A missing id, type or title is sent as an empty string, and the position is reported
            // 1-based, so the first item (position 0) is logged as 1.
            commonAnalyticsManager.trackFeedItemClick(
                item.id ?: "", item.type ?: "", item.title ?: "",
                adapterPosition + 1, holder.screenName, ""
            )
            holder.bottomSheetManager.show(fragmentManager, detailData)
        }

        fun onLegalClicked(
            holder: DealsItemHolder, activityContext: Context,
            item: DealsItemDBModel, view: View
        ) {
            // Legal text may be null and is passed on as is; the context is cast again, so it must
            // be a FragmentActivity.
            holder.showLegalDialog(activityContext as FragmentActivity, item.legalText)
        }
    }
}
