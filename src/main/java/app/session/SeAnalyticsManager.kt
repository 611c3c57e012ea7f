/*
 * Builds TrackingData payloads for install, login, registration, account, barcode-screen and error
 * analytics, and passes them to inherited calls: track, setSuperProperties, setPeopleProperties
 * and identifyUserAndSetProfileProperties. The started and completed flows for login and
 * registration are composed from the smaller register, identify and device methods. Those methods
 * run first, in a fixed order, and the event itself is sent last. Most methods skip null strings,
 * but some pass them straight to putAttribute.
 */
package app.session

import android.content.Context
import app.metrics.TrackingData
import com.ralsator.android.core.managers.BaseAnalyticsManager

class SeAnalyticsManager(
    context: Context
): BaseAnalyticsManager(context) {

    companion object

    /**
     * installId is passed to putAttribute even when null, unlike the member-id methods below,
     * which return early on null.
     */
    fun registerInstallId(eventName: String?, installId: String?) {
        setSuperProperties(
            TrackingData.Builder()
                .setEventName(eventName)
                .putAttribute("7 eleven install id", installId)
                .build()
        )
    }

    fun setDevicePeopleProperties(
        eventName: String?,
        installId: String?,
        bluetoothEnabled: Boolean,
        notificationsAllowed: Boolean
    ) {
        // Sends the same install id as registerInstallId, plus both device flags, as people
        // properties under the given event name.
        setPeopleProperties(
            TrackingData.Builder()
                .setEventName(eventName)
                .putAttribute("7 eleven install id", installId)
                .putAttribute("bluetooth enabled", bluetoothEnabled)
                .putAttribute("notifications allowed", notificationsAllowed)
                .build()
        )
    }

    fun identifyUser(
        memberId: String?,
        country: String?,
        bluetoothEnabled: Boolean,
        notificationsAllowed: Boolean
    ) {
        // A null memberId builds no payload at all. Country is added only when non-null, while the
        // two device flags are always added.
        memberId?.let { id ->
            TrackingData.Builder().apply {
                setDistinctUserId(id)
                putAttribute("member id", id)

                country?.let {
                    putAttribute("country selection", it)
                }

                putAttribute("bluetooth enabled", bluetoothEnabled)
                putAttribute("notifications allowed", notificationsAllowed)

                // Called inside apply after every putAttribute above, so build() captures all
                // attributes set so far.
                identifyUserAndSetProfileProperties(build())
            }
        }
    }

    /**
     * A null memberId registers nothing, so callers such as trackLoginCompleted go on without a
     * member-id property.
     */
    fun registerMemberId(eventName: String?, memberId: String?) {
        memberId?.let { id ->
            setSuperProperties(
                TrackingData.Builder()
                    .setEventName(eventName)
                    .putAttribute("member id", id)
                    .build()
            )
        }
    }

    fun identifyRegisteredUser(
        memberId: String?,
        emailNotificationsEnabled: Boolean,
        country: String?,
        zipCode: String?,
        locationAllowed: Boolean,
        bluetoothEnabled: Boolean,
        notificationsAllowed: Boolean
    ) {
        // Unlike identifyUser, this always builds a payload. Country and zipCode are put even when
        // null.
        TrackingData.Builder().apply {
            memberId?.let { id ->
                setDistinctUserId(id)
                putAttribute("member id", id)
            }

            putAttribute("email notifications enabled", emailNotificationsEnabled)
            putAttribute("country selection", country)
            putAttribute("zip code", zipCode)
            putAttribute("location allowed", locationAllowed)
            putAttribute("bluetooth enabled", bluetoothEnabled)
            putAttribute("notifications allowed", notificationsAllowed)

            // When memberId is null, let yields null and the elvis sends the same attributes
            // through setPeopleProperties instead of identifying a distinct user.
            memberId?.let {
                identifyUserAndSetProfileProperties(build())
            } ?: setPeopleProperties(build())
        }
    }

    /**
     * Null country or zip code is left out, so an update with only a zip code sends just that
     * field.
     */
    fun updatePeopleAccountDetails(country: String?, zipCode: String?) {
        TrackingData.Builder().apply {
            setEventName("account details updated")
            country?.let {
                putAttribute("country selection", it)
            }
            zipCode?.let {
                putAttribute("zip code", it)
            }
        }.apply {
            setPeopleProperties(build())
        }
    }

    fun trackAccountDetailsUpdate(
        message: String,
        country: String? = null,
        zipCode: String? = null
    ) {
        // Updates the people profile first, then tracks an event with the same non-null fields
        // plus the message. Both payloads use the event name "account details updated".
        updatePeopleAccountDetails(country, zipCode)
        TrackingData.Builder().apply {
            setEventName("account details updated")
            putAttribute("account detail updated", message)
            country?.let {
                putAttribute("country selection", it)
            }
            zipCode?.let {
                putAttribute("zip code", it)
            }
        }.apply {
            track(build())
        }
    }

    fun trackDeviceStatus(
        eventName: String,
        bluetoothEnabled: Boolean,
        notificationsAllowed: Boolean
    ) {
        track(
            TrackingData.Builder()
                .setEventName(eventName)
                .putAttribute("bluetooth enabled", bluetoothEnabled)
                .putAttribute("notifications allowed", notificationsAllowed)
                .build()
        )
    }

    fun trackBarcodeScreenView(
        launchedScreen: String,
        walletStatus: String,
        hasBalance: Boolean
    ) {
        // The wallet status is registered as a property before the screen-view event is tracked.
        // Both payloads carry the event name "barcode screen view".
        registerWalletStatus(walletStatus)
        TrackingData.Builder().apply {
            setEventName("barcode screen view")
            putAttribute("screen name", launchedScreen)
            putAttribute("wallet has balance", hasBalance)
        }.apply {
            track(build())
        }
    }

    /**
     * walletStatus may be null and is passed to putAttribute unchanged.
     */
    fun registerWalletStatus(walletStatus: String?) {
        TrackingData.Builder().apply {
            setEventName("barcode screen view")
            putAttribute("wallet status", walletStatus)
        }.apply {
            setSuperProperties(build())
        }
    }

    fun trackLoginCompleted(
        memberId: String?,
        loginSuccessful: Boolean,
        failureReason: String?,
        country: String?,
        bluetoothEnabled: Boolean,
        notificationsAllowed: Boolean
    ) {
        // Runs register, identify, then track. With a null memberId the first two do nothing, so a
        // failed login, for example with failureReason "timeout", still sends the event with login
        // successful false.
        registerMemberId("login completed", memberId)
        identifyUser(memberId, country, bluetoothEnabled, notificationsAllowed)
        TrackingData.Builder().apply {
            setEventName("login completed")
            putAttribute("login successful", loginSuccessful)
            failureReason?.let {
                putAttribute("failure reason", it)
            }
            country?.let {
                putAttribute("country selection", it)
            }
        }.apply {
            track(build())
        }
    }

    fun trackLoginStarted(deviceUuid: String, bluetoothEnabled: Boolean, notificationsAllowed: Boolean) {
        // Three calls share the "login started" label: the install id property, the device people
        // properties, and a device status event.
        registerInstallId("login started", deviceUuid)
        setDevicePeopleProperties(
            "login started",
            deviceUuid,
            bluetoothEnabled,
            notificationsAllowed
        )
        trackDeviceStatus("login started", bluetoothEnabled, notificationsAllowed)
    }

    fun trackGlobalFooterClick(quickLinkId: String, screen: String) {
        TrackingData.Builder().apply {
            setEventName("global footer sub navigation click")
            putAttribute("quick link name", quickLinkId)
            putAttribute("screen name", screen)
        }.apply {
            track(build())
        }
    }

    fun trackRegistrationCompleted(
        memberId: String?,
        emailNotificationsEnabled: Boolean,
        country: String,
        zipCode: String,
        locationAllowed: Boolean,
        bluetoothEnabled: Boolean,
        notificationsAllowed: Boolean
    ) {
        // The tracked event below repeats the email, country, zip and location values but not the
        // bluetooth and notification flags, which go only through identifyRegisteredUser.
        registerMemberId("registration completed", memberId)
        identifyRegisteredUser(
            memberId,
            emailNotificationsEnabled,
            country,
            zipCode,
            locationAllowed,
            bluetoothEnabled,
            notificationsAllowed
        )
        this.track(
            TrackingData.Builder()
                .setEventName("registration completed")
                .putAttribute("email notifications enabled", emailNotificationsEnabled)
                .putAttribute("country selection", country)
                .putAttribute("zip code", zipCode)
                .putAttribute("location allowed", locationAllowed)
                .build()
        )
    }

    /**
     * Mirrors trackLoginStarted with the "registration started" label.
     */
    fun trackRegistrationStarted(deviceUuid: String, bluetoothEnabled: Boolean, notificationsAllowed: Boolean) {
        registerInstallId("registration started", deviceUuid)
        setDevicePeopleProperties(
            "registration started",
            deviceUuid,
            bluetoothEnabled,
            notificationsAllowed
        )
        trackDeviceStatus("registration started", bluetoothEnabled, notificationsAllowed)
    }

    /**
     * The message is sent as given under "error message", with no length or null handling here.
     */
    fun logErrorEvent(message: String) {
        track(
            TrackingData.Builder()
                .setEventName("error message shown")
                .putAttribute("error message", message)
                .build()
        )
    }

}
