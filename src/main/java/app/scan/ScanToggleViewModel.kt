/*
 * Holds one boolean flag, starting false; setFlag uses postValue, so it can be called from any
 * thread.
 */
package app.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ScanToggleViewModel: ViewModel() {
    private val mutableFlag = MutableLiveData<Boolean>(false)
    val flag: LiveData<Boolean> get() = mutableFlag

    fun setFlag(f: Boolean)
    {
        mutableFlag.postValue(f)
    } // setFlag

}
