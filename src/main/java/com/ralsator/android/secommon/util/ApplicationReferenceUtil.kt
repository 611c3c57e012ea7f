/*
 * Holds one process-wide Application reference. Set it before other utilities read it, and clear
 * it to drop it; reads return null until it is set.
 */
package com.ralsator.android.secommon.util

import android.app.Application

class ApplicationReferenceUtil {
	companion object {
		@get:JvmName("application")
		var application: Application? = null
			private set

		fun getApplication(): Application? {
			return application
		}

		fun setApplication(application: Application) {
			Companion.application = application
		}

		fun clearReference() {
			application = null
		}
	}
}
