/*
 * Publishes the account's full profile as LiveData. It takes the cached copy when the repository
 * reports the cache as valid and otherwise fetches on the IO dispatcher. getEnrollMonthYear reads
 * whatever value is current, so it gives an empty string until a load has completed.
 * updateShortProfile refreshes the account in GlobalScope, which means the refresh is not
 * cancelled along with this view model and its result is not published here.
 */
package com.ralsator.android.userframework.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.secommon.util.DateTimeUtil
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.AccountRepository
import app.repository.FullAccountRepository

class UserProfileViewModel(
    private val repository : FullAccountRepository,
    private val shortProfileRepository: AccountRepository
) : ViewModel() {
    private var _accountLiveData = MutableLiveData<FullAccountDBModel?>(null)
    val accountLiveData: LiveData<FullAccountDBModel?>
        get() = _accountLiveData

    private suspend fun getAccountFullProfile(): FullAccountDBModel? {
        return withContext(Dispatchers.IO) {
            var result = repository.fetchFullAccount()
            // Gives null when the fetch returns no result or the result has no model.
            result?.model
        }
    }

    fun getEnrollMonthYear():String{
        // Gives an empty string when there is no account yet or the date conversion returns null.
        return DateTimeUtil.convertZonedDateTimeFormat(accountLiveData.value?.enrollDate,"MMMM yyyy") ?: ""
    }
    fun updateShortProfile(forceRefresh : Boolean?){
        GlobalScope.launch(Dispatchers.IO) {
            shortProfileRepository.getAccount(forceRefresh)
        }
    }
    fun loadUserProfileDetails(){
        // Runs on Main because setAccount assigns value directly; only the fetch moves to IO
        // through withContext.
        viewModelScope.launch(Dispatchers.Main){
            // Use the cached profile while it is valid, otherwise fetch the full profile
            if(repository.isCacheValid()){
                setAccount( repository.getCachedFullAccount())
            }else{
                setAccount( getAccountFullProfile())
            }
        }
    }
    fun  setAccount(model: FullAccountDBModel?){
        _accountLiveData.value = model
    }
}
