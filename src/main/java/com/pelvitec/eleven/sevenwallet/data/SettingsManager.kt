/*
 * Stores a gift card id and a wallet auto-reload flag as strings in a Preferences DataStore, and
 * exposes each as a Flow. Writes go through typed suspend setters or through updateValue, which
 * maps a name to its key. All access uses ApplicationReferenceModule's application context, so it
 * must be set before this object is first used.
 */
package com.pelvitec.eleven.sevenwallet.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SettingsManager {
    val GIFT_CARD_ID = "GIFT_CARD_ID"
    val WALLET_AUTO_RELOAD_FLAG = "WALLET_AUTO_RELOAD_FLAG"

    val KEY_GIFT_CARD_ID = stringPreferencesKey("KEY_GIFT_CARD_ID")
    /**
     * This stored key name differs from the WALLET_AUTO_RELOAD_FLAG name that callers pass to
     * updateValue.
     */
    val KEY_WALLET_AUTO_RELOAD_FLAG = stringPreferencesKey("key_wallet_auto_reload")

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

    /**
     * Emits an empty string until the key is written.
     */
    val autoReloadState: Flow<String> =
        ApplicationReferenceModule.mApplication.applicationContext.dataStore.data.map {
            it[KEY_WALLET_AUTO_RELOAD_FLAG] ?: ""
        }

    val giftCardIdFlow: Flow<String> =
        ApplicationReferenceModule.mApplication.applicationContext.dataStore.data.map {
            it[KEY_GIFT_CARD_ID] ?: ""
        }

    private fun getStringKey(keyString: String): Preferences.Key<String> {
        // Any unrecognised name falls back to the gift card key.
        return when(keyString) {
            GIFT_CARD_ID -> KEY_GIFT_CARD_ID
            WALLET_AUTO_RELOAD_FLAG -> KEY_WALLET_AUTO_RELOAD_FLAG
            else -> KEY_GIFT_CARD_ID
        }
    }

    /**
     * Returns before the write finishes and gives the caller no completion or error signal.
     */
    fun updateValue(key: String, value: Any) {
        CoroutineScope(Dispatchers.IO).launch {
            // Both keys hold strings, so value must be a String to pass the cast.
            storeValue(getStringKey(key), value)
        }
    }

    suspend fun updateAutoReloadState(autoReloadState: String) {
        ApplicationReferenceModule.mApplication.applicationContext.dataStore.edit {
            it[KEY_WALLET_AUTO_RELOAD_FLAG] = autoReloadState
        }
    }

    suspend fun updateGiftCardId(giftCardId: String) {
        ApplicationReferenceModule.mApplication.applicationContext.dataStore.edit {
            it[KEY_GIFT_CARD_ID] = giftCardId
        }
    }

    // The value is cast to the key's type when written.
    suspend inline fun <reified T> storeValue(key: Preferences.Key<T>, value: Any) {
        ApplicationReferenceModule.mApplication.applicationContext.dataStore.edit {
            it[key] = value as T
        }
    }
}
