/*
 * Binds one section content item into a clickable row whose tap always opens the order deep link,
 * whatever item it shows. create records the source screen and builds an analytics manager in
 * companion fields shared by every holder, then inflates the row. bind sets the model, flushes it,
 * attaches the click handler and sets padding.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionContentItemBinding
import app.resources.DimenIds
import app.res.DrawableIds
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.managers.DeepLinkManager
import com.ralsator.android.sedatalayer.models.database.SectionContentItemDBModel

class SectionContentViewHolder constructor(val binding: SectionContentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * activityContext must be a FragmentActivity, because the cast throws otherwise.
     */
    fun bind(position:Int, model: SectionContentItemDBModel, isScaled: Boolean, shouldInvertGradient: Boolean, activityContext: Context) {
        binding.sectionContentItem = model

        binding.executePendingBindings()
        val fManager= (activityContext as FragmentActivity).supportFragmentManager
        binding.containerLayout.setOnClickListener {
            onOrderClick(it)
        }
        applyPadding(binding, isScaled, shouldInvertGradient)
    }

    companion object {

        /**
         * These fields are shared by all holders and overwritten by every create, so they hold the
         * latest call's values; reading them before any create throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sourceScreen:String
        lateinit var analyticsManager: CommonAnalyticsManager

        fun create(parent: ViewGroup, sourceScreen:String): SectionContentViewHolder {
            SectionContentViewHolder.sourceScreen = sourceScreen
            analyticsManager = CommonAnalyticsManager(parent.context)
            val binding =
                SectionContentItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                    false)
            // Set once at creation and reused for every item this holder binds.
            binding.errorDrawable = DrawableIds.errorPlaceholder
            return SectionContentViewHolder(binding)
        }

        /**
         * Ignores the clicked view; when the deep link lookup returns null the tap does nothing,
         * otherwise it navigates with the two fixed flags.
         */
        private fun onOrderClick(view: View) {
            val deepLinkData = DeepLinkManager.DeepLinkData.getDeepLinkData("sei://dl/order")
            deepLinkData?.let { dpLinkData ->
                DeepLinkManager.Factory.navigate(dpLinkData,false,true)
            }
        }
    }

    /**
     * Padding goes on rowLayout, not on the row root. Start follows isScaled, end follows the
     * third flag, and vertical padding is always 0.
     */
    private fun applyPadding(binding: SectionContentItemBinding, isScaled: Boolean, invertPaddingBasedOnScale: Boolean) {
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
