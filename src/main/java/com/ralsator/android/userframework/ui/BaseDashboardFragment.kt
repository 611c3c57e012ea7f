/*
 * Abstract base fragment that gives dashboard screens shared navigation, dialogs and the
 * account-merge success sheet. Both navigation helpers pop the back stack up to and including
 * flow_start. Only returnToDashboard also resets the activity-scoped DashboardSharedViewModel to
 * Idle. Exit and retry dialogs both go through the one alertDialogManager held by each fragment.
 */
package com.ralsator.android.userframework.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.dashboard.AccountMergeSuccessBottomSheet
import app.dashboard.AddToBasketChecker
import app.resources.StringIds
import app.resources.ViewIds
import store.Status2
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel

abstract class BaseDashboardFragment<T : ViewDataBinding> : ViewBindingFragment<T>() {

    /**
     * The exit dialog's confirm callback passes this same instance to closeAlert, so it dismisses
     * the dialog this manager last showed.
     */
    val alertDialogManager: AlertDialogManager = AlertDialogManager()

    /**
     * Scoped to the host activity, so the Idle reset in returnToDashboard is seen by every
     * fragment sharing that activity.
     */
    private val dashboardSharedViewModel: DashboardSharedViewModel by activityViewModels()

    /**
     * Given to the merge success bottom sheet: return and close only pop the flow, while back
     * press also resets the shared state.
     */
    private val dashboardActionListener = object : AddToBasketChecker {
        override fun onReturnToDashboard() = navigateBack()
        override fun onClose() = navigateBack()
        override fun onBackPressed() = returnToDashboard()
    }

    fun closeAlert(alertInstance: IAlertDialogManager) {
        // Does nothing when the manager currently holds no dialog.
        alertInstance.showingDialog?.dismiss()
    }

    // Common navigation to dashboard
    fun returnToDashboard() {
        // Inclusive pop, so flow_start itself is removed along with everything above it.
        findNavController().popBackStack(ViewIds.flow_start, true)
        dashboardSharedViewModel.setState(Status2.Idle)
    }

    // Common navigation for closing a fragment
    fun navigateBack() {
        findNavController().popBackStack(ViewIds.flow_start, true)
    }

    // Dialog that closes the flow when confirmed
    fun showExitDialog() {
        alertDialogManager.showDialog(
            requireActivity(),
            getString(StringIds.exit_dialog_title),
            null,
            true,
            getString(StringIds.dialog_button_ok),
            { closeAlert(alertDialogManager); navigateBack() },
            null,
            null,
            null,
            null,
            true
        )
    }

    // Common success bottom sheet
    fun showAccountMergeSuccess(bottles: Int?) {
        // The bottles count is passed through unchanged and may be null.
        AccountMergeSuccessBottomSheet.newInstance(bottles).apply {
            setListener(dashboardActionListener)
        }.show(childFragmentManager, "AccountMergeSuccessBottomSheet")
    }

    // Common dialog for a retryable error
    fun showRetryDialog(onRetry: () -> Unit) {
        alertDialogManager.showDialog(
            requireActivity(),
            getString(StringIds.retry_dialog_title),
            getString(StringIds.retry_dialog_message),
            true,
            getString(StringIds.dialog_button_ok),
            onRetry,
            null,
            null,
            null,
            null,
            true
        )
    }
}
