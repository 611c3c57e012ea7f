package shared.library.android.common.formatting

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The date text in [pattern] as its month and year ("March 2024"), or null when it does not parse.
 */
fun String?.toLongDate(pattern: String): String? = reformat(this, pattern, "MMMM yyyy")

/**
 * The date text in [pattern] as its month alone ("March"), or null when it does not parse.
 */
fun String?.toShortDate(pattern: String): String? = reformat(this, pattern, "MMMM")

private fun reformat(date: String?, pattern: String, outPattern: String): String? {
    if (date.isNullOrEmpty()) return null
    return try {
        val parsed = SimpleDateFormat(pattern, Locale.ENGLISH).parse(date) ?: return null
        SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed)
    } catch (e: ParseException) {
        null
    }
}
