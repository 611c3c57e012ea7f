/*
 * Keeps a read flag as LiveData that starts false; setReadState uses postValue, so it can be
 * called from any thread and observers get the value later on the main thread.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.models.view.SEBaseViewModel

class InboxMessageDetailsViewModel : SEBaseViewModel() {

    private val readState = MutableLiveData<Boolean>(false)

    fun getReadState(): LiveData<Boolean> {
        return readState
    }

    fun setReadState(state: Boolean) {
        readState.postValue(state)
    }
}
