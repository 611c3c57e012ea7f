/*
 * Exposes a screen state that starts as Idle and moves to Refreshed through setRefreshed, which
 * uses postValue so it can be called off the main thread.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TransactionHistoryHIWViewModel : ViewModel()
{
    private val state = MutableLiveData<State>(State.Idle)

    fun getState(): LiveData<State>
    {
        return state
    }

    fun setRefreshed()
    {
        state.postValue(State.Refreshed)
    }

    sealed class State
    {
        object Idle : State()

        object Refreshed : State()
    }
}
