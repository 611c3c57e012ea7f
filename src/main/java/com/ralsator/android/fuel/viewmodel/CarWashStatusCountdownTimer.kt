/*
 * Waits a given span in milliseconds, ticking each second with no effect, then ends the view
 * model's status wait: failed for Timeout, completed otherwise.
 */
package com.ralsator.android.fuel.viewmodel

import android.os.CountDownTimer
import app.fuel.state.CarWashErrorState

class CarWashStatusCountdownTimer(
    private val state: CarWashErrorState,
    private val viewModel: CarWashTransactionViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (state == CarWashErrorState.Timeout) {
            viewModel.showFailedState()
        } else {
            viewModel.showCompletedState()
        }
    }
}
