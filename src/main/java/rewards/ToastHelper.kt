package rewards

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.ralsator.android.secommon.util.convertDpToPixel
import app.bindings.setVisibleOrGone
import app.model.MessageType
import app.res.ColorDimens
import app.res.DrawableIds
import app.fuel.res.ColorIds
import app.resources.ids.IconIds
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * A single shared snackbar field means only the most recent toast is referenced at a time.
 */
object ToastHelper {
    var snackbar: Snackbar? = null

    /**
     * @param message -> message to show
     * @param isCenterAlign -> whether the message has to be aligned in center or left side(start)
     * @param isEnableClick -> enable to show close button
     * @param customView -> the view on which the toast has to be attached(usually parent view of the body);
     *                      if null then the whole screen will be considered
     * @param messageType -> type of the toast/message
     * @param padding -> the bottom padding from the screen in dp
     * @param toastLength -> duration of the toast
     */
    @JvmOverloads
    fun showToast(
        message: String,
        isCenterAlign: Boolean = false,
        activity: FragmentActivity,
        customView: View?,
        isEnableClick: Boolean = false,
        messageType: MessageType,
        padding: Int = 0,
        toastLength: Int = 4000
    ) {
        // The dp padding is converted to pixels once here, so showToastPixels must not convert it
        // again.
        showToastPixels(
            message = message,
            isCenterAlign = isCenterAlign,
            isEnableClick = isEnableClick,
            activity = activity,
            customView = customView,
            messageType = messageType,
            padding = convertDpToPixel(padding, activity),
            toastLength = toastLength
        )
    }

    /**
     * @param message -> message to show
     * @param isCenterAlign -> whether the message has to be aligned in center or left side(start)
     * @param customView -> the view on which the toast has to be attached(usually parent view of the body);
     *                      if null then the whole screen will be considered
     * @param isEnableClick -> enable to show close button
     * @param messageType -> type of the toast/message
     * @param padding -> the bottom padding from the screen in pixels
     * @param toastLength -> duration of the toast
     */
    @JvmOverloads
    fun showToastPixels(
        message: String,
        isCenterAlign: Boolean = false,
        activity: FragmentActivity,
        customView: View?,
        isEnableClick: Boolean = false,
        messageType: MessageType,
        padding: Int = 0,
        toastLength: Int = 4000
    ) {
        // When toast_root is found, inflate attaches the layout to it and returns that root, which
        // then has a parent. The parent check further down handles this before the layout is added
        // to the snackbar.
        val toastLayout = activity.layoutInflater.inflate(
                LayoutIds.toast_layout,
                activity.findViewById(ViewIds.toast_root))
        // Built on the activity's content view. Any earlier snackbar reference is overwritten
        // here, not dismissed.
        snackbar = Snackbar.make(activity, activity.findViewById(android.R.id.content) as View, message, Snackbar.LENGTH_LONG).addCallback(SnackbarCallback())

        (snackbar?.view as ViewGroup).removeAllViews()
        (snackbar?.view as ViewGroup).setPadding(0, 0, 0, padding)
        (snackbar?.view as ViewGroup).setBackgroundColor(ContextCompat.getColor(activity.applicationContext, android.R.color.transparent))


        val toastText: TextView = toastLayout.findViewById(ViewIds.toast_text)
        val toastImage: ImageView = toastLayout.findViewById(ViewIds.toast_image)
        val closeImage = toastLayout.findViewById<ImageView>(ViewIds.toast_close)
        val borderAlert = toastLayout.findViewById<MaterialCardView>(ViewIds.toast_border)


        // Each type sets the icon, text colour and close icon. Card fill and stroke share one
        // colour, so the border blends into the fill. WARNING uses dark text and a dark close
        // icon, and ERROR_WITH_WARNING its own red close icon.
        when (messageType) {
            MessageType.INFORMATIONAL -> {
                toastImage.setImageResource(IconIds.toast_info_icon)

                val color = ColorIds.toast_info_background
                borderAlert.setCardBackgroundColor(activity.getColor(color))
                borderAlert.setStrokeColor(activity.getColor(color))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorIds.toast_text_light))
                closeImage.setImageResource(IconIds.toast_close_icon)
            }
            MessageType.SUCCESS -> {
                toastImage.setImageResource(IconIds.toast_success_icon)
                val color = ColorIds.toast_success_background
                borderAlert.setCardBackgroundColor(activity.getColor(color))
                borderAlert.setStrokeColor( activity.getColor(color))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorIds.toast_text_light))
                closeImage.setImageResource(IconIds.toast_close_icon)
            }
            MessageType.WARNING -> {
                toastImage.setImageResource(IconIds.toast_warning_icon)
                val color = ColorIds.toast_warning_background
                borderAlert.setCardBackgroundColor(activity.getColor(color))
                borderAlert.setStrokeColor(activity.getColor(color))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorIds.toast_text_dark))
                closeImage.setImageResource(IconIds.toast_close_icon_dark)
            }
            MessageType.ERROR -> {
                toastImage.setImageResource(IconIds.toast_error_icon)
                val color = ColorIds.toast_error_background
                borderAlert.setCardBackgroundColor(activity.getColor(color))
                borderAlert.setStrokeColor( activity.getColor(color))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorIds.toast_text_light))
                closeImage.setImageResource(IconIds.toast_close_icon)
            }
            MessageType.ERROR_WITH_WARNING -> {
                toastImage.setImageResource(DrawableIds.error_ic_toast)

                val color = ColorDimens.toast_error_warning_background
                borderAlert.setCardBackgroundColor(activity.getColor(color))
                borderAlert.setStrokeColor(activity.getColor(color))
                toastText.setTextColor(ContextCompat.getColor(activity, ColorDimens.toast_error_warning_text))
                closeImage.setImageResource(DrawableIds.close_ic_toast_red)
            }
        }

        // With isEnableClick false, the close icon is gone and neither it nor the text gets a
        // click listener.
        setVisibleOrGone(closeImage, isEnableClick)
        if (isEnableClick) {
            closeImage.setOnClickListener { snackbar?.dismiss() }
            toastText.setOnClickListener { snackbar?.dismiss() }
        }
        toastText.text = message
        // Both branches use gravity-based alignment, so only the gravity differs: centred or
        // start.
        when (isCenterAlign) {
            true -> {
                toastText.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                toastText.gravity = Gravity.CENTER_HORIZONTAL
            }
            false -> {
                toastText.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                toastText.gravity = Gravity.START
            }
        }

        // A parent here means the layout sits in toast_root. Both that container and the snackbar
        // view are emptied so the layout is added only once, at index 0.
        if (toastLayout.parent != null){
            (toastLayout.parent as ViewGroup).removeAllViews()
            (snackbar?.view as ViewGroup).removeAllViews()
        }

        (snackbar?.view as ViewGroup).addView(toastLayout, 0)
        // A null customView, or one that is the content view itself, leaves the snackbar on the
        // content view it was built with.
        customView?.let {
            if (it != activity.findViewById<View>(android.R.id.content)) {
                snackbar?.setAnchorView(it)
            }
        }
        snackbar?.setDuration(toastLength)
        snackbar?.show()
    }

    /**
     * Called from onDismissed of the current toast, so the shared field is null after it is dismissed.
     */
    private fun dismissToast() {
        if (snackbar != null) {
            snackbar?.dismiss()
            snackbar = null
        }
    }

    /**
     * Only onDismissed adds behaviour. onShown just defers to the base class.
     */
    class SnackbarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            if (snackbar === transientBottomBar) dismissToast()
        }

        override fun onShown(transientBottomBar: Snackbar?) {
            super.onShown(transientBottomBar)
        }
    }
}
