/*
 * Converts date and time values between text patterns, epoch numbers, Calendar and java.time
 * types, and compares LocalDate years and months. Parsing and formatting go through
 * SimpleDateFormat with Locale.US, or through DateTimeFormatter for the java.time methods. Most
 * methods return null or 0 when the input is empty or fails to parse rather than throwing;
 * convertToUtc is the exception. The only shared state is one cached SimpleDateFormat, which
 * convertMilliSecToDateFormat reuses until a call asks for a different pattern.
 */
package com.ralsator.android.secommon.util

import android.text.TextUtils
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateTimeUtil {

    const val USER_PROFILE_MEMBER_SINCE_TIME_FORMAT = "MMMM yyyy"
    /**
     * The 'Z' is a quoted literal, so output gains a trailing Z whatever the formatter's time zone
     * is; the formatter's zone alone decides the clock values.
     */
    const val BARCODE_EXPIRATION_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val EXPIRATION_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val API_FRIENDLY_DATE_TIME_FORMAT = "yyyy-MM-dd"
    /**
     * XXX writes the offset as +02:00, or as Z for a zero offset; convertToUtc parses with this
     * pattern.
     */
    const val DATE_TIME_FORMAT_WITH_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    const val HOUR_MIN_DATE_FORMAT = "h:mm a"
    const val MONTH_AND_DATE_FORMAT = "MM/dd"
    const val PRETTY_MONTH_DATE_FORMAT = "MM/dd/yy"
    /**
     * Shared cache for convertMilliSecToDateFormat, replaced whenever a call asks for a different
     * pattern.
     */
    private var simpleDateFormat: SimpleDateFormat? = null

    /**
     * Parses text in the default time zone into a fresh Calendar, returning null when parsing
     * fails or yields no date.
     */
    private fun setCalendarTime(time: String, inPattern: String): Calendar? {
        val dateString = SimpleDateFormat(inPattern, Locale.US)
        val calendar = Calendar.getInstance()
        var date: Date? = null
        try {
            date = dateString.parse(time)
            if (date != null) {
                return calendar.apply {
                    calendar.time = date
                }
            }
        } catch (e: ParseException) {
        }
        return null
    }


    fun convertMilliSecToDateFormat(milliSeconds: Long?, dateFormatType: String): String? {
        // Null, zero and negative values all return null without touching the cache.
        if (milliSeconds != null && milliSeconds > 0) {
            // Rebuild the cached formatter when a different pattern is requested
            if (simpleDateFormat == null || simpleDateFormat?.toPattern() != dateFormatType) {
                simpleDateFormat = getSimpleFormatForPattern(dateFormatType)
            }
            return convertMilliSecTimeInSimpleDateFormat(milliSeconds, simpleDateFormat!!)
        }
        return null
    }

    fun convertMilliSecTimeInSimpleDateFormat(
        milliSeconds: Long,
        simpleFormat: SimpleDateFormat
    ): String {
        // The argument is scaled with TimeUnit.SECONDS.toMillis, so an input of 90 becomes a Date
        // 90000 ms after the epoch.
        return simpleFormat.format(Date(TimeUnit.SECONDS.toMillis(milliSeconds)))
    }

    fun getMonthAndDateInPattern(
        time: String?,
        inPattern: String,
        outPattern: String
    ): String? {
        if (time == null) return null
        setCalendarTime(time, inPattern)?.let { calendar ->
            return SimpleDateFormat(outPattern, Locale.US).format(calendar.time)
        }
        return null

    }

    /**
     * Month names come from the default locale's DateFormatSymbols while parsing uses Locale.US;
     * in English, month index 2 gives "March", cut to "Mar", then joined with the day, as in "Mar
     * 5".
     */
    fun getMonthShortNameAndDay(
        date: String,
        pattern: String
    ): String? {
        val calendar = setCalendarTime(date, pattern)
        calendar?.let {
            val months = DateFormatSymbols.getInstance().months
            // substring(0, 3) throws if a locale's month name is shorter than three characters.
            val monthShortName = months[it.get(Calendar.MONTH)].substring(0, 3)
            return "$monthShortName ${it.get(Calendar.DATE)}"
        }
        return null
    }

    fun getSimpleFormatForPattern(pattern: String): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale.US)
    }

    /**
     * Parses in UTC and returns epoch milliseconds, so "00:00:01" with pattern HH:mm:ss gives
     * 1000; empty, null or unparseable text gives 0.
     */
    fun convertSimpleDateFormatToMillisec(timeFormat: String?, pattern: String): Long {
        if (TextUtils.isEmpty(timeFormat)) {
            return 0
        }
        val simpleFormat = SimpleDateFormat(pattern, Locale.US)
        simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            return simpleFormat.parse(timeFormat!!)?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Both formats use the device's default zone, so only the layout changes and the instant stays
     * the same; empty input or a parse failure gives null.
     */
    fun convertTimeFormat(dateTime: String?, inDateFormat: String, outDateFormat: String): String? {
        if (dateTime.isNullOrEmpty()) {
            return null
        }
        var outputDateTime: String? = null
        val inputFormat = SimpleDateFormat(inDateFormat, Locale.US)
        val outputFormat = SimpleDateFormat(outDateFormat, Locale.US)
        outputFormat.timeZone = TimeZone.getDefault()
        try {
            val date: Date? = inputFormat.parse(dateTime)
            if (date != null) {
                outputDateTime = outputFormat.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outputDateTime
    }

    fun convertToLocalDate(date: String?, format: String?): LocalDate? {
        if (date.isNullOrEmpty() || format.isNullOrEmpty()) {
            return null
        }

        // Catches Exception so that an invalid pattern from ofPattern and a DateTimeParseException
        // both end in null.
        return try {
            val formatter = DateTimeFormatter.ofPattern(format)
            LocalDate.parse(date, formatter)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Throws DateTimeParseException on text that does not match the pattern; "10:00:00.000+02:00"
     * in the time part becomes 08:00 in the result.
     */
    fun convertToUtc(date: String): LocalDateTime {
        return ZonedDateTime
            .parse(
                date,
                DateTimeFormatter.ofPattern(DATE_TIME_FORMAT_WITH_TIME_ZONE)
            )
            .withZoneSameInstant(ZoneOffset.UTC)
            .toLocalDateTime()
    }

    fun convertZonedDateTimeFormat(
        zonedDateString: String?,
        outputFormat: String?
    ): String? {
        if (zonedDateString.isNullOrEmpty() || outputFormat.isNullOrEmpty()) {
            return null
        }
        try {
            // ISO_DATE_TIME accepts an offset with an optional bracketed region id; any parse or
            // pattern error falls through to null.
            val zonedDateTime = ZonedDateTime.parse(zonedDateString, DateTimeFormatter.ISO_DATE_TIME)
            return DateTimeFormatter.ofPattern(outputFormat).format(zonedDateTime)
        } catch (e: Exception) {
        }
        return null
    }

    fun getCurrentTime(): String {
        // The ISO-8601 text of the current time in the default zone, including the offset and a
        // bracketed region id.
        return ZonedDateTime.now().toString()
    }

    fun LocalDate.sameYearOf(
        date: LocalDate,
        pattern: String
    ): Boolean {
        SimpleDateFormat(pattern, Locale.US)
        return date.year == this.year
    }

    /**
     * Compares only the month, so January of two different years counts as the same.
     */
    fun LocalDate.sameMonthOf(
        date: LocalDate,
        pattern: String
    ): Boolean {
        SimpleDateFormat(pattern, Locale.US)
        return date.month == this.month
    }

    fun LocalDate.yearIsBeforeOf(
        date: LocalDate,
        pattern: String
    ): Boolean {
        // The pattern must be a valid SimpleDateFormat pattern or the constructor throws; the
        // result depends only on the years.
        SimpleDateFormat(pattern, Locale.US)
        return this.year < date.year
    }

    fun LocalDate.monthIsBeforeOf(
        date: LocalDate,
        pattern: String
    ): Boolean {
        SimpleDateFormat(pattern, Locale.US)
        // Compares Month enum order and ignores the year.
        return this.month < date.month
    }

    fun LocalDate.isCurrentYear(pattern: String): Boolean {
        SimpleDateFormat(pattern, Locale.US)
        return this.year == LocalDate.now().year
    }

}
