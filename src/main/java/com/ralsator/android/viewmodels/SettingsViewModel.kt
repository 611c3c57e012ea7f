/*
 * Stores and reads environment settings through the injected SettingsDAO and reports the app
 * version; every save writes the same in-memory SettingsDBModel.
 */
package com.ralsator.android.viewmodels

import android.webkit.URLUtil
import app.mobile.core.database.SettingsDAO
import app.mobile.core.utils.AppVersionHelper
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.SettingsDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import javax.inject.Inject

class SettingsViewModel : SEBaseViewModel()
{
    init
    {
        ApplicationComponent2.getComponent().inject(this)
    }

    @Inject
    lateinit var settingsDAO: SettingsDAO
    /**
     * Both save methods change this one instance, so a saved mode also carries any URL set earlier
     * in this ViewModel.
     */
    private val settingsDBModel = SettingsDBModel()

    fun saveEnvUrl(url: String)
    {
        // An invalid URL is dropped without saving and without any signal to the caller.
        if (URLUtil.isValidUrl(url))
        {
            settingsDBModel.envUrl = url
            settingsDAO.saveSettings(settingsDBModel)
        }
    }

    fun saveEnvMode(mode: String)
    {
        settingsDBModel.envMode = mode
        settingsDAO.saveSettings(settingsDBModel)
    }

    fun getEnvMode(): String
    {
        val settings = settingsDAO.getSettings()
        // With no stored settings, or a null or empty mode, the result is "default".
        return if (settings == null || settings.envMode.isNullOrEmpty())
        {
            "default";
        }
        else
        {
            settings.envMode!!;
        }
    }

    fun getAppVersion(): String
    {
        return AppVersionHelper().getAppVersion()
    }
}
