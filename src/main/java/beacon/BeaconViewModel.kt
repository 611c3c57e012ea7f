package beacon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The store the device is in, as the in-store beacons report it. The mobile checkout scanner
 * watches storeIdLiveData and switches its cart to a newly reported store.
 */
class BeaconViewModel : ViewModel() {

    private val _storeIdLiveData = MutableLiveData<String>()
    val storeIdLiveData: LiveData<String> get() = _storeIdLiveData

    /** The same stream, as the tap-to-add screen names it. */
    val store: LiveData<String> get() = _storeIdLiveData

    private var lastStoreId: String? = null

    /** A beacon visit began at the store with this id. */
    fun onStoreBeaconDetected(storeId: String) {
        lastStoreId = storeId
        _storeIdLiveData.postValue(storeId)
    }

    /**
     * Called when location becomes available again: the last store a beacon reported is
     * delivered once more, so the scanner re-checks it against the current store.
     */
    fun refreshBeacons() {
        lastStoreId?.let { _storeIdLiveData.postValue(it) }
    }
}
