/*
 * Auto-reload error states: a default with no message, and three kinds that each carry a nullable
 * message.
 */
package com.ralsator.android.garretec.utils

sealed class AutoReloadErrorState {
    object Default : AutoReloadErrorState()
    data class Error(val message: String?) : AutoReloadErrorState()
    data class CardExpiry(val message: String?) : AutoReloadErrorState()
    data class ErrorDeclinedCard(val message: String?) : AutoReloadErrorState()
}
