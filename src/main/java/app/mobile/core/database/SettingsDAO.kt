package app.mobile.core.database

import app.common.core.base.prefs.Prefs
import com.google.gson.reflect.TypeToken
import com.ralsator.android.models.database.SettingsDBModel

/** The environment settings (mode and URL) kept as one record in the app's preferences. */
class SettingsDAO(private val prefs: Prefs) {

    fun getSettings(): SettingsDBModel? {
        return prefs.get(SettingsDBModel::class.java.name, object : TypeToken<SettingsDBModel>() {})
    }

    fun saveSettings(settings: SettingsDBModel) {
        prefs.put(SettingsDBModel::class.java.name, settings)
    }
}
