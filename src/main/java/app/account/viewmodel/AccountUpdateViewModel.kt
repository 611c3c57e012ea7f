/*
 * Holds the observable state for an account-update screen and routes its repository calls onto the
 * IO dispatcher. Screens read the progress, loading and step LiveData, which this class updates
 * only through its setters. Server field errors go into a shared map that subclasses' validation
 * rules read. Repository results are returned to the caller without changing this state.
 */
package app.account.viewmodel

import account.AccountStep
import account.data.MergeAccountDataSource
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.model.ApiResult2
import app.repository.FullAccountRepository
import app.session.SeAnalyticsManager as UserFrameworkAnalyticsManager
import com.ralsator.android.sedatalayer.models.database.FullAccountDBModel
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse
import com.ralsator.android.secommon.viewmodel.ValidatedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.internal.LinkedTreeMap
import java.util.HashMap

abstract class AccountUpdateViewModel(
    private val accountUpdateRepository:    MergeAccountDataSource,
    private val fullAccountRepository:      FullAccountRepository,
    val userFrameworkAnalyticsManager:      UserFrameworkAnalyticsManager,
) : ValidatedViewModel() {
    val message = ObservableField<String>()
    private val _progressVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val progressVisible: LiveData<Boolean> get() = _progressVisible
    /**
     * Replaced as a whole by setErrors; subclasses' rules read it by field name.
     */
    var errors = LinkedTreeMap<String, List<String>>()
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading
    /**
     * Stays StepPending until updateState publishes another step.
     */
    private val _state = MutableLiveData<AccountStep>(AccountStep.StepPending)
    val state: LiveData<AccountStep> get() = _state
    /**
     * Runs the repository call on Dispatchers.IO, so a caller on the main thread can await it
     * without blocking.
     */
    suspend fun fetchFullAccount(): DataResult<FullAccountDBModel,FullAccountResponse>?  = withContext(
        Dispatchers.IO
    ){
        fullAccountRepository.fetchFullAccount()
    }

    fun setLoading(loading: Boolean) {
        // Assigning value must happen on the main thread, so this and the other setters need a
        // main-thread caller.
        this._loading.value = loading;
    }

    fun setProgressVisible(visible: Boolean) {
        this._progressVisible.value = visible;
    }
    fun updateState(state: AccountStep) {
        // Loading is cleared before the new step is published, so observers of state already see
        // loading as false.
        setLoading(false);
        this._state.value = state;
    }

    /**
     * Takes the server's field errors for the FieldErrorRule listeners; subclasses clear them once
     * validate() has shown them.
     */
    @JvmName("setServerErrors")
    fun setErrors(fieldErrors: LinkedTreeMap<String, List<String?>>) {
        // Clearing first drops errors for fields missing from the new map.
        errors.clear()
        // Nulls are removed, so ["a", null] is stored as ["a"] and an all-null list becomes empty.
        fieldErrors.forEach { (field, messages) -> errors[field] = messages.filterNotNull() }
    }

    /**
     * Registers the screen's validation rules on the validator; screens without rules keep this.
     */
    open fun addValidationRules() {
    }

    fun trackAccountUpdateEvent(message: String, source: String? = null, error: String? = null) {
        userFrameworkAnalyticsManager.trackAccountDetailsUpdate(
            message, source, error)
    }
    suspend fun updateAccount(params: HashMap<String, Any>):ApiResult2 = withContext(Dispatchers.IO){
        accountUpdateRepository.getMergeStatus(params)
    }
}
