/*
 * Hands the application instance to several static holders as soon as it is constructed. Then, in
 * onCreate, it runs app startup, registers foreground tracking through activity lifecycle
 * callbacks, creates the notification channel and starts network monitoring.
 */
package com.ralsator.android

import app.injection2.BaseHiltApplication
import app.metrics.ApplicationHolder
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule
import com.ralsator.android.secommon.managers.ForegroundManager
import com.ralsator.android.secommon.managers.PushNotificationManager
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import startup.AppInitializer

class MainApplication : BaseHiltApplication() {

    /**
     * Runs in the constructor, before Android attaches the base context, so the holders get the
     * instance early but must not use its Context methods until onCreate.
     */
    init {
        initApplication()
    }

    fun initApplication() {
        ApplicationReferenceUtil.setApplication(this)
        ApplicationHolder.setApplication(this)
        ApplicationReferenceModule.setApplication(this)
        // The older version's screens read their application's context from there.
        com.ralsator.android.controllers.application.Application.appContext = this
    }

    override fun onCreate() {
        super.onCreate()
        ApplicationReferenceUtil.setApplication(this)
        AppInitializer.initialize(this)
        registerActivityLifecycleCallbacks(ForegroundManager.getInstance())
        PushNotificationManager.createNotificationChannel(this)
        app.auth.NetworkMonitor.getInstance().init(this)
        // The self-checkout screens read the host's context from there (the older Application set it).
        lib.shared.app.core.base.AppContextProvider.init(this, null, null)
    }
}
