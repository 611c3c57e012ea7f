/*
 * Holds the observable UI state a data-binding layout reads, one Observable wrapper per property,
 * so each can be set and observed on its own. Start values come from constants or from
 * ContextCompat lookups made with the held context. reset restores them by building a throwaway
 * instance and copying its values across. notifyAllChanged pushes a change event through every
 * field, whether or not its value changed.
 */
package app.viewmodel

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import app.res.Strings

/**
 * The context is kept after construction only so reset can build a second instance that makes the
 * same lookups.
 */
class ScreenState(private val context: Context) {

    // UI
    val visible = ObservableBoolean(true)
    val titleColor = ObservableInt(StringResources.defaultTitleColor)
    val selected = ObservableBoolean(false)

    /**
     * width, height, margin and textSize resolve their start values with ContextCompat.getColor at
     * construction, so a resource missing from this context throws here rather than at bind time.
     */
    val width = ObservableInt(
        ContextCompat.getColor(
            context,
            ColorDimens.defaultSize
        )
    )
    val height = ObservableInt(
        ContextCompat.getColor(
            context,
            ColorDimens.defaultSize
        )
    )
    val margin = ObservableInt(
        ContextCompat.getColor(
            context,
            ColorDimens.defaultMargin
        )
    )

    val clickable = ObservableBoolean(false)
    val focusable = ObservableBoolean(false)
    val pressed = ObservableBoolean(false)
    val hovered = ObservableBoolean(false)
    val checked = ObservableBoolean(false)
    val textSize = ObservableInt(
        ContextCompat.getColor(
            context,
            ColorDimens.defaultTextSize
        )
    )

    val text = ObservableField("")
    val iconRes = ObservableInt(Strings.defaultIcon)

    /**
     * Both start from the same constant, so the minimum and maximum line counts are equal by
     * default.
     */
    val maxLines = ObservableInt(DrawableIds.defaultLines)
    val minLines = ObservableInt(DrawableIds.defaultLines)
    val expanded = ObservableBoolean(false)
    val scrollX = ObservableInt(0)
    val gravity = ObservableInt(Gravity.CENTER)

    val enabled = ObservableBoolean(true)
    val dismissed = ObservableBoolean(false)
    val errorShown = ObservableBoolean(false)
    val shown = ObservableBoolean(false)
    val offsetX = ObservableInt(0)
    val offsetY = ObservableInt(0)
    val ready = ObservableBoolean(true)

    // Read by the main layout's toolbar and progress bar (ScanLayoutBinding).
    val title = ObservableInt(0)
    /**
     * Like title, these start at zero, false or an empty string until a caller sets them.
     */
    val subtitle = ObservableInt(0)
    val message = ObservableField("")
    val status = ObservableInt(0)
    val counter = ObservableInt(0)
    val textColor = ObservableInt(0)
    val logo = ObservableBoolean(false)
    val icon = ObservableInt(0)
    val background = ObservableInt(0)
    val hint = ObservableBoolean(false)
    val busy = ObservableBoolean(false)
    val progress = ObservableInt(0)
    val radius = ObservableInt(0)

    /**
     * notifyChange fires observers even when a value is unchanged, while set fires only on a real
     * change, so this forces every binding to re-read. Any field added to the class must also be
     * listed here and in reset, or it is skipped.
     */
    fun notifyAllChanged() {
        visible.notifyChange()
        titleColor.notifyChange()
        text.notifyChange()
        selected.notifyChange()
        width.notifyChange()
        margin.notifyChange()
        height.notifyChange()
        clickable.notifyChange()
        focusable.notifyChange()
        pressed.notifyChange()
        hovered.notifyChange()
        checked.notifyChange()
        textSize.notifyChange()
        iconRes.notifyChange()
        maxLines.notifyChange()
        minLines.notifyChange()
        expanded.notifyChange()
        scrollX.notifyChange()
        gravity.notifyChange()
        enabled.notifyChange()
        dismissed.notifyChange()
        errorShown.notifyChange()
        shown.notifyChange()
        offsetX.notifyChange()
        offsetY.notifyChange()
        ready.notifyChange()
        title.notifyChange()
        subtitle.notifyChange()
        message.notifyChange()
        status.notifyChange()
        counter.notifyChange()
        textColor.notifyChange()
        logo.notifyChange()
        icon.notifyChange()
        background.notifyChange()
        hint.notifyChange()
        busy.notifyChange()
        progress.notifyChange()
        radius.notifyChange()
    }

    /**
     * Copying from a new instance keeps the defaults defined in one place, the initializers. Each
     * set notifies only fields whose value differs, so call notifyAllChanged afterwards if every
     * binding must refresh.
     */
    fun reset() {
        val fresh = ScreenState(context)
        visible.set(fresh.visible.get())
        titleColor.set(fresh.titleColor.get())
        text.set(fresh.text.get())
        selected.set(fresh.selected.get())
        width.set(fresh.width.get())
        height.set(fresh.height.get())
        margin.set(fresh.margin.get())
        clickable.set(fresh.clickable.get())
        focusable.set(fresh.focusable.get())
        pressed.set(fresh.pressed.get())
        hovered.set(fresh.hovered.get())
        checked.set(fresh.checked.get())
        textSize.set(fresh.textSize.get())
        iconRes.set(fresh.iconRes.get())
        maxLines.set(fresh.maxLines.get())
        minLines.set(fresh.minLines.get())
        scrollX.set(fresh.scrollX.get())
        gravity.set(fresh.gravity.get())
        // This writes false directly instead of reading fresh.expanded. Both give false with the
        // current initializer, but changing that initializer will not change what reset restores
        // here.
        expanded.set(false)
        enabled.set(fresh.enabled.get())
        dismissed.set(fresh.dismissed.get())
        errorShown.set(fresh.errorShown.get())
        shown.set(fresh.shown.get())
        offsetX.set(fresh.offsetX.get())
        offsetY.set(fresh.offsetY.get())
        ready.set(fresh.ready.get())
        title.set(fresh.title.get())
        subtitle.set(fresh.subtitle.get())
        message.set(fresh.message.get())
        status.set(fresh.status.get())
        counter.set(fresh.counter.get())
        textColor.set(fresh.textColor.get())
        logo.set(fresh.logo.get())
        icon.set(fresh.icon.get())
        background.set(fresh.background.get())
        hint.set(fresh.hint.get())
        busy.set(fresh.busy.get())
        progress.set(fresh.progress.get())
        radius.set(fresh.radius.get())
    }
}
