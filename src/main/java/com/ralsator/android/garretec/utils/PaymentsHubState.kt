/*
 * Two singleton outcomes, so a when over them needs no else branch.
 */
package com.ralsator.android.garretec.utils

sealed class PaymentsHubState {
    object Success : PaymentsHubState()
    object Failure : PaymentsHubState()
}
