package com.ralsator.android.viewmodels

import android.os.CountDownTimer
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import modules.common.android.base.validation.rules.CallbackRule

/** The code passes while the server's field errors hold none under its key. */
class CodeValidationCallback(private val model: VerificationAccountsViewModel) : CallbackRule.Handler {
    override fun onValidate(key: String, value: Any?): Boolean = model.errors[key].isNullOrEmpty()
}

/** The resend countdown: each tick keeps the time left, the end enables resend. */
class CodeCountDownTimer(
    private val model: VerificationAccountsViewModel,
    startMillis: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        model.setTimerRunning(true)
        model.setTimeLeftMillis(millisUntilFinished)
        model._timeLeft.value = (millisUntilFinished / 1000.0).roundToInt()
    }

    override fun onFinish() {
        model._timeLeft.value = 0
        model.setTimerRunning(false)
        model.setResendEnabled(true)
    }
}

/**
 * Sends the entered code to combine the accounts. The combine's request is the current app's
 * (AccountUpdateRestClient, which the legacy injector does not hold) and CombineAccountFacade has
 * none, so no answer comes: the submit ends and may be tried again.
 */
class SendCodeCoroutine(
    private val model: VerificationAccountsViewModel,
    private val body: HashMap<String, Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.resetSubmitted()
    }
}

/**
 * Asks for a new code for the looked-up email or phone. Like the combine, the request has no
 * client in the legacy injector; the countdown restarts so resend waits as after a sent code.
 */
class SendVerificationCoroutine(
    private val model: VerificationAccountsViewModel,
    private val body: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.resetAndStartTimer()
    }
}
