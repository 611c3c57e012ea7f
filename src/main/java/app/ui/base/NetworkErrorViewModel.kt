package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A base ViewModel class.
 * This class provides a liveData object used to communicate network error message to it's client.
 */
open class NetworkErrorViewModel : ViewModel() {
    private val networkExceptionMutable = MutableLiveData<String>();

    /** Error network response message  */
    val networkExceptionLiveData: LiveData<String>
        get() = networkExceptionMutable

    /**
     * Hands out the mutable holder so callers can post errors; networkExceptionLiveData is a
     * read-only view of the same object.
     */
    val mutableNetworkExceptionLiveData: MutableLiveData<String>
        get() = networkExceptionMutable

}
