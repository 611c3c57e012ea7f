package com.ralsator.android.viewmodels

import android.os.CountDownTimer
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM

/**
 * The resend countdown: each second sets the time left; at the end the timer stops and a resend is
 * allowed.
 */
class VerificationCountDownTimer(
        private val viewModel: UserAuthenticationSocialVerificationViewModel,
        millisInFuture: Long,
        totalMillis: Long,
        countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.setTimeLeftMillis(millisUntilFinished)
        viewModel.setTimeLeft((millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        viewModel.setTimeLeftMillis(0L)
        viewModel.setTimeLeft(0)
        viewModel.setTimerActive(false)
        viewModel.setShowCountdown(false)
        viewModel.setCanResend(true)
    }
}

internal suspend fun requestOtpTask(viewModel: UserAuthenticationSocialVerificationViewModel) {
    viewModel.startVerificationFlow(false)
}

internal suspend fun phoneFlowTask(viewModel: UserAuthenticationSocialVerificationViewModel, fromResend: Boolean) =
        requestCode(viewModel) { viewModel.fetchPhoneVerificationWithVoice(viewModel.getPhoneNumber(), fromResend) }

internal suspend fun emailFlowTask(viewModel: UserAuthenticationSocialVerificationViewModel, fromResend: Boolean) =
        requestCode(viewModel) { viewModel.fetchVerificationWithVoice(viewModel.getDisplayValue(), fromResend) }

internal suspend fun phoneEmailFlowTask(viewModel: UserAuthenticationSocialVerificationViewModel, fromResend: Boolean) =
        requestCode(viewModel) {
            viewModel.fetchVerificationWithContext(viewModel.getPhoneNumber(), viewModel.getDisplayValue(), false)
        }

/** A sent code starts the resend countdown; a request that fails leaves resend open. */
private suspend fun requestCode(viewModel: UserAuthenticationSocialVerificationViewModel,
                                request: suspend () -> MobileNumberOrEmailLoginResponseSM) {
    viewModel.setInProgress(true)
    try {
        request()
        viewModel.setCanResend(false)
        viewModel.setShowCountdown(true)
        viewModel.restartTimer()
    } catch (e: Exception) {
        viewModel.setCanResend(true)
    } finally {
        viewModel.setInProgress(false)
    }
}

internal suspend fun phoneVerificationTask(viewModel: UserAuthenticationSocialVerificationViewModel) =
        verify(viewModel) { viewModel.fetchPhoneVerification(it) }

internal suspend fun emailVerificationTask(viewModel: UserAuthenticationSocialVerificationViewModel) =
        verify(viewModel) { viewModel.fetchEmailVerification(it) }

internal suspend fun phoneEmailVerificationTask(viewModel: UserAuthenticationSocialVerificationViewModel) =
        verify(viewModel) { viewModel.fetchPhoneAndEmailVerification(it, viewModel.getDisplayValue()) }

/**
 * Checks the entered code, then loads the signed-in account. A refused code is held under the pin
 * rule's key ("code") and shown as the error; submit is enabled again either way.
 */
private suspend fun verify(viewModel: UserAuthenticationSocialVerificationViewModel,
                           request: suspend (String) -> MobileNumberOrEmailLoginResponseSM) {
    viewModel.validationErrors.remove("code")
    try {
        request(viewModel.getPinInput().get().orEmpty())
        viewModel.checkAuthStatus()
    } catch (e: Exception) {
        viewModel.validationErrors["code"] = listOf(e.message.orEmpty())
        viewModel.setErrorVisible(true)
    } finally {
        viewModel.setLoading(false)
        viewModel.setLoadingIndicator(false)
        viewModel.enableSubmit()
    }
}

/** The code is sent to the phone through the sign-in by phone number. */
internal fun fetchPhoneVerificationWithVoiceTask(viewModel: UserAuthenticationSocialVerificationViewModel,
                                                 key: String, fromResend: Boolean): MobileNumberOrEmailLoginResponseSM =
        answered(viewModel.authRestClient.loginByPhone(key))

internal fun fetchVerificationWithContextTask(viewModel: UserAuthenticationSocialVerificationViewModel,
                                              key: String, email: String, isVoice: Boolean): MobileNumberOrEmailLoginResponseSM =
        answered(viewModel.authRestClient.loginByPhone(key))

/** The email code request and the code checks have no client in this app (as AuthRestClient's email calls). */
internal fun fetchVerificationWithVoiceTask(viewModel: UserAuthenticationSocialVerificationViewModel,
                                            key: String, fromResend: Boolean): MobileNumberOrEmailLoginResponseSM =
        answered(null)

internal fun fetchPhoneVerificationTask(viewModel: UserAuthenticationSocialVerificationViewModel,
                                        key: String): MobileNumberOrEmailLoginResponseSM = answered(null)

internal fun fetchEmailVerificationTask(viewModel: UserAuthenticationSocialVerificationViewModel,
                                        key: String): MobileNumberOrEmailLoginResponseSM = answered(null)

internal fun fetchPhoneAndEmailVerificationTask(viewModel: UserAuthenticationSocialVerificationViewModel,
                                                k1: String, k2: String): MobileNumberOrEmailLoginResponseSM = answered(null)

private fun answered(response: MobileNumberOrEmailLoginResponseSM?): MobileNumberOrEmailLoginResponseSM =
        response ?: throw IllegalStateException("no response to the verification request")

/** Reloads the profile and hands the signed-in account to the view model. */
internal fun checkAuthStatusTask(viewModel: UserAuthenticationSocialVerificationViewModel) {
    viewModel.profileFacade.refresh()
    viewModel.profileFacade.shortProfile().get()?.let { viewModel.setAccountData(it) }
}
