/*
 * Counts down the wait before another one-time code can be asked for on LoginOtpFragment, writing
 * the seconds left into the fragment's countdown button and countdownSeconds on each tick. When
 * time runs out, it hides the countdown, sets the bottom sheet to send a new code, enables that
 * button and clears both running flags.
 */
package com.ralsator.android.userframework.ui

import android.os.CountDownTimer
import android.view.View
import com.ralsator.android.userframework.util.BottomSheetType
import app.resources.StringIds

class OtpCountDownTimer(millis: Long, countDownInterval: Long, private val fragment: LoginOtpFragment) :
    CountDownTimer(millis, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,999 ms left shows 59.
        val elapsedTimeInSeconds: Long = (millisUntilFinished / 1000)
        fragment.viewBinding.countdownButton.text =
            fragment.getString(StringIds.otp_countdown, elapsedTimeInSeconds)
        fragment.countdownSeconds = elapsedTimeInSeconds
    }

    override fun onFinish() {
        fragment.oTpTimer.cancel()
        fragment.viewBinding.countdownButton.visibility = View.INVISIBLE
        fragment.viewModel.setBottomSheetType(BottomSheetType.SEND_NEW_CODE)
        fragment.viewBinding.sendNewCodeButton.text = fragment.getString(StringIds.otp_send_new_code)
        fragment.viewBinding.sendNewCodeButton.isEnabled = true
        fragment.viewBinding.sendNewCodeButton.visibility = View.VISIBLE
        fragment.timerRunning = false
        // Removes the stored running entry, in step with timerRunning set false above.
        fragment.tokenManager.preferences().remove("COUNTDOWN_TIMER_RUNNING")
    }
}
