/*
 * Carries a card operation's result to observers. Success pairs the data with the auto-reload flag
 * and the affected StripeCard, while Error carries only a Boolean.
 */
package com.pelvitec.eleven.sevenwallet.model

import com.ralsator.android.garretec.model.StripeCard

sealed class DataState<out R> {
    data class Success<out T>(
        val data: T,
        val isAutoReloadLinkedCard:Boolean,
        val stripeCard: StripeCard
    ) : DataState<T>()

    data class Error(val error: Boolean) : DataState<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success(data=$data, isAutoReloadLinkedCard=$isAutoReloadLinkedCard, stripeCard=$stripeCard)"
            is Error -> "Error(error=$error)"
        }
    }


}
