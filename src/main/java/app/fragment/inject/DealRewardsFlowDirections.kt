/*
 * Builds the navigation action into the deal rewards flow, which carries an optional Uri and a pop
 * flag. The companion factory wraps both values in the data class. The navigation library reads
 * actionId and arguments from that class, and a new Bundle is built on each read.
 */
package app.fragment.inject

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.resources.ViewIds

import java.io.Serializable

class DealRewardsFlowDirections private constructor() {
  data class ActionDealRewardsFlow(
    val data: Uri? = null,
    val inclusivePopUp: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.actionDealRewardsFlow

    override val arguments: Bundle get() {
      val result = Bundle()
      // Uri implements Parcelable, so the first branch runs. A null data is still stored under
      // "data".
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      }
      result.putBoolean("inclusivePopUp", this.inclusivePopUp)
      return result
    }
  }

  companion object {
    fun actionDealRewardsFlow(data: Uri?, inclusivePopUp: Boolean): NavDirections =
        ActionDealRewardsFlow(data, inclusivePopUp)
  }
}
