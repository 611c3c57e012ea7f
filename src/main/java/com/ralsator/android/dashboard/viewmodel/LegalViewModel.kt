/*
 * Exposes the cached account and app configuration. Each read asks its repository again, so
 * nothing is stored here and either value may be null.
 */
package com.ralsator.android.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import app.repository.AccountRepository
import app.repository.AppConfigRepositoryImpl
import com.ralsator.android.sedatalayer.models.database.AccountDBModel
import com.ralsator.android.sedatalayer.models.database.AppConfigDBModel

class LegalViewModel(private val accountRepository: AccountRepository,
                     private val appConfigRepository: AppConfigRepositoryImpl
) : ViewModel() {

    val account: AccountDBModel?
        get() = accountRepository.getCachedAccount()

    val appConfig: AppConfigDBModel?
        get() = appConfigRepository.getCachedAppConfig()

}
