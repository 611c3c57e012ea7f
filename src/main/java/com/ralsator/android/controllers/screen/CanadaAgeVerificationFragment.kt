package com.ralsator.android.controllers.screen

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.nv.NetverifySDK
import com.ralsator.android.R
import com.ralsator.android.databinding.CanadaAgeVerificationScreenBinding
import com.ralsator.android.models.view.CanadaAgeVerificationVM

/**
 * The Canadian age check that CanadaAgeVerificationActivity hosts: its view model scans an ID
 * document once the activity starts the check, and this screen answers the permission request the
 * scan needs.
 */
class CanadaAgeVerificationFragment : BaseBindingScreen<CanadaAgeVerificationScreenBinding>() {

    private lateinit var viewModel: CanadaAgeVerificationVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, R.layout.canada_age_verification_screen)
    }

    override fun setupViewModel() {
        viewModel = CanadaAgeVerificationVM()
        viewModel.onCreate(this)
        mViewDataBinding.vm = viewModel
    }

    fun startAgeVerification() {
        viewModel.launchIxrerex()
    }

    /**
     * Granted, the scan starts; denied, the user is asked again, or sent to the app's settings once
     * the system no longer shows the request.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != NetverifySDK.REQUEST_CODE || grantResults.isEmpty()) return
        val denied = permissions.indices.filter { grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED }
        when {
            denied.isEmpty() -> viewModel.startAgeVerificationProcess()
            denied.any { shouldShowRequestPermissionRationale(permissions[it]) } ->
                viewModel.permissionsDenied(R.string.camera_permission_explanation_title, R.string.alert_camera_permission_required)
            else -> viewModel.permissionsDeniedDoNotAskAgain(R.string.camera_permission_explanation_title, R.string.alert_camera_permission_required)
        }
    }

    fun openAppSettings() {
        val activity = activity ?: return
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
