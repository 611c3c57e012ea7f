/*
 * Stateless Bluetooth checks that read the device feature list and the system Bluetooth adapter
 * from a Context.
 */
package com.ralsator.android.secommon.util.pos

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

class PosUtil {


    companion object {

        private const val STORE = "Store"
        private const val REPLACED_STORE_STRING = "Store:"

        /**
         * Checks only for the Bluetooth Low Energy system feature.
         */
        fun isBluetoothSupported(context: Context): Boolean {
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        }

        /**
         * Returns null when the manager has no adapter.
         */
        fun getAdapter(context: Context): BluetoothAdapter? {
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            return manager.adapter
        }

        fun isBluetoothEnabled(context: Context): Boolean {
            val adapter = getAdapter(context)
            // Returns true only when an adapter exists, it reports itself enabled, and its state
            // is STATE_ON. A null adapter gives false.
            return adapter?.isEnabled == true && adapter.state == BluetoothAdapter.STATE_ON
        }
    }
}
