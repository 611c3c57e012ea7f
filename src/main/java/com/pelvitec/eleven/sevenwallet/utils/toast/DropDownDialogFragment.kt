/*
 * Shows a dialog fragment pinned under the toolbar. onCreateView builds a vertical list from the
 * items of the WalletDropDownDialog, or inflates its layoutId when it has no items. onStart places
 * the window and, if asked, posts a delayed dismissal. onDismiss cancels that pending dismissal,
 * then notifies the manager and finishes the activity when those flags are set. The caller sets
 * the fields and setters before the dialog is shown.
 */
package com.pelvitec.eleven.sevenwallet.utils.toast

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager.WalletDropDownDialog

/**
 * The wallet's drop-down toast: a dialog at the top of the screen, just below the toolbar, holding
 * the items of a WalletDropDownDialog (or its layout when it has none). It can close itself after
 * a delay, and take its activity with it.
 */
class DropDownDialogFragment : DialogFragment() {

    /**
     * Delay in milliseconds, used only when shouldDismissDropDownDialog is true; 3000 closes the
     * dialog three seconds after onStart.
     */
    var delayToDismissDropDownDialog: Long = 0
    /**
     * When null, the dialog shows an empty LinearLayout.
     */
    var dropDownDialogView: WalletDropDownDialog? = null
    var shouldDismissDropDownDialog = false
    var shouldFinishActivity = false
    /**
     * managerCallback is called on dismiss only when this is true.
     */
    private var shouldManagerCallback = false
    /**
     * Pixel offset from the top of the screen, written to the window's y attribute in onStart.
     */
    private var toolbarHeight = 0
    private var managerCallback: ManagerCallback? = null

    /** Told when the drop-down is dismissed or cancelled, if the manager asked for its callback. */
    fun interface ManagerCallback {
        fun onDismissOrCancel()
    }

    fun setManagerCallbackOnDismissOrCancel(callback: ManagerCallback?) {
        managerCallback = callback
    }

    /**
     * Uses the main looper, so the dismissal runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * isAdded keeps a run that fires after the fragment is detached from doing anything; state
     * loss is allowed because the timer can fire after the state has been saved.
     */
    private val dismissRunnable = Runnable { if (isAdded) dismissAllowingStateLoss() }

    fun setShouldManagerCallback(shouldManagerCallback: Boolean) {
        this.shouldManagerCallback = shouldManagerCallback
    }

    fun setToolbarHeight(toolbarHeight: Int) {
        this.toolbarHeight = toolbarHeight
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        val dropDown = dropDownDialogView ?: return root
        // With no items, the layout is inflated straight into root.
        if (dropDown.items.isEmpty()) {
            inflater.inflate(dropDown.layoutId, root, true)
        }
        dropDown.items.forEach { item ->
            val view = item.layoutView ?: item.layoutId?.let { inflater.inflate(it, root, false) }
            if (view != null) {
                (view.parent as? ViewGroup)?.removeView(view)
                item.listener?.let { view.setOnClickListener(it) }
                root.addView(view)
            }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(Gravity.TOP)
            // Full width with height fitting the content, placed at the top and pushed down by
            // toolbarHeight.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = window.attributes
            params.y = toolbarHeight
            window.attributes = params
        }
        if (shouldDismissDropDownDialog) {
            // The dismissal is posted each time the dialog starts.
            handler.postDelayed(dismissRunnable, delayToDismissDropDownDialog)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removes a dismissal that is still pending, so it cannot run after this point.
        handler.removeCallbacks(dismissRunnable)
        if (shouldManagerCallback) {
            managerCallback?.onDismissOrCancel()
        }
        if (shouldFinishActivity) {
            // The activity is closed along with the dialog, whether the dialog was dismissed or
            // cancelled.
            activity?.finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DropDownDialogFragment = DropDownDialogFragment()
    }
}
