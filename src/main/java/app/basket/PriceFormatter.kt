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
}
