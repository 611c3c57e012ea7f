/*
 * Asks the user to turn on location in a bottom sheet that fills the screen and cannot be dragged
 * or dismissed by an outside touch. Its button opens device location settings or app permission
 * settings. When the sheet resumes afterwards and location is available, it navigates to the cart
 * screen. Leaving through the cancel button or the back key dismisses it and asks the
 * activity-scoped dashboard view model to refresh.
 */
package com.ralsator.android.mco.view.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.mco.R
import com.ralsator.android.mco.databinding.McoEnableLocationBottomSheetBinding
import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.AppSettingsUtil
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import app.res.Styles

class EnableLocationBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: McoEnableLocationBottomSheetBinding
//    This is shared viewmodel for fragment to activity
    private val dashboardViewModel: DashboardSharedViewModel by activityViewModels()

    companion object {
        const val TAG = "EnableLocationBottomSheet"
    }


    override fun getTheme(): Int {
        return Styles.bottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches do not cancel, so the cancel button and the back key are the only ways
        // to close the sheet.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            // Configure the sheet's behaviour once the dialog is shown
            val d = this@EnableLocationBottomSheet.dialog as? BottomSheetDialog
            // A failed cast or missing behavior skips all sheet setup, leaving default behaviour.
            val behavior = d?.behavior
            if (behavior != null) {
                behavior.setFitToContents(false)
                behavior.setDraggable(false)
                behavior.setExpandedOffset(80)

                // The peek height is the full physical screen height from system display metrics,
                // so even the collapsed state shows the whole sheet.
                val height = Resources.getSystem().displayMetrics.heightPixels
                behavior.setPeekHeight(height)

                behavior.setState(3)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.mco_enable_location_bottom_sheet, null, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the settings screens opened below,
        // so enabling location there moves straight to the cart.
        if (SELocationManager.isLocationEnabled()) {
            findNavController().navigate(R.id.cartScreen)
        }

        // The listener is re-set on each resume; it consumes back presses by returning true and
        // repeats the cancel button's dismiss-and-refresh, while other keys pass through.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                dashboardViewModel.requestRefresh()
                return@OnKeyListener true
            }
            false
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelOption.setOnClickListener {
            dialog?.dismiss()
            dashboardViewModel.requestRefresh()
        }
        binding.btnEnableLocation.setOnClickListener {
                // A disabled device location setting takes precedence; only when it is on are the
                // app permission settings opened.
                when {
                    !SELocationManager.isDeviceLocationEnabled() -> AppSettingsUtil.openDeviceLocationSettings()
                    else -> AppSettingsUtil.openAppPermissionSettings()
                }
        }
    }
}
