/*
 * Formats and parses money amounts. Int cents are scaled by 0.01 and printed with a country symbol
 * from string resources, currency strings are parsed to BigDecimal, and cents become dollar
 * strings.
 */
package com.ralsator.android.secommon.util

import com.pelvitec.eleven.selfcheckout.StringResources
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

object CurrencyUtil {

    const val CURRENCY_US = "USD"

    fun getDoubleValue(amount: Double): Double {
        return getDoubleValue(amount, 0.0)
    }

    private fun getDoubleValue(amount: Double, defaultValue: Double): Double {
        return amount
    }

    /**
     * 1999 cents becomes 19.99, printed with two decimals after the symbol.
     */
    fun getTotalWithSymbol(amount: Int, country: String = "US"): String {
        return getTotalWithSymbol(0.01 * (amount), country)
    }

    fun getTotalWithSymbol(currentAmount: Int, amount: Double, country: String = "US"): String {
        return getTotalWithSymbol(0.01 * (currentAmount) + amount, country)
    }

    /**
     * Uses the device locale, so the decimal separator can be a comma.
     */
    fun getTotalWithSymbol(amount: Double, country: String = "US") = String.format(Locale.getDefault(),"${getCurrencySymbol(country)}%.2f",amount)

    /**
     * US and CA each pick their own symbol and any other country gets the default; without an
     * application the symbol is empty.
     */
    private fun getCurrencySymbol(country: String?): String {
        return ApplicationReferenceUtil.getApplication()?.resources.let {
            if (country == "US") {
                it?.getString(StringResources.usd_currency_symbol)
            } else if (country == "CA") {
                it?.getString(StringResources.cad_currency_symbol)
            } else {
                it?.getString(StringResources.default_currency_symbol)
            }
        }?:""
    }

    @Throws(ParseException::class)
    fun convertCurrencyStringToDouble(item: String?): Any {
        val format = NumberFormat.getNumberInstance(Locale.US)
        if (format is DecimalFormat) {
            format.isParseBigDecimal = true
        }
        return if (item != null) {
            // Strips everything but digits, '.' and ',', so "$1,234.50" parses to 1234.50. Null
            // returns the Double 0.0, which is why the result type is Any.
            format.parse(item.replace("[^\\d.,]".toRegex(), "")) as BigDecimal
        } else
            0.0
    }

    fun convertCurrencyIntToString(item: Int?): String? {

        return item?.let { amount ->
            if (amount in 10..99) {
                "\$0.$amount"
            }else {
                // Cents become dollars, so 1234 is returned as "$12.34" and 123456 as "$1,234.56".
                val strResult = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US)).format(BigDecimal.valueOf(amount.toLong(), 2))
                "\$" + strResult
            }
        }
    }
}
