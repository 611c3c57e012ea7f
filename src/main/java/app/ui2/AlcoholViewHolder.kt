/*
 * Decides alcohol rules for a product and binds an availability label. The companion helpers work
 * without a view: they detect alcohol by tags, check an address blacklist flag, work out a
 * purchase limit and test the current local time against per-day sale windows. Only
 * bindAvailability touches views, and it reuses one background drawable per holder.
 */
package app.ui2

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralsator.android.sevennowdelivery.R
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.model.alcohol.AlcoholModel
import com.ralsator.android.sevennowdelivery.model.deliveryStore.AlcoholRestriction
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

open class AlcoholViewHolder(view: Any) : RecyclerView.ViewHolder(view as View) {

    companion object{
        /**
         * Non-empty meta_tags win over tags; null and empty lists both fall through to the next
         * choice.
         */
        fun getAlcoholTags(product: SENProductDetails): List<String?> {
            return when {
                !product.meta_tags.isNullOrEmpty() -> product.meta_tags
                !product.tags.isNullOrEmpty() -> product.tags
                else -> emptyList()
            }
        }

        fun hasAlcoholTags(product: SENProductDetails): Boolean {
            val alcoholTags = listOf("alcohol", "beer", "wine", "liquor", "abv_under_51")
            // Tags must match exactly and by case, so "Beer" does not count as alcohol.
            return getAlcoholTags(product).any { tag -> alcoholTags.any { it == tag } }
        }

        fun isAlcoholBlacklisted(model: AlcoholModel?): Boolean {
            // A null model or a null flag both count as not blacklisted.
            return model?.alcohol_blacklisted_address == true
        }

        fun computeLimit(
            canCarry: Boolean?,
            minNeeded: Int?,
            maxAllowed: Int?,
            currentAlcoholCount: Int
        ): Pair<Boolean, Int> {
            // Both null and false for canCarry give (false, -1).
            if (canCarry == null || !canCarry) return Pair(false, -1)

            val liquorMax = when {
                // With minNeeded -1 and maxAllowed 5 no branch matches, so the limit is 0. A lone
                // negative minNeeded passes through unchanged.
                minNeeded != null && maxAllowed != null && minNeeded >= 0 && maxAllowed >= 0 ->
                    minNeeded.coerceAtMost(maxAllowed)

                minNeeded != null && maxAllowed == null -> minNeeded
                minNeeded == null && maxAllowed != null -> maxAllowed
                else -> 0
            }

            // With minNeeded 3 and maxAllowed 5 the limit is 3: a count of 2 gives (true, 3), a
            // count of 3 gives (false, 3), and a limit of 0 with a count of 0 gives (false, -1).
            return when {
                canCarry == true && currentAlcoholCount < liquorMax ->
                    Pair(true, liquorMax)
                canCarry == true && currentAlcoholCount > 0 && currentAlcoholCount >= liquorMax ->
                    Pair(false, liquorMax)
                else -> Pair(false, -1)
            }
        }


        fun formatTime(inputTime: String): String {
            val inputFormatter = DateTimeFormatter.ofPattern("HHmm")
            val outputFormat = DateTimeFormatter.ofPattern("HH:mm")
            // Input must be four digits in HHmm form, such as "0930" becoming "09:30". Any other
            // shape throws DateTimeParseException.
            val parsedTime = LocalTime.parse(inputTime, inputFormatter)
            return parsedTime.format(outputFormat)
        }


        fun isWithinSaleHours(
            restriction: AlcoholRestriction?,
        ): Boolean {
            // With no restriction data, sale is not allowed.
            if (restriction == null) return false

            val zoneId = ZoneId.systemDefault()
            val nowZoned = ZonedDateTime.now(zoneId)
            // The day name follows the device locale and is compared without regard to case, so
            // entry days must be spelled in that locale's language.
            val formattedCurrentDayOfWeek = nowZoned.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val currentTime = LocalTime.now(zoneId)

            restriction.time?.forEach { timeEntry ->
                if (timeEntry?.day?.lowercase() == formattedCurrentDayOfWeek.lowercase()) {
                    // Only the first sale-hour window of the matching day decides the result
                    timeEntry.sale_hours?.forEach { sale ->

                        val startRaw = sale?.start_time
                        val endRaw = sale?.end_time

                        val startFormatted = startRaw?.let { formatTime(it) }
                        val endFormatted = endRaw?.let { formatTime(it) }

                        val start = LocalTime.parse(startFormatted, DateTimeFormatter.ofPattern("HH:mm"))
                        val end = LocalTime.parse(endFormatted, DateTimeFormatter.ofPattern("HH:mm"))

                        var canBuy = false

                        // Both bounds are exclusive: for a 0900 to 2200 window, 12:00 is true,
                        // while 09:00 and 22:00 are false.
                        if (currentTime.isAfter(start) && currentTime.isBefore(end)) {
                            canBuy = true
                        }
                        return canBuy

                    }
                }
            }

            // This is reached when no day matches or the matching day has no sale windows.
            return false
        }
    }

    /**
     * The drawable is loaded once from the item's context and may be null if it cannot be
     * resolved.
     */
    val background = ContextCompat.getDrawable(itemView.context, R.drawable.rectangular_grey_bottom_border)
        ?.let(DrawableCompat::wrap)


    fun bindAvailability(
        availContainer: ConstraintLayout?,
        availValue: TextView,
        prefix: String?
    ) {
        availContainer?.visibility = View.VISIBLE
        availContainer?.background = background

        // Null, empty or "Available" in any case shows "Unavailable". Any other prefix is shown as
        // given, always in the unavailable colour.
        availValue.text = when {
            prefix.isNullOrEmpty() || prefix.equals("Available", true) -> "Unavailable"
            else -> prefix
        }
        availValue.setTextColor(AppCompatResources.getColorStateList(itemView.context, R.color.unavailable))
    }
}
