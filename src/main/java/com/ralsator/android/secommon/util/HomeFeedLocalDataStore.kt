/*
 * Stores a single boolean flag in a Preferences DataStore named "homeFeed" and exposes it as a
 * Flow. saveAnimationLoading writes the flag and the flow re-emits it. clear removes every key in
 * that store, so the flow falls back to false.
 */
package com.ralsator.android.secommon.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "homeFeed")

class HomeFeedLocalDataStore(private val context: Context) {
    companion object {
        val LOADING_KEY = booleanPreferencesKey("isFeedLoaded")
    }

    // A missing key, such as before any save or after clear, maps to false.
    val isAnimationLoaded: Flow<Boolean> = context.dataStore.data.map { prefs -> prefs[LOADING_KEY] ?: false }

    suspend fun saveAnimationLoading(isLoading: Boolean) {
        context.dataStore.edit { prefs -> prefs[LOADING_KEY] = isLoading }
    }

    suspend fun clear() {
        context.dataStore.edit { it.clear() }
    }
}
