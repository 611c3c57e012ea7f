/*
 * Binds one deal row in a list. It sets the deal and its point-streak model on the layout binding,
 * pads the row's sides, draws tier tick marks on the streak bar, and makes the progress container
 * open a detail bottom sheet when tapped. buildPointStreakModel turns the deal's point tiers, item
 * tiers and detailStep list into the model that both bind and drawPointStreakTicks use. Holders
 * are reused for other deals, so tick views are kept in tickViews and removed before each redraw.
 * The constructor is private, so holders come only from Factory.create.
 */
package app.barcode.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealsItemLayoutBinding
import app.resources.DimenIds
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import com.ralsator.android.secommon.util.DealsDetailBottomSheetManager
import com.ralsator.android.secommon.util.DetailScreenData
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

/*
 * Item layout for deals in the recyclerView
 */
class DealsItemHolder2 private constructor(private val binding: DealsItemLayoutBinding)
    : RecyclerView.ViewHolder(binding.root) {

    companion object Factory {
        fun create(parent : ViewGroup): DealsItemHolder2 {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DealsItemLayoutBinding.inflate(inflater, parent, false)

            return DealsItemHolder2(binding)
        }
    }

    /**
     * activityContext must be a FragmentActivity, or the cast below throws ClassCastException.
     * info may be null, and the layout receives it as it is.
     */
    fun bind(deal: DealsItemDBModel, addLeftMargin: Boolean,
             addRightMargin: Boolean, activityContext: Context, ctaInBottomSheet: Boolean) {

        val info = buildPointStreakModel(deal)

        binding.dealsItem = deal
        binding.dealsInfo = info
        // The binding is applied now rather than on the next frame, so a reused row shows this
        // deal before its padding and ticks change.
        binding.executePendingBindings()

        applyPadding(binding, addLeftMargin, addRightMargin)
        drawPointStreakTicks(binding, deal)

        val activity = activityContext as FragmentActivity
        val ft = activity.supportFragmentManager

        val container = binding.containerProgress
        // When no detail data can be built, the listener is cleared so a reused row cannot open
        // the previous deal's sheet, and the method returns.
        val detailSheetData = DetailScreenData.generateDealsDetailData(deal, adapterPosition, binding.root.context, ctaInBottomSheet)
            ?: run { container.setOnClickListener(null); return }

        container.setOnClickListener {
            // only one detail sheet at a time
            if (ft.findFragmentByTag("DealsDetailBottomSheetManager") != null) return@setOnClickListener
            // A new manager is made for each tap; the holder keeps no reference to it.
            val bottomSheetManager = DealsDetailBottomSheetManager()

            bottomSheetManager.show(ft, detailSheetData)
        }
    }

    /**
     * Each side gets either the padded or the not-padded row dimension, and vertical padding is
     * always reset to 0.
     */
    private fun applyPadding(
            binding: DealsItemLayoutBinding,
            addLeftMargin: Boolean, addRightMargin: Boolean) {
        val resources = binding.containerProgress.resources
        val leftPadding = when (addLeftMargin) {
            true -> resources.getDimensionPixelSize(DimenIds.row_padding_padded)
            false -> resources.getDimensionPixelSize(DimenIds.row_padding_not_padded)
        }
        val rightPadding = when (addRightMargin) {
            true -> resources.getDimensionPixelSize(DimenIds.row_padding_padded)
            false -> resources.getDimensionPixelSize(DimenIds.row_padding_not_padded)
        }
        binding.rootLayout.setPadding(leftPadding, 0, rightPadding, 0)
    }

    /**
     * One tier of the streak bar. percentLocation is the tier's item count divided by the last
     * item tier; item tiers [2, 5, 10] give 0.2, 0.5 and 1.0.
     */
    data class PointBarItem(val pointNeeded: Int = 0, val itemNeeded: Int = 0,
              val current: Boolean = false, val completed: Boolean = false, var text: String? = null,
              val percentLocation: Float = 0f
    )

    data class PointStreakModel(
            val pointBarItems: List<PointBarItem>?,
            val nextTierMessage: String,
            val finalTier: String,
            val purchaseMessage: String,
            val completed: Boolean?
    ) {}

    /**
     * Holds only the tick views added by drawPointStreakTicks, so they can be removed without
     * touching the layout's own children.
     */
    private val tickViews = ArrayList<View>()

    private fun drawPointStreakTicks(binding: DealsItemLayoutBinding, deal: DealsItemDBModel) {

        fun createLayoutParams(width: Int, height: Int): ConstraintLayout.LayoutParams {
            return ConstraintLayout.LayoutParams(width, height)
        }

        val context = binding.root.context
        val container = binding.pointStreakTicks
        val resources = binding.root.resources

        // Old ticks are removed even when the new deal has no model, so a reused row never keeps
        // another deal's ticks.
        tickViews.forEach { container.removeView(it) }
        tickViews.clear()

        val info = buildPointStreakModel(deal) ?: return

        // one tick for every tier except the last one
        info.pointBarItems?.subList(0, info.pointBarItems.lastIndex.coerceAtLeast(0))?.let {
            // With three tiers, subList(0, 2) gives two ticks. An empty list has lastIndex -1,
            // which is coerced to 0, so it gives no ticks.
            val views = it.map { item ->
                ImageView(context).apply {
                    // ConstraintSet refers to views by id, so each generated tick needs its own.
                    id = View.generateViewId()
                    layoutParams = createLayoutParams(
                            resources.getDimensionPixelSize(DimenIds.white_point_diameter),
                            resources.getDimensionPixelSize(DimenIds.white_point_diameter)
                    )
                    setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.vertical_division_line))
                    container.addView(this)
                }
            }

            tickViews.addAll(views)

            val constraints = ConstraintSet()
            // Cloning copies the constraints of the current children, including the ticks just
            // added, so applyTo keeps the existing views in place.
            constraints.clone(container)
            views.forEachIndexed { i, view ->
                listOf(ConstraintSet.TOP,
                        ConstraintSet.LEFT,
                        ConstraintSet.RIGHT,
                        ConstraintSet.BOTTOM)
                        .forEach { side -> constraints.connect(view.id, side, 0, side) }
                // All four sides are tied to the parent (id 0 is ConstraintSet.PARENT_ID), which
                // centres the tick; the bias then moves it across the width, so 0.5 puts it
                // halfway.
                constraints.setHorizontalBias(view.id, it[i].percentLocation)
            }


            constraints.applyTo(container)
        }
    }

    /**
     * Returns null when the deal has no pointBar or when either tier list is null or empty. Each
     * detailStep entry reads tiers and itemTiers at its own index.
     */
    private fun buildPointStreakModel(deal: DealsItemDBModel): PointStreakModel? {

        val pointBar = deal.detailStep

        val points = deal.pointBar ?: return null
        if (points.tiers.isNullOrEmpty()) return null
        val tiers = points.tiers ?: return null
        if (points.itemTiers.isNullOrEmpty()) return null
        val itemTiers = points.itemTiers ?: return null

        val finalTierPoint = tiers.last()
        // Without a unit, a last tier of 500 gives "500pts".
        val tierUnit = points.pointsUnit ?: "pts"
        val finalTier = "$finalTierPoint$tierUnit"
        val finalItem = itemTiers.last()
        val earned = deal.itemsEarned?: 0
        // Once at least one item is earned, the count is shown against the last item tier, for
        // example "Bought 3 out of 5", until all are earned and the done message shows.
        val buyMessage =
        if (earned < 1 || earned == finalItem)
            if(earned == itemTiers.last())
                binding.root.resources.getString(StringResources.deal_streak_bottom_message_done)
            else
                binding.root.resources.getString(StringResources.buy_items)
        else "Bought $earned out of $finalItem"
        val pointBarItems = ArrayList<PointBarItem>()
        // Null when detailStep is null or empty.
        val completed = pointBar?.lastOrNull()?.completed
        var nextTierMessage = ""
        // The message comes from the step flagged current, and a later current step overwrites an
        // earlier one. For tiers [100, 250] with index 0 current, it is "First: 100pts". With
        // index 1 current and not completed, it is "Next: 250pts". With index 1 current and
        // completed, it is empty.
        pointBar?.forEachIndexed { index, step ->
            val point = tiers[index]
            val item = itemTiers[index]
            if (step.current) {
                val tierUnit = points.pointsUnit ?: "pts"
                if (index == 0) {
                    nextTierMessage = "First: $point$tierUnit"
                } else if (index == pointBar.lastIndex && step.completed) {
                    nextTierMessage = ""
                } else {
                    nextTierMessage = "Next: $point$tierUnit"
                }
            }

            // For item tiers [3, 6], the steps sit at 0.5 and 1.0 of the bar.
            val location = item.toFloat() / itemTiers.last()
            pointBarItems.add(PointBarItem(point, item, step.current, step.completed, step.text, location))
        }
        return PointStreakModel(pointBarItems, nextTierMessage, finalTier, buyMessage, completed)
    }
}
