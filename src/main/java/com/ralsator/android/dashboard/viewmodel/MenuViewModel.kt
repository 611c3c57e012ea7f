/*
 * Exposes login state, the cached account and the cached app configuration. Each is read from its
 * repository on every access. isLoggedIn is true when the account repository reports a cache, and
 * account or appConfig may be null.
 */
package com.ralsator.android.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.AccountRepository
import app.repository.AppConfigRepositoryImpl
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel

class MenuViewModel(private val accountRepository: AccountRepository,
                    private val appConfigRepository: AppConfigRepositoryImpl
) : ViewModel() {

    val isLoggedIn: Boolean
        get() = accountRepository.hasCache()
    val account: AccountDBModel?
        get() = accountRepository.getCachedAccount()
    val appConfig: AppConfigDBModel?
        get() = appConfigRepository.getCachedAppConfig()
}
