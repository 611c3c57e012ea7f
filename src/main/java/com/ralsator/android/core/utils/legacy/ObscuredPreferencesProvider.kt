package com.ralsator.android.core.utils.legacy

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file the earlier app versions kept their tokens and settings in, read again by
 * SESharedPreferences so an upgraded install keeps its session.
 */
class ObscuredPreferencesProvider(application: Application) {

   val preferences: SharedPreferences =
      application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

   companion object {
      const val PREFERENCES_NAME = "SESharedPreferences"
   }
}
