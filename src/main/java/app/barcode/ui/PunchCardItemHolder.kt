/*
 * Binds one deal to a recycled row: data binding fills the views, side padding is chosen for each
 * edge, and a tap opens a detail bottom sheet. The constructor is private, so holders are built
 * only through create. bind needs a FragmentActivity context. The detail data is built once per
 * bind and captured by the click listener.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealItemBinding
import app.resources.DimenIds
import com.ralsator.android.secommon.util.DealsDetailBottomSheetManager
import com.ralsator.android.secommon.util.DetailScreenData
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

/*
 * Item layout for punch card deals in the recyclerView
 */
class PunchCardItemHolder private constructor(private val binding: DealItemBinding)
    : RecyclerView.ViewHolder(binding.getRoot()) {

    companion object Factory {
        fun create(parent: ViewGroup): PunchCardItemHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DealItemBinding.inflate(inflater, parent, false)

            return PunchCardItemHolder(binding)
        }
    }

    fun bind(deal: DealsItemDBModel, addLeftMargin: Boolean,
             addRightMargin: Boolean, activityContext: Context, ctaInBottomSheet: Boolean) {
        binding.deal = deal
        // executePendingBindings applies the deal immediately rather than on the next frame, so a
        // recycled row does not briefly show the previous deal.
        binding.executePendingBindings()

        // root here is the layout's own root view; the binding's root field is an inner view.
        val resources = binding.getRoot().resources
        val leftPadding = resources.getDimensionPixelSize(
            if (addLeftMargin) DimenIds.row_padding_padded else DimenIds.row_padding_not_padded)
        val rightPadding = resources.getDimensionPixelSize(
            if (addRightMargin) DimenIds.row_padding_padded else DimenIds.row_padding_not_padded)
        binding.getRoot().setPadding(leftPadding, 0, rightPadding, 0)

        // activityContext must be a FragmentActivity, or this cast throws ClassCastException.
        val ft = (activityContext as FragmentActivity).supportFragmentManager
        // adapterPosition is read at bind time, so the sheet data keeps the position the row had
        // then. If no detail data can be built, the earlier listener is cleared, because holders
        // are reused, and bind returns.
        val detailSheetData = DetailScreenData.generateDealsDetailData(deal, adapterPosition, binding.getRoot().context, ctaInBottomSheet)
            ?: run { binding.content.setOnClickListener(null); return }

        binding.content.setOnClickListener {
            // only one detail sheet at a time
            if (ft.findFragmentByTag("DealsDetailBottomSheetManager") != null) return@setOnClickListener
            DealsDetailBottomSheetManager().show(ft, detailSheetData)
        }
    }
}
