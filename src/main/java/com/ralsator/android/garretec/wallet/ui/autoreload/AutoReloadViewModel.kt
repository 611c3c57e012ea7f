/*
 * Forwards an auto-reload update for a wallet card to the repository and republishes every
 * ApiResult its flow emits through the read-only walletCard LiveData, which only this class
 * writes.
 */
package com.ralsator.android.garretec.wallet.ui.autoreload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.state.StableViewModel
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.ApiResult
import com.ralsator.android.garretec.wallet.models.UpdateAutoReloadRequest
import app.payments.repo.AutoReloadRepository
import kotlinx.coroutines.launch
import retrofit2.Response

class AutoReloadViewModel(private val repository: AutoReloadRepository) : StableViewModel() {

    private val mutableWalletCard =
        MutableLiveData<ApiResult<Response<WalletCardDetails>>>()
    val walletCard: LiveData<ApiResult<Response<WalletCardDetails>>> =
        mutableWalletCard

    fun autoReload(id: String?, updateAutoReloadRequest: UpdateAutoReloadRequest?) {
        viewModelScope.launch {
            repository.updateAutoReload(id, updateAutoReloadRequest)
                .collect {
                    // viewModelScope runs on the main thread, so value is set directly; each
                    // autoReload call starts its own collector, which is cancelled with the view
                    // model.
                    mutableWalletCard.value = it
                }
        }
    }

}
