/*
 * Holds an OAuth token as observable fields, with the User and Refresh subclasses presetting which
 * application the token belongs to. isValid judges usability from the token value, its expiry and
 * its receipt time.
 */
package com.ralsator.android.models.database

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ralsator.android.core.utils.legacy.BaseDBModel
import com.ralsator.android.core.utils.legacy.OAuthTokenApplicationEnum
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class OAuthTokenDBModel(
    val application: ObservableField<OAuthTokenApplicationEnum> = ObservableField()
) : BaseDBModel() {


    class User(val app: ObservableField<OAuthTokenApplicationEnum> = ObservableField(OAuthTokenApplicationEnum.USER)) : OAuthTokenDBModel(app)
    class Refresh(val app: ObservableField<OAuthTokenApplicationEnum> = ObservableField(OAuthTokenApplicationEnum.REFRESH)) : OAuthTokenDBModel(app)

    val value = ObservableField<String>()
    val type = ObservableField<String>()
    val received = ObservableField<String>()
    val expires = ObservableField<String>()
    val userId = ObservableField<String>()
    val scope = ObservableArrayList<String>()

    val isValid: Boolean
        get() {

            // A null or empty token value is always invalid.
            if (TextUtils.isEmpty(value.get())) {
                return false
            }

            // When no expiry is stored, the token counts as valid whatever its received time says.
            if (!TextUtils.isEmpty(expires.get())) {
                // Digits-only expiries are epoch seconds scaled to milliseconds in UTC, so "3600"
                // becomes 3,600,000 ms; any other text is parsed as a date-time string.
                val expires = if (TextUtils.isDigitsOnly(expires.get()))
                    DateTime(expires.get()!!.toLong() * 1000, DateTimeZone.UTC)
                else
                    DateTime.parse(expires.get())
                if (expires.isBeforeNow) {
                    return false
                }
                if (!TextUtils.isEmpty(received.get())) {
                    val received = DateTime.parse(received.get()).toDateTime()
                    // A token that expires before the time it was received is also rejected.
                    if (expires.isBefore(received)) {
                        return false
                    }
                }
            }
            return true
        }
}
