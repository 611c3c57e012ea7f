package lib.app.core.utils

import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

/**
 * The receipt that opens and closes on a tap: the container switches between its collapsed and expanded heights, the
 * toggle's label between the show and hide texts, and its chevron turns (0 collapsed, 180 expanded).
 */
class ReceiptToggleHelper(
    private val collapsedHeight: Int,
    private val expandedHeight: Int,
    private val container: View,
    @StringRes private val showLabel: Int,
    @StringRes private val hideLabel: Int,
    private val label: MutableLiveData<String>,
    private val chevronAngle: MutableLiveData<Int>
) {
    private var expanded = false

    /** Shows the receipt collapsed; each tap on it toggles. */
    fun setup() {
        apply(false)
        container.setOnClickListener { apply(!expanded) }
    }

    private fun apply(expand: Boolean) {
        expanded = expand
        container.layoutParams?.let {
            it.height = if (expand) expandedHeight else collapsedHeight
            container.layoutParams = it
        }
        label.value = container.context.getString(if (expand) hideLabel else showLabel)
        chevronAngle.value = if (expand) 180 else 0
    }
}
