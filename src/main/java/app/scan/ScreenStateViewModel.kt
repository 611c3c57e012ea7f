/*
 * Holds the text, visibility, checked and ready values for a screen, each changed through its own
 * setter with setValue, so callers must be on the main thread. check can only set checked to true,
 * and pending is exposed as mutable with no initial value.
 */
package app.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScreenStateViewModel : ViewModel() {
    private val mutableText = MutableLiveData<String>()
    val text: LiveData<String> get() = mutableText

    private val mutableVisibility = MutableLiveData<Boolean>(false)
    val visibility: LiveData<Boolean> get() = mutableVisibility

    private val mutableChecked = MutableLiveData<Boolean>(false)
    val checked: LiveData<Boolean> get() = mutableChecked

    val pending = MutableLiveData<Boolean>()

    private val mutableReady = MutableLiveData<Boolean>(false)
    val ready: LiveData<Boolean> get() = mutableReady

    fun check()
    {
        mutableChecked.value = true
    } // check

    fun setReady(b: Boolean)
    {
        mutableReady.value = b
    } // setReady

    fun setText(str: String)
    {
        mutableText.value = str
    } // setText

    fun setVisibility(b: Boolean)
    {
        mutableVisibility.value = b
    } // setVisibility
}
