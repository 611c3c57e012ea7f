/*
 * A full-screen barcode scanner activity that wraps a journeyapps CaptureManager around the
 * barcode view of a data-bound layout. onCreate sets the layout, makes the back icon finish the
 * activity, creates the manager from the launching intent and saved state, and starts decoding.
 * The resume, pause, destroy, save-state and permission callbacks are all passed on to the
 * manager. It must therefore exist from onCreate onward. Key presses reach the scanner view first.
 */
package com.ralsator.android.garretec.wallet.ui

import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.journeyapps.barcodescanner.CaptureManager
import app.binding.ScannerBinding
import app.ui.base2.CustomScannerActivityBase
import app.res.BindingColors
import app.resources.LayoutIds

class CustomScannerActivity : CustomScannerActivityBase() {

    private lateinit var barcodeCapture: CaptureManager
    private lateinit var activityBinding: ScannerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before setUpClickListeners and setUpScanner, because both of
        // them read it.
        activityBinding = DataBindingUtil.setContentView(this,
            LayoutIds.fragment_barcode_scanner
        )
        setUpClickListeners()
        setUpScanner(savedInstanceState)
        window.statusBarColor = getColor(BindingColors.statusBarColor)
    }

    private fun setUpClickListeners(){
        activityBinding.backIcon.setOnClickListener {
            finish()
        }
    }

    private fun setUpScanner(savedInstanceState: Bundle?){
        val barcodeScannerView = activityBinding.barcodeView
        barcodeCapture = CaptureManager(this, barcodeScannerView)
        // The manager reads its scan options from the launching intent and restores state from the
        // bundle when one exists; decode() then starts decoding.
        barcodeCapture.initializeFromIntent(intent, savedInstanceState)
        barcodeCapture.decode()
    }

    override fun onResume() {
        super.onResume()
        barcodeCapture.onResume()
    }

    override fun onPause() {
        super.onPause()
        barcodeCapture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        barcodeCapture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        barcodeCapture.onSaveInstanceState(outState)
    }

    /**
     * The persistable overload hands only the regular bundle to the manager.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        barcodeCapture.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If the scanner view handles the key it returns true, and the activity's default key
        // handling is skipped.
        return activityBinding.barcodeView.onKeyDown(
            keyCode,
            event
        ) || super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is passed on so that the manager can react to the camera
        // permission being granted or denied.
        barcodeCapture.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }
}
