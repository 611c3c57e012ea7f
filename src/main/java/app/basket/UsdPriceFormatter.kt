/*
 * Turns cents or dollar amounts into price text with a dollar sign. formatCents writes the sign as
 * a literal, while formatAmount reads it from a string resource.
 */
package app.basket

import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import app.resources.StringIds
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class UsdPriceFormatter {

    fun getCurrencySymbol(): String {
        val application = ApplicationReferenceUtil.getApplication() ?: return ""
        return application.resources.getString(StringIds.usdCurrencySymbol)
    }

    fun formatCents(item: Int?): String {
        val cents = item ?: return ""
        // Amounts from 10 to 99 cents are built by hand, so 45 gives "$0.45". All others go
        // through a BigDecimal with scale 2 and a US-grouped pattern, so 123456 gives "$1,234.56"
        // and 5 gives "$0.05".
        return if (cents in 10..99) {
            "$0.$cents"
        } else {
            val formatter = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
            val formatted = formatter.format(BigDecimal.valueOf(cents.toLong(), 2))
            "$"+formatted
        }
    }

    /**
     * Uses the default locale, so the decimal separator can differ from formatCents. The symbol is
     * empty when no application reference is available.
     */
    fun formatAmount(amount: Double): String {
        return String.format(Locale.getDefault(), getCurrencySymbol() + "%.2f", amount)
    }

    /**
     * Multiplies by 0.01 in floating point and relies on %.2f rounding, so 1999 prints with two
     * decimals as 19.99.
     */
    fun formatCentsValue(item: Int): String {
        val value = .01 * item
        return formatAmount(value)
    }


}
