package app.model

import android.telephony.PhoneNumberUtils

enum class InputType {
    NONE, PHONE_NUMBER, POSTAL_CODE, ZIP_CODE, INVITE_CODE, PASSCODE;

    /**
     * Only PHONE_NUMBER formats; every other type returns an empty string, not the input.
     */
    fun format(text: String): String {
        return when (this) {
            PHONE_NUMBER -> formatDigits(text)
            else -> ""
        }
    }

    /** The text as this type sends it (a phone number's digits); null for no text. */
    fun normalize(text: String?): String? = text?.let { if (this == PHONE_NUMBER) format(it) else it }

    companion object {
        // Keeps the digits and a leading '+'; letters are first mapped to keypad digits.
        private fun formatDigits(text: String?): String {
            // Null or empty input gives an empty string.
            if (text.isNullOrEmpty()) return ""

            val sb = StringBuilder()
            text.forEach { ch ->
                val digit = Character.digit(ch, 10)
                when {
                    digit != -1 -> {
                        sb.append(digit)
                    }
                    // A '+' is kept only before any digit, so "1+2" gives "12".
                    sb.isEmpty() && ch == '+' -> {
                        sb.append(ch)
                    }
                    // On the first letter the whole text is converted and parsed again; converted
                    // text has no letters, so this recurses once, e.g. "+1 (800) FLOWERS" gives
                    // "+18003569377".
                    ch in 'a'..'z' || ch in 'A'..'Z' -> return formatDigits(
                        PhoneNumberUtils.convertKeypadLettersToDigits(text)
                    )
                    else -> {} // Ignore other characters.
                }
            }
            return sb.toString()
        }
    }
}
