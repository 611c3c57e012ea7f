/*
 * Shows and dismisses drop-down dialogs through one DropDownDialogFragment that is created with
 * the manager and reused for every call. The two overloads that take a delay store it on the
 * fragment and delegate to their delay-free counterparts. Those copy the dialog content and flags
 * onto the fragment and show it. Because the fragment is shared, any flag an overload does not set
 * keeps the value from an earlier call.
 */
package com.pelvitec.eleven.sevenwallet.utils.toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager.WalletDropDownDialog

open class WalletDropDownDialogManager : IWalletDropDownDialogManager {
    /**
     * The private setter keeps the same instance for the manager's lifetime, and isAdded on it is
     * what blocks a second concurrent show.
     */
    var dialogFragment: DropDownDialogFragment = DropDownDialogFragment.newInstance()
        private set

    override fun getDropDownDialog(): DropDownDialogFragment {
        return dialogFragment
    }

    override fun show(
        activity: FragmentActivity,
        dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean, delay: Long,
        isCancelable: Boolean,
        shouldManagerCallback: Boolean,
        toolbarHeight: Int
    ) {
        dialogFragment.delayToDismissDropDownDialog = delay
        show(activity, dropDownDialog, shouldDismiss, isCancelable, shouldManagerCallback, toolbarHeight)
    }

    override fun show(
        activity: FragmentActivity,
        dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean, delay: Long,
        isCancelable: Boolean, shouldFinishActivity: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    ) {
        dialogFragment.delayToDismissDropDownDialog = delay
        show(activity, dropDownDialog, shouldDismiss, isCancelable, shouldFinishActivity, shouldManagerCallback, toolbarHeight)
    }

    override fun show(
        activity: FragmentActivity,
        dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean,
        isCancelable: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    ) {
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // A call while the fragment is already showing is dropped, new content included. After
        // state is saved, showing would commit a fragment transaction that throws
        // IllegalStateException, so that case is skipped too.
        if (!dialogFragment.isAdded && !fragmentManager.isStateSaved()) {
            dialogFragment.dropDownDialogView = dropDownDialog
            dialogFragment.shouldDismissDropDownDialog = shouldDismiss
            dialogFragment.setCancelable(isCancelable)
            dialogFragment.setShouldManagerCallback(shouldManagerCallback)
            dialogFragment.setToolbarHeight(toolbarHeight)
            dialogFragment.show(activity.getSupportFragmentManager(), "")
        }
    }

    override fun show(
        activity: FragmentActivity,
        dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean, isCancelable: Boolean, shouldFinishActivity: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    ) {
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        if (!dialogFragment.isAdded && !fragmentManager.isStateSaved()) {
            dialogFragment.dropDownDialogView = dropDownDialog
            dialogFragment.shouldDismissDropDownDialog = shouldDismiss
            dialogFragment.setCancelable(isCancelable)
            // Only this overload sets shouldFinishActivity; the others leave the last stored
            // value.
            dialogFragment.shouldFinishActivity = shouldFinishActivity
            dialogFragment.setShouldManagerCallback(shouldManagerCallback)
            dialogFragment.setToolbarHeight(toolbarHeight)
            dialogFragment.show(fragmentManager, "")
        }
    }

    override fun show(
        activity: FragmentActivity,
        dropDownDialog: WalletDropDownDialog,
        isCancelable: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    ) {
        val fragmentManager: FragmentManager = activity.supportFragmentManager
        // This overload sets neither shouldDismissDropDownDialog nor the delay, so both carry over
        // from whatever call set them last, or keep their initial values on the fragment.
        if (!dialogFragment.isAdded && !fragmentManager.isStateSaved()) {
            dialogFragment.dropDownDialogView = dropDownDialog
            dialogFragment.setCancelable(isCancelable)
            dialogFragment.setShouldManagerCallback(shouldManagerCallback)
            dialogFragment.setToolbarHeight(toolbarHeight)
            dialogFragment.show(activity.supportFragmentManager, "")
        }
    }

    override fun dismiss() {
        // Skips when the fragment is not in dialog mode; dismissAllowingStateLoss lets dismissal
        // run even after the activity has saved its state.
        if (dialogFragment.showsDialog) {
            dialogFragment.dismissAllowingStateLoss()
        }
    }
}
