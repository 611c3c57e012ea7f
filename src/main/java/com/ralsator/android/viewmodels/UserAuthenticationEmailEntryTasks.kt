package com.ralsator.android.viewmodels

import kotlinx.coroutines.CoroutineScope
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.models.server.EmailNewAccountResponseSM

/** The email passes while the server's field errors (the form data) hold none under its key. */
class EmailValidator(private val model: UserAuthenticationEmailEntryViewModel) : CallbackRule.Handler {
    override fun onValidate(key: String, value: Any?): Boolean = model.formData[key].isNullOrEmpty()
}

/** Looks the entered email up for a new account. */
class EmailLookupCall(private val model: UserAuthenticationEmailEntryViewModel, private val email: String) {
    operator fun invoke(): EmailNewAccountResponseSM = model.userAuthenticationFacade.postEmailNewAccount(email)
}

/** Submits the entered email: the look-up's answer is published and the submit ends. */
class EmailSubmitAction(private val model: UserAuthenticationEmailEntryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = model.requestEmailInfo(model.email.get().orEmpty())
        UserAuthenticationEmailEntryViewModel.updateSubmitting(model, false)
        UserAuthenticationEmailEntryViewModel.getRequestChannel(model).value = response
    }
}
