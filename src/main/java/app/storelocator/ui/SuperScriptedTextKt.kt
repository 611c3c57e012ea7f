/*
 * Builds an AnnotatedString for a price from two span styles that share the caller's colour. One
 * style is plain, and the other uses the caller's font size with a superscript baseline shift. A
 * new string is built on each call and no state is kept.
 */
package app.storelocator.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

// Shifts the last character of the price away from the baseline; prices of one character stay plain.
@Composable
fun getSuperScriptedStringFromDollars(price: String, fontSize: TextUnit, color: Color): AnnotatedString {

    // Only the raised span sets a font size. The plain span takes whatever size the Text showing
    // the string applies.
    val superScriptedNormalTextStyle = SpanStyle(
        color = color,
        fontSize = fontSize,
        baselineShift = BaselineShift.Superscript
    )

    val normalSizeTextStyle = SpanStyle(
        color = color,
    )
    // For "4.99", last is '9', so "4.9" is plain and "9" is raised. Both "" and "5" give null and
    // take the plain branch.
    val last = if ((price.length) > 1) {
        price.lastOrNull()
    } else {
        null
    }

    val builder = AnnotatedString.Builder()
    return if (last != null) {
        builder.withStyle(normalSizeTextStyle) {
            builder.append(price.dropLast(1))
        }

        builder.withStyle(superScriptedNormalTextStyle) {
            builder.append(last)
        }
        builder.toAnnotatedString()
    } else {
        builder.withStyle(normalSizeTextStyle) {
            builder.append(price)
        }
        builder.toAnnotatedString()
    }
}
