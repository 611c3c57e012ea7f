/*
 * Base for fuel screens: shares an activity-scoped DashboardSharedViewModel, shows one alert or
 * confirm dialog at a time, blocks back presses and styles the status bar. Dialogs go through
 * alertDialogManager, which is built in onCreate, and alertFragment is the guard that is set when
 * a dialog opens and cleared in each button callback.
 */
package com.ralsator.android.fuel.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import app.fuel.res.ColorIds
import app.resources.StringIds
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.util.StatusBarUtils
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel

abstract class FuelBaseFragment<DB : ViewDataBinding> : ViewBindingFragment<DB>() {
    /**
     * Lateinit, so the dialog methods throw if called before onCreate.
     */
    open lateinit var alertDialogManager: AlertDialogManager
    /**
     * Holds the dialog this class is currently showing, or null when none is, and is the only
     * guard against stacking dialogs.
     */
    open var alertFragment: DialogFragment? = null

    /**
     * Scoped to the activity's store, so every fragment of the same activity gets one shared
     * instance, built lazily on first access.
     */
    private val sharedViewModelDelegate = createViewModelLazy(
        DashboardSharedViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })

    fun getDashboardViewModel(): DashboardSharedViewModel = sharedViewModelDelegate.value

    /**
     * Defaults apply only when an argument is omitted: an explicit null title or description falls
     * back below, while a null buttonText is passed on as is.
     */
    fun showErrorDialog(
        title: String? = getString(StringIds.fuelErrorTitle),
        description: String? = getString(StringIds.fuelErrorDescription),
        buttonText: String? = getString(StringIds.errorDialogButton),
        closeCallBack: () -> Unit
    ) {
        // A request made while another dialog is open is silently dropped, and its closeCallBack
        // never runs.
        if (alertFragment == null) {

            alertFragment = alertDialogManager.showDialog(
                activity,
                title ?: getString(StringIds.fuelErrorTitle),
                description ?: getString(StringIds.fuelErrorDescription),
                false,
                buttonText,
                {
                    // Cleared before the caller's callback runs, so that callback can open a new
                    // dialog.
                    alertFragment = null
                    closeCallBack.invoke()
                },
                null,
                null,
                null,
                null,
                true
            )
        }
    }

    fun addBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored while this fragment is shown.
            }
        }
        // Removed along with the view lifecycle, so call this only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    fun showConfirmDialog(
        title: String?,
        description: String?,
        positiveButtonText: String?,
        positiveButtonListener: () -> Unit,
        negativeButtonText: String?,
        negativeButtonListener: () -> Unit
    ) {
        if (alertFragment == null) {

            alertFragment = alertDialogManager.showDialog(
                activity,
                title ?: getString(StringIds.fuelErrorTitle),
                description ?: getString(StringIds.fuelErrorDescription),
                false,
                positiveButtonText,
                {
                    alertFragment = null
                    positiveButtonListener.invoke()
                },
                negativeButtonText,
                {
                    alertFragment = null
                    negativeButtonListener.invoke()
                },
                null,
                null,
                true
            )
        }
    }

    /**
     * colorRes names a string resource holding a color such as "#FFFFFF", and a value
     * Color.parseColor cannot read throws IllegalArgumentException.
     */
    fun setLightStatusBarColor(colorRes: Int) {
        requireActivity().window.apply {
            addFlags(Int.MIN_VALUE)
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        StatusBarUtils.showLightSystemBar(
            requireActivity(), Color.parseColor(resources.getString(colorRes))
        )
    }

    /**
     * Resets the bar to the statusBarBackground color, which is read through getString as a
     * string.
     */
    @SuppressLint("ResourceType")
    fun setDefaultStatusBar() {
        requireActivity().window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        StatusBarUtils.showLightSystemBar(
            requireActivity(), Color.parseColor(resources.getString(ColorIds.statusBarBackground))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        alertDialogManager = AlertDialogManager()
    }
}
