/*
 * Static helpers that format either an epoch-seconds timestamp or the current time with a
 * caller-supplied SimpleDateFormat pattern, in US locale and the device's default time zone.
 */
package fuel.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DateFormats {
    companion object {
        @Suppress("SameParameterValue")
        fun formatEpochSeconds(epochSeconds: Long, pattern: String): String {
            val formatter = SimpleDateFormat(pattern, Locale.US)
            // Date takes milliseconds, so the seconds are scaled first; for example, 90 becomes
            // 90000.
            return formatter.format(Date(TimeUnit.SECONDS.toMillis(epochSeconds)))
        }

        @Suppress("SameParameterValue")
        fun formatCurrentDate(datePattern: String): String {
            val sdf = SimpleDateFormat(datePattern, Locale.US)
            val now = Date()
            return sdf.format(now)
        }
    }
}
