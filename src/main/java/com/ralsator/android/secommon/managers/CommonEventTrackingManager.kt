/*
 * Supplies the fixed channel name "CommonLib" to BaseEventTrackingManager through getChannel.
 */
package com.ralsator.android.secommon.managers

import com.ralsator.android.core.managers.BaseEventTrackingManager

class CommonEventTrackingManager : BaseEventTrackingManager(){
    companion object {
        const val CHANNEL = "CommonLib"
    }
    override fun getChannel(): String {
        return CHANNEL
    }

}
