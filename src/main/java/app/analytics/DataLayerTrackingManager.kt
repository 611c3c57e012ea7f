/*
 * Tracking manager whose channel is the fixed string DataLayer.
 */
package app.analytics

import com.ralsator.android.core.managers.BaseEventTrackingManager

class DataLayerTrackingManager : BaseEventTrackingManager() {

    override fun getChannel(): String = "DataLayer"

    companion object
}
