/*
 * Supplies config data through a read-only LiveData. It takes the data from the repository's local
 * copy when one exists, and otherwise fetches it with the given request on the IO dispatcher.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel
import com.ralsator.android.sevennowdelivery.model.config.ConfigPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository3.ConfigRepository2

class ConfigViewModel(
    private val repository: ConfigRepository2
) : ViewModel() {

    private var _configData = MutableLiveData<ConfigDBModel?>();
    private val configData: LiveData<ConfigDBModel?> = _configData


    fun getConfigData(): LiveData<ConfigDBModel?> {
        return configData
    }

    /**
     * The local check and read run on the caller's thread. A null repository result posts null, so
     * observers get an empty value rather than no update.
     */
    fun loadConfig(configPost: ConfigPost) {
        if (repository.hasConfig()) {
            _configData.postValue(repository.getLocalConfig())
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                _configData.postValue(repository.getConfig(configPost)?.model)
            }
        }
    }
}
