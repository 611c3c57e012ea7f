package com.ralsator.android.viewmodels

import android.os.CountDownTimer

/**
 * The countdown of the car wash in-progress screen: publishes the seconds left of [durationMs]
 * through the view model's timer live data on each tick, and 0 when it runs out.
 */
class WashCountDownTimer(
    millisInFuture: Int,
    private val durationMs: Int,
    interval: Long,
    private val viewModel: CarWashViewModel
) : CountDownTimer(millisInFuture.toLong(), interval) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.getTimerLiveData().value = (minOf(millisUntilFinished, durationMs.toLong()) / 1000).toInt()
    }

    override fun onFinish() {
        viewModel.getTimerLiveData().value = 0
    }
}
