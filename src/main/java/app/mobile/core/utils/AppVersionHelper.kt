package app.mobile.core.utils

import com.ralsator.android.secommon.util.ApplicationReferenceUtil

/** The installed app's version name, "" when the package manager does not give one. */
class AppVersionHelper {

    fun getAppVersion(): String {
        val application = ApplicationReferenceUtil.getApplication() ?: return ""
        return application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
    }
}
