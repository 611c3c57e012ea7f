/*
 * Keeps the phone number typed on the add-number screen and, when the send-code button is pressed,
 * passes it formatted to the account-combine manager as a phone request. Dependencies are injected
 * in init, so the lateinit managers are ready before any method runs. Completion is a single
 * LiveData flag that only markCompleted sets. Server field errors are held for one validator pass
 * and then cleared.
 */
package com.ralsator.android.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.McoPhoneNumberScreen
import com.ralsator.android.models.view.ValidatorViewModel
import com.ralsator.android.mco.manager.SelfCheckoutManager
import com.ralsator.android.utils.Logger
import app.model.InputType
import lib.shared.app.managers.CombineAccountsManager

class AddMspPhoneNumberViewModel : ValidatorViewModel() {

    companion object {
        private val TAG = McoPhoneNumberScreen::class.java.simpleName
    }

    init {
        ApplicationComponent2.getInstance().inject(this)
        Logger.Analytics.log("AddMspPhoneNumberViewModel")
    }

    lateinit var helper: SelfCheckoutManager
    lateinit var combineAccountsManager: CombineAccountsManager
    /** The number as typed in the screen's field. */
    val phoneNumber = ObservableField<String>()
    private val completed = MutableLiveData<Boolean>()
    private var fieldErrors = LinkedTreeMap<String, List<String>>()

    val completedState: LiveData<Boolean>
        get() = completed

    /**
     * The send-code button: the typed number goes to the account-combine request, under the source
     * the one-time-code step routes back to this screen by ("mco_phone_verification_screen").
     */
    fun sendVerificationCode() {
        val number = phoneNumber.get()
        // A null or empty number ends here, so no request is made.
        if (number.isNullOrEmpty()) return
        // The number is sent through InputType.PHONE_NUMBER.format, and both trailing arguments
        // are null.
        combineAccountsManager.combineAccounts("mco_phone_verification_screen", "profile",
            CombineAccountsManager.CombineRequest.RequestType.PHONE, InputType.PHONE_NUMBER.format(number), null, null)
    }

    fun markCompleted() {
        // setValue must run on the main thread, so markCompleted must be called from it.
        completed.value = true
    }

    /**
     * The map is stored, the validator runs if one is set, and then the map is cleared; the clear
     * empties the caller's own map object, since the field refers to it.
     */
    fun validateFieldErrors(fieldErrors: LinkedTreeMap<String, List<String>>) {
        this.fieldErrors = fieldErrors
        validator?.validate()
        this.fieldErrors.clear()

    }
}
