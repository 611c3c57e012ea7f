/*
 * Displays a deal or reward detail screen in a bottom sheet that opens fully expanded and starts
 * just below the top of the usable window. newInstance stores the DetailScreenData and channel on
 * a new fragment. onCreateView binds that data to the layout. onViewCreated then sizes the sheet,
 * shows or hides the call-to-action button, recolors the divider while the content scrolls, and
 * sends one analytics event chosen by item type. commonAnalyticsManager must be assigned before
 * onViewCreated runs for a DEALS or REWARDS item.
 */
package app.detail.sheet

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.DetailScreenBinding
import app.model.RewardsSection
import app.res.ColorDimens
import app.resources.LayoutIds
import app.res.Strings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.secommon.managers.CommonAnalyticsManager
import com.ralsator.android.secommon.util.DetailScreenData

/**
 * newInstance sets the screen data and channel. The channel is only sent with the DEALS analytics
 * event.
 */
class DetailBottomSheet : BaseHiltMaterialBottomSheetFragment() {

    /**
     * Read by onCreateView for binding and by onViewCreated for the button callback and analytics;
     * only newInstance replaces this default.
     */
    private var viewData = DetailScreenData()
    /**
     * Stays empty unless newInstance sets it, and newInstance defaults it to "Deals".
     */
    private var channel = ""

    lateinit var commonAnalyticsManager: CommonAnalyticsManager

    lateinit var binding: DetailScreenBinding
    override fun getTheme() = Strings.stringB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen data cannot be saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflated without a parent; the dialog later supplies the FrameLayout parent that
        // onViewCreated reads through view.parent.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.deal_detail_bottom_sheet_layout,
            null,
            false
        )
        binding.detailScreenData = viewData
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        // Expansion waits until the dialog is shown, when its behavior is available; for any
        // dialog that is not a BottomSheetDialog, as? yields null and the state is left as it is.
        dialog?.setOnShowListener { _ ->
            val bottomSheetDialog = dialog as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.behavior
            bottomSheet?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as FrameLayout).apply {
            // The cast expects the sheet's parent to be laid out in a CoordinatorLayout, as it is
            // inside a BottomSheetDialog.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            // The margin is the top 2% of the usable height. For a 2000 px height the result is
            // 39, not 40, because 0.98f is slightly above 0.98 and toInt truncates.
            var topMargin = computeTopMargin(0.98f)
            params.setMargins(0, topMargin, 0, 0)

            // Assigning layoutParams requests a new layout, so the margin takes effect.
            layoutParams = params
        }

        // showCTAButton is nullable, and null hides the button just as false does.
        if (viewData.showCTAButton == true) {
            binding.actionButton.visibility = View.VISIBLE

            binding.actionButton.setOnClickListener {
                // Passes the item fields and the current dialog to the callback; a null
                // ctaButtonCallback makes the tap do nothing.
                viewData.ctaButtonCallback?.onClick(viewData.itemId,
                    viewData.title,viewData.description,viewData.tierID,viewData.redemptionPoints,dialog)
            }

        } else {
            binding.actionButton.visibility = View.GONE
        }

        binding.closeIcon.setOnClickListener {
            dialog?.dismiss()
        }

        // Any scroll offset other than 0 gives the scrolled divider color, and returning to the
        // top restores the default. When context is null after detach, the color is left
        // unchanged.
        binding.scrollView.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == 0)
                context?.let {
                    binding.infoDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            ColorDimens.defaultDivider
                        )
                    )
                }
            else
                context?.let {
                    binding.infoDivider.setBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            ColorDimens.scrolledDivider
                        )
                    )
                }
        }
        if(viewData.itemType == RewardsSection.DEALS){
            // Only DEALS and REWARDS items log an event; any other itemType, including null, logs
            // nothing. Null fields become empty strings. The position is sent one higher, so index
            // 2 logs 3 and a null position logs 1.
            commonAnalyticsManager.dealDetailView(viewData.title ?: "",
                viewData.dealType ?: "",
                viewData.description ?: "",
                viewData.dealCategories ?: "",
                (viewData.itemPosition?:0) + 1,
                viewData.itemId ?: "",
                channel)
        }
        else if(viewData.itemType == RewardsSection.REWARDS){
            // A null redemptionPoints is sent as 0.
            commonAnalyticsManager.redeemDetailView( viewData.title ?: "",
                viewData.itemId ?: "",
                viewData.redemptionPoints?.toInt() ?: 0,
                viewData.description  ?: "",
                viewData.tierID ?: "")
        }

    }


    /**
     * @param percentBottomMargin is the percent of how much to margin
     * from the bottom of the device height
     */
    private fun computeTopMargin(percentBottomMargin:Float?): Int{
        // A null argument gives 0; otherwise the margin is (1 - percent) of the usable height,
        // truncated to Int.
        return percentBottomMargin?.let {
            // Get the height of usable space
            val screenHeight = getScreenHeight()
            // Desired percent of the height of the screen
            val percentageOfScreenHeight = screenHeight * (1 - percentBottomMargin)
            percentageOfScreenHeight.toInt()
        }?:0
    }

    /**
     * Return's the height of the usable lyout space
     */
    private fun getScreenHeight(): Int{
        val metrics: DisplayMetrics
        // On API 30 and above, the top and bottom system bar insets are subtracted from the window
        // bounds. Insets are read ignoring visibility, so bars that are hidden are still
        // subtracted. Without an activity both parts fall back to 0, and the result is 0.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val currentWindowMetrics = activity?.windowManager?.currentWindowMetrics
            val barInsets = currentWindowMetrics?.windowInsets?.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars())
            val insetsHeight = (barInsets?.top ?: 0) + (barInsets?.bottom ?: 0)
            val windowMetricsHeight = currentWindowMetrics?.bounds?.height()
            return (windowMetricsHeight ?: 0) - insetsHeight
        }
        else {
            // Older APIs use the deprecated display metrics. heightPixels stays 0 when there is no
            // activity, because getMetrics is then never called.
            @Suppress("DEPRECATION")
            metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            return metrics.heightPixels
        }
    }

    companion object{
        /**
         * The values are set as fields, not as arguments, which is why a recreated sheet has only
         * the defaults.
         */
        fun newInstance(data:DetailScreenData,channel:String = "Deals") =
            DetailBottomSheet().apply { viewData = data; this.channel = channel }
    }

}
