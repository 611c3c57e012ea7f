/*
 * Sends profile-related analytics through three inherited paths: track for events,
 * setSuperProperties for the rewards-points value and setPeopleProperties for age-restriction
 * flags. updatePreferences calls setAgeRestrictionProperties first and then tracks an event, so
 * one preference map yields both a people-property update and an event. In both paths the map key
 * "tobacco" is reported under the label "other age-restricted". Keys other than alcohol, lottery
 * and tobacco are ignored.
 */
package tracking

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager
import java.util.ArrayList
import java.util.HashMap

class ProfileAnalyticsManager(context: Context) : BaseAnalyticsManager(context) {
    fun trackVerificationMessage(message: String) {
        track(
            TrackingData.Builder()
                .putProperties("verification message" to message)
                .setEventName("age verification modal view")
                .build()
        )
    }

    /**
     * The points count is sent as the given string, under the same property name that
     * setRewardsPointsSuperProperty sends as an Int.
     */
    fun trackPointsHeaderClick(userPointNumber: String, screenName: String) {
        track(
            TrackingData.Builder()
                .putProperties(
                    "rewards points available" to userPointNumber,
                    "screen name" to screenName,
                )
                .setEventName("points header click")
                .build()
        )
    }

    fun trackHomeScreenView() {
        track(
            TrackingData.Builder()
                .setEventName("home screen view")
                .build()
        )
    }

    fun trackSignOut() {
        track(
            TrackingData.Builder()
                .setEventName("sign out completed")
                .build()
        )
    }

    /**
     * The payload has no event name, since it is passed to setSuperProperties and not tracked as
     * an event.
     */
    fun setRewardsPointsSuperProperty(userPointNumber: Int) {
        TrackingData.Builder().apply {
            putProperties("rewards points available" to userPointNumber)
        }.let { data -> setSuperProperties(data.build()) }
    }

    // Only preferences present in the map are sent as people properties
    fun setAgeRestrictionProperties(updatePreferenceMap: java.util.HashMap<String, Boolean>) {
        // A missing key adds no attribute, and any other keys are ignored. An empty map still
        // calls setPeopleProperties, with a payload that has no attributes.
        TrackingData.Builder().apply {
            updatePreferenceMap["alcohol"]?.let {
                putAttribute("alcohol enabled", it)
            }
            updatePreferenceMap["lottery"]?.let {
                putAttribute("lottery enabled", it)
            }
            updatePreferenceMap["tobacco"]?.let {
                putAttribute("other age-restricted enabled", it)
            }
        }.let { data ->
            setPeopleProperties(data.build())
        }
    }

    fun updatePreferences(updatePreferenceMap: HashMap<String, Boolean>) {
        setAgeRestrictionProperties(updatePreferenceMap)
        // Only the presence of a key counts, not its value. For example, alcohol=false with
        // tobacco=true gives "alcohol, other age-restricted". The order is always alcohol,
        // lottery, other age-restricted, whatever the map's order.
        val profilePreference = ArrayList<String>()
        if (updatePreferenceMap["alcohol"] != null) {
            profilePreference.add("alcohol")
        }
        if (updatePreferenceMap["lottery"] != null) {
            profilePreference.add("lottery")
        }
        if (updatePreferenceMap["tobacco"] != null) {
            profilePreference.add("other age-restricted")
        }
        // With none of the three keys present, the attribute is sent as an empty string.
        TrackingData.Builder().apply {
            setEventName("profile preferences updated")
            putAttribute(
                "profile preference updated",
                profilePreference.joinToString(", ")
            )
        }.let { trackingData ->
            track(trackingData.build())
        }
    }

    companion object
}
