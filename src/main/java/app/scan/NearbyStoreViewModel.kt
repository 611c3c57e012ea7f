/*
 * Filters Bluetooth LE scan results for manufacturer-specific payloads that mention a store, and
 * publishes the store name to observers. onScanResult decodes each payload as UTF-8 and strips the
 * prefix. It then checks signal strength and the filter, and passes the name to publishStore,
 * which writes to store unless state is Active. scanning is a separate flag that only startScan
 * raises.
 */
package app.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.nio.charset.StandardCharsets

class NearbyStoreViewModel: ViewModel() {
    companion object {
    } // companion

    sealed class ScanState {
        object Idle : ScanState()
        object Active : ScanState() 
    } // ScanState

    private val mutableStore = MutableLiveData<String>()
    val store: LiveData<String> = mutableStore

    private val mutableScanning = MutableLiveData(false)
    val scanning: LiveData<Boolean> = mutableScanning

    var scanCount = 0
    var filter: String? = null
    val state = MutableLiveData<ScanState>(ScanState.Idle)

    fun startScan()
    {
        mutableScanning.value = true
    }

    /**
     * Removes every occurrence of "Store:", not only a leading one, so "Store:Main" becomes
     * "Main".
     */
    fun stripPrefix(str: String): String {
        return if (str.contains("Store:"))
            str.replace("Store:", "")
        else str
    } // stripPrefix

    /**
     * Each manufacturer data entry is decoded and checked on its own, so a single result can
     * publish more than one name.
     */
    fun onScanResult(type: Int, result: android.bluetooth.le.ScanResult?) {
        if (result != null &&
            result.getScanRecord() != null &&
            result.getScanRecord()?.getManufacturerSpecificData() != null &&
            result.getScanRecord()?.getManufacturerSpecificData()!!.size() > 0)
            {
                val mansize = result.getScanRecord()?.getManufacturerSpecificData()?.size()
                for (i in 0 until mansize!!)
                {
                    val m = result.getScanRecord()?.getManufacturerSpecificData()?.valueAt(i)
                    val str = String(m as ByteArray, StandardCharsets.UTF_8)
                    val rssi = result.getRssi()
                    // This test has no colon, so a payload such as "Store Main" passes and keeps
                    // its text unchanged.
                    if (str.contains("Store"))
                    {
                        // found a store
                        val store = stripPrefix(str)
                        // Only readings from -85 to -45 dBm inclusive pass: -60 is published,
                        // while -40 and -90 are dropped.
                        if (rssi <= -45 && rssi >= -85) {
                            // A name equal to filter, ignoring case, is skipped; while filter is
                            // null nothing equals it, so every name passes.
                            if(!matchesFilter(store))
                                publishStore(store)
                        } // if
                    }
                }
            }
    } // onScanResult

    /**
     * Uses setValue, so it must be called on the main thread; while state is Active, new names are
     * ignored.
     */
    fun publishStore(store: String)
    {
        val prev = state.value
        if (prev != ScanState.Active)
        {
            mutableStore.value = store
        } // if

    } // publish store

    fun reset()
    {
        filter = ""
        scanCount = 0
    } // reset

    fun matchesFilter(store: String): Boolean
    {
        return store.equals(filter, true)
    } // matchesFilter

}
