/*
 * Shows a two-line tooltip in a PopupWindow next to an anchor view, with an optional close cross
 * and an arrow pointing at the anchor. showToolTip configures the popup and its click handlers,
 * then setUpToolTip shows the content invisibly once so it gets laid out. A one-shot global layout
 * listener then reads the laid-out size and the screen size, picks a place above or below the
 * anchor, offsets the matching arrow and shows the popup again at its final place. The popup, the
 * binding and the resolved drawable ids are built once in init and reused by every call.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.bindings.setVisibleOrGone
import app.databinding.PointsCardBinding
import app.res.DrawableIds
import app.resources.LayoutIds
import androidx.core.content.ContextCompat

/**
 * Util class for tooltip parameters and tooltip appearance
 */
class SeTooltipUtil(
    private var title: String,
    private var description: String? = null,
    private val activity: FragmentActivity,
    curveBorderRes: Int? = null,
    upArrowRes: Int? = null,
    downArrowRes: Int? = null
) : View(activity) {
    /**
     * Assigned once in init and never reassigned, so the safe calls on it always reach the popup.
     */
    private val tooltipDialog: PopupWindow?
    private val inflater: LayoutInflater

    /**
     * A View has no parent while its constructor runs, so this layout is not attached to any
     * group. Its root layout (itemLayout) later becomes the popup's content. In se_custom_tooltip
     * iconImage is the close cross, badgeImage the up arrow and arrowImage the down arrow.
     */
    var mBindingView: PointsCardBinding

    /**
     * Drawable ids resolved in init; they hold 0 only until init runs.
     */
    private var curveBorder: Int = 0
    private var upArrow: Int = 0
    private var downArrow: Int = 0

    init {
        tooltipDialog = PopupWindow(context)

        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBindingView =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), LayoutIds.se_custom_tooltip, parent as ViewGroup?, true
            ) as PointsCardBinding

        // A null argument falls back to the shared default drawable, and the same rule holds for
        // both arrows below.
        curveBorder = if (curveBorderRes != null) curveBorderRes else DrawableIds.curveBorder
        upArrow = if (upArrowRes != null) upArrowRes else DrawableIds.upArrow
        downArrow = if (downArrowRes != null) downArrowRes else DrawableIds.downArrow
    }

    private fun invisible(view: View) {
        view.visibility = INVISIBLE
    }

    /**
     * Replaces all four margins with a single left margin, so any top, right or bottom margin from
     * the layout is lost; requestLayout makes the new margin take effect on the next layout pass.
     */
    private fun marginBeginning(view: View, margin: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ConstraintLayout.LayoutParams
            p.setMargins(margin, 0, 0, 0)
            view.layoutParams = p
            view.requestLayout()
        }
    }

    /**
     * Applies the background and arrow drawables; showToolTipWithUpArrow, called in between, shows
     * the popup at a centred spot below the anchor.
     */
    private fun setComponents(view: View) {
        mBindingView.contentLayout.background = context?.let { ContextCompat.getDrawable(it, curveBorder) }

        showToolTipWithUpArrow(view)

        mBindingView.arrowImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, downArrow) })
        mBindingView.badgeImage.setImageDrawable(context?.let { ContextCompat.getDrawable(it, upArrow) })
    }

    /**
     * Shows the popup once, invisible, at the anchor's centre so itemLayout gets laid out. The
     * global layout listener then reads the real size, repositions and shows it visibly.
     */
    private fun setUpToolTip(location: IntArray, view: View) {
        val rect = Rect(
            location[0], location[1], location[0] + view.width,
            location[1] + view.height
        )

        mBindingView.itemLayout.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mBindingView.badgeImage.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Starts at the anchor's centre in screen pixels; the listener overwrites both values
        // before the final show.
        var xPos = rect.centerX()
        var yPos = rect.centerY()

        mBindingView.itemLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so that the later show and the visibility changes it makes do
                    // not run this code again.
                    mBindingView.itemLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val popupLocation = IntArray(2)
                    mBindingView.itemLayout.getLocationOnScreen(popupLocation)
                    val popupRect = Rect(
                        popupLocation[0],
                        popupLocation[1],
                        popupLocation[0] + mBindingView.itemLayout.width,
                        popupLocation[1] + mBindingView.itemLayout.height
                    )

                    var popupWidth = mBindingView.itemLayout.measuredWidth
                    val popupHeight = mBindingView.itemLayout.measuredHeight

                    val displayMetrics = DisplayMetrics()
                    activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    val screenWidth: Int = displayMetrics.widthPixels
                    val screenHeight: Int = displayMetrics.heightPixels

                    val screenMarginLeft = 12

                    // Start margin of the arrow inside the tooltip
                    var viewCenter = xPos - popupRect.left - 36
                    // viewCenter is the anchor's x inside the popup, less 36. Example: anchor
                    // centre 500, popup left 0, screen and popup both 1080 wide gives 500 - 0 - 36
                    // = 464; 500 + 1080 exceeds 1080, so 12 is added, giving 476.
                    if (xPos + popupWidth > screenWidth) {
                        viewCenter += screenMarginLeft
                    }

                    // A start margin under 36 gets 48 added, so 4 becomes 52; otherwise it is
                    // capped at the popup width less 96, so 476 stays because it is under 984.
                    if (viewCenter < 36) {
                        viewCenter += 48
                    } else {
                        popupWidth -= 96
                        if (viewCenter > popupWidth) {
                            viewCenter = popupWidth
                        }
                    }

                    val positionMargin = 24

                    // Goes below the anchor if the popup fits under its bottom edge, else above.
                    // Example: anchor top 1800, bottom 1900, popup 300 high, screen 2000: 1900 +
                    // 300 is not under 2000, so yPos = 1850 - (300 + 100) - 12 = 1438 and the down
                    // arrow is shown.
                    if (rect.bottom + popupHeight < screenHeight) {
                        // Both branches shift x left by 24, and the final show takes off 48 more,
                        // so the popup starts 72 pixels left of the anchor's centre.
                        xPos = rect.centerX() - positionMargin
                        yPos = rect.centerY() + 48

                        // badgeImage is the up arrow, pointing at an anchor that sits above the
                        // popup.
                        marginBeginning(mBindingView.badgeImage, viewCenter)
                        visible(mBindingView.badgeImage)
                    } else {
                        xPos = rect.centerX() - positionMargin
                        yPos =
                            rect.centerY() - (popupHeight + rect.height()) - 12

                        marginBeginning(mBindingView.arrowImage, viewCenter)
                        visible(mBindingView.arrowImage)
                    }

                    // The invisible first showing is dismissed before the content is made visible.
                    dismissTooltipDialog()
                    visible(mBindingView.itemLayout)

                    // title goes into subtitleText and description into titleText.
                    mBindingView.subtitleText.text = title

                    // A null or empty description leaves titleText's visibility as the layout set
                    // it.
                    if (description?.isNotEmpty() == true) {
                        mBindingView.titleText.text = description
                        mBindingView.titleText.visibility = View.VISIBLE
                    }

                    // setComponents shows the popup again through showToolTipWithUpArrow; the
                    // dismiss that follows removes that showing, so only the position computed
                    // above is used.
                    setComponents(view)
                    dismissTooltipDialog()

                    tooltipDialog?.showAtLocation(view, Gravity.NO_GRAVITY, xPos - 48, yPos)
                }
            })

        // The text is filled here too so the invisible first layout is sized with the real
        // content.
        mBindingView.subtitleText.text = title
        mBindingView.titleText.text = description
        // The popup is shown while its content is invisible, so the first layout pass happens
        // without a visible jump.
        invisible(mBindingView.itemLayout)

        tooltipDialog?.showAtLocation(view, Gravity.NO_GRAVITY, xPos - 36, yPos)
    }

    /**
     * Centres the popup horizontally on the anchor's visible rectangle, 2 pixels below it, using
     * the root's unconstrained measured size. Example: anchor visible from 100 to 300 with a
     * tooltip 200 wide gives x = 200 + 2 - 100 = 102.
     */
    private fun showToolTipWithUpArrow(view: View) {
        // Measure the size of the tooltip view
        mBindingView.root.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val tooltipWidth = mBindingView.root.measuredWidth
        val tooltipHeight = mBindingView.root.measuredHeight

        // Get the view's location on the screen
        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        // Calculate the position for the tooltip (centered horizontally, below the view)
        val xPos = (rect.left + rect.right) / 2 + 2 - tooltipWidth / 2
        val yPos = rect.bottom + 2 // 2 pixels of padding below

        // Show the tooltip at the calculated position
        tooltipDialog?.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos)
    }

    private fun visible(view: View) {
        view.visibility = VISIBLE
    }

    /**
     * Does nothing when the popup is not showing, so it can be called repeatedly.
     */
    fun dismissTooltipDialog() {
        if (tooltipDialog?.isShowing == true) {
            tooltipDialog.dismiss()
        }
    }

    fun showToolTip(anchorView: View, crossEnabled: Boolean = false) {
        // Full width and wrapped height; with outside touch and focus enabled, a touch outside the
        // popup or a back press closes it.
        tooltipDialog?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tooltipDialog?.width = ViewGroup.LayoutParams.MATCH_PARENT
        tooltipDialog?.isOutsideTouchable = true
        tooltipDialog?.isTouchable = true
        tooltipDialog?.isFocusable = true
        // PopupWindow relies on a background drawable to dismiss on outside touches on older
        // platform versions.
        tooltipDialog?.setBackgroundDrawable(BitmapDrawable())
        // The binding is inflated only once, so the same itemLayout becomes the content on every
        // call.
        tooltipDialog?.contentView = mBindingView.itemLayout

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // The close cross is shown only when crossEnabled is true.
        setVisibleOrGone(mBindingView.iconImage, crossEnabled)

        mBindingView.iconImage.setOnClickListener {
            dismissTooltipDialog()
        }

        // A tap anywhere on the tooltip also closes it.
        mBindingView.itemLayout.setOnClickListener {
            dismissTooltipDialog()
        }

        setUpToolTip(location, anchorView)
    }
}
