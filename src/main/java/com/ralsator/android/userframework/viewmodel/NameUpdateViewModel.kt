/*
 * Sends the first and last name from two observable fields to the merge data source and maps the
 * reply to an account step. A successful save refetches the full account before going idle; a 400
 * reply either runs its field errors through the inherited validator and moves to the verify step,
 * or, without field errors, moves to the complete step.
 */
package com.ralsator.android.userframework.viewmodel

import account.AccountStep
import account.data.MergeAccountDataSource
import app.account.viewmodel.AccountUpdateViewModel
import app.session.SeAnalyticsManager
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import app.repository.FullAccountRepository
import app.status.HttpStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NameUpdateViewModel(
    private val repository: MergeAccountDataSource,
    fullAccountRepository: FullAccountRepository,
    userFrameworkAnalyticsManager: SeAnalyticsManager,
) : AccountUpdateViewModel(repository, fullAccountRepository, userFrameworkAnalyticsManager) {
    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    /**
     * A flag separate from the inherited loading state; this class sets it only to false, on a 400
     * reply that carries field errors.
     */
    private val _loading3 = MutableLiveData(false)
    val loading3: LiveData<Boolean>
        get() = _loading3

    fun setLoading3(v: Boolean) {
        _loading3.value = v
    }

    fun onSaveButtonClicked() {
        setLoading(true)
        // A field that was never set yields null, which is sent as an empty string.
        val nameMap = hashMapOf<String, Any>(
            "first_name" to (firstName.get() ?: ""),
            "last_name" to (lastName.get() ?: "")
        )
        viewModelScope.launch(Dispatchers.Main) {
            // A null result, or a failure whose status is not 400, matches neither branch and
            // leaves the step unchanged.
            val result = repository.getMergeStatus(nameMap)
            if (result != null && result.isSuccessful) {
                val account = fetchFullAccount()
                val full: FullAccountResponse? =
                    account?.response
                val success = full?.statusResponse?.isSuccessful == true
                // If the refetch returns null or a failed status, the step stays as it was, even
                // though the name change itself succeeded.
                if (success) updateState(AccountStep.StepIdle)
            } else if (result?.statusCode == HttpStatus.badRequest) {
                if (!result.errorResponse?.fieldErrors.isNullOrEmpty()) {
                    setErrors(result.errorResponse?.fieldErrors as LinkedTreeMap<String, List<String?>>)
                    validate()
                    setLoading3(false)
                    updateState(AccountStep.StepVerify)
                    // Cleared only after validate() and the step change, so the server messages
                    // are used once and a later save starts without them.
                    errors.clear()
                } else {
                    updateState(AccountStep.StepComplete)
                }
            }
        }
    }
}
