package com.ralsator.android.secommon.util

import android.app.Application

class ApplicationReferenceUtil {
	companion object {
		/**
		 * Null until setApplication runs and again after clearReference, so callers must handle
		 * null.
		 */
		private var application: Application? = null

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
