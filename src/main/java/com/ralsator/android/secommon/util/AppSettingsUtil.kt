/*
 * Opens a system settings screen, either device location or this app's details page, from the
 * application context. FLAG_ACTIVITY_NEW_TASK is needed because that context is not an activity,
 * and nothing happens while no application is registered.
 */
package com.ralsator.android.secommon.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettingsUtil {
	fun openDeviceLocationSettings() {
		ApplicationReferenceUtil.getApplication()?.applicationContext?.let {
			val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			it.startActivity(intent)
		}
	}

	fun openAppPermissionSettings() {
		ApplicationReferenceUtil.getApplication()?.applicationContext?.let {
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			intent.data = Uri.parse("package:" + it.packageName)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			it.startActivity(intent)
		}
	}
}
