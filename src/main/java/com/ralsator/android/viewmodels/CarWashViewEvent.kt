package com.ralsator.android.viewmodels

/** One-off events of the car wash pay flow, cleared by the screen once handled. */
sealed class CarWashViewEvent {
    object Loading : CarWashViewEvent()
    object Connected : CarWashViewEvent()
    object Busy : CarWashViewEvent()
    object Failed : CarWashViewEvent()
    object Dismiss : CarWashViewEvent()
    object ReloadWallet : CarWashViewEvent()
}
