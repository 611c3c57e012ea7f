/*
 * Holds the punch card the screen shows and lets callers replace it to refresh the UI.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.PunchCardDBModel
import com.ralsator.android.models.view.SEBaseViewModel

class PunchCardViewModel: SEBaseViewModel() {
    private val punchCardLiveData = MutableLiveData<PunchCardDBModel>()

    val punchCard: LiveData<PunchCardDBModel>
        get() = punchCardLiveData

    init {
        ApplicationComponent2.getAppComponent()
                .inject(this)
    }

    /**
     * Set punch card to trigger UI change.
     */
    fun setPunchCard(punchCardDBModel: PunchCardDBModel) {
        // postValue can be called from any thread; observers get the value later on the main
        // thread, and if several posts land before then only the last is delivered.
        punchCardLiveData.postValue(punchCardDBModel)
    }
}
