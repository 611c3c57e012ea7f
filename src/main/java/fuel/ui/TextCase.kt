/*
 * Extension that lowercases a string, then uppercases the first character of each space-separated
 * word.
 */
package fuel.ui

import java.util.Locale

fun String.titleCase(): String = this
    .lowercase(Locale.ROOT)
    .split(" ")
    .joinToString(" ") { word ->
        if (word.isNotEmpty()) {
            val first = word[0]
            val firstUpper = if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first.toString()

            firstUpper + word.substring(1)
        } else {
            word
        }
    }
