package com.ralsator.android.controllers.screen

/** The answer to a price lock request, each shown by FuelPriceLockScreen in its own way. */
enum class LockStatusResult {
    SUCCESS, ALREADY_EXISTS, INVALID_DMA, PRICE_CHANGED, INVALID, SERVICE_DOWN
}
