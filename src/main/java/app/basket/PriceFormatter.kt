package app.basket

import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import app.resources.StringIds
import java.util.Locale

class PriceFormatter {

    fun getCurrencySymbol(): String {
        // With no application reference the symbol is empty, so 3.5 prints as "3.50".
        val application = ApplicationReferenceUtil.getApplication() ?: return ""
        return application.resources.getString(StringIds.usdCurrencySymbol)
    }
    fun formatPrice(aNumber: Double?): String {
        // Rounds to two decimals using the default locale's separator. A null number prints
        // "null".
        return String.format(Locale.getDefault(), getCurrencySymbol() + "%.2f", aNumber)
    }

    companion object {
        /** The form of the dates that the self-checkout server sends, e.g. an order's created. */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /** A total in dollars as the checkout shows it, e.g. 3.5 gives "$3.50". */
        @JvmStatic
        fun formatTotal(amount: Double?): String = PriceFormatter().formatPrice(amount)

        /** An amount in dollars rounded to cents, e.g. 3.456 gives 3.46; null stays null. */
        @JvmStatic
        fun format(amount: Double?): Double? = amount?.let { Math.round(it * 100) / 100.0 }

        /** An amount in dollars as whole cents, e.g. 3.45 gives 345; null gives 0. */
        @JvmStatic
        fun toCents(amount: Double?): Int = if (amount == null) 0 else Math.round(amount * 100).toInt()

        /** True when the service refused the session's token (401 or 403): fetch a new one and retry. */
        @JvmStatic
        fun isTokenRejected(response: n.ApiResponse<*>?, activity: android.app.Activity): Boolean {
            val code = (response?.getError() as? retrofit2.HttpException)?.code()
            return code == 401 || code == 403
        }

        /** This device's first IPv4 address that is not a loopback one; null when it has none. */
        @JvmStatic
        fun getIpAddress(): String? {
            for (networkInterface in java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                for (address in java.util.Collections.list(networkInterface.inetAddresses)) {
                    if (!address.isLoopbackAddress && address is java.net.Inet4Address) return address.hostAddress
                }
            }
            return null
        }

        /** True in a build that is not debuggable; with no application reference, a release. */
        @JvmStatic
        fun isRelease(): Boolean {
            val application = ApplicationReferenceUtil.getApplication() ?: return true
            return application.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE == 0
        }

        /** Shows (1) or hides (0) a view by its alpha, e.g. a sticky header. */
        @JvmStatic
        fun setViewAlpha(view: android.view.View, alpha: Float) {
            view.alpha = alpha
        }

        /** The time of a date written in the given form, read as UTC; null when it can't be read. */
        @JvmStatic
        fun getTimeInMillis(date: String?, format: String): Long? {
            if (date == null) return null
            val parser = java.text.SimpleDateFormat(format, Locale.US)
            parser.timeZone = java.util.TimeZone.getTimeZone("UTC")
            return try { parser.parse(date)?.time } catch (e: java.text.ParseException) { null }
        }
    }
}
