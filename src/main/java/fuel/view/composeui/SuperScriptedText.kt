/*
 * Two composable builders turn a price string into an AnnotatedString: every character but the
 * last in a base span, the last character raised as a superscript at a caller-given size, then a
 * per-gallon suffix. They differ only in the suffix text and in the fixed fonts and sizes of the
 * base and suffix spans. Prices of zero or one character get no superscript and no suffix.
 */
package fuel.view.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun getSuperScriptedStringFromDollars(
    price: String,
    fontSize: TextUnit,
    color: Color,
): AnnotatedString {
    // Only the raised character uses the fontSize argument; the base span here sets no size and
    // inherits the surrounding text size.
    val superscriptStyle =
        SpanStyle(
            color = color,
            fontSize = fontSize,
            baselineShift = BaselineShift.Superscript,
        )
    // The last character of the price is drawn raised
    val middleDollar = if (price.length > 1) price.last() else null
    return buildAnnotatedString {
        // A price of "3.459" yields "3.45" plain, "9" raised, then "/gal" at 13 sp; an empty or
        // one-character price takes the else branch and is appended whole with no unit.
        if (middleDollar != null) {
            withStyle(SpanStyle(color = color)) {
                append(price.dropLast(1))
            }
            withStyle(superscriptStyle) { append(middleDollar) }
            withStyle(SpanStyle(color = color, fontSize = 13.sp)) { append("/gal") }
        } else {
            withStyle(SpanStyle(color = color)) {
                append(price)
            }
        }
    }
}

@Composable
fun getSuperScriptedStringFromDollarsPerGallon(
    price: String,
    fontSize: TextUnit,
    color: Color,
): AnnotatedString {
    val superscriptStyle =
        SpanStyle(
            color = color,
            fontSize = fontSize,
            baselineShift = BaselineShift.Superscript,
        )
    // The last character of the price is drawn raised
    val middleDollar = if (price.length > 1) price.last() else null
    return buildAnnotatedString {
        // For "3.459" this gives "3.45" in 28 sp thin, "9" raised at fontSize, then "/gallon" at
        // 16 sp regular.
        if (middleDollar != null) {
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = 28.sp,
                    fontFamily = thinFont,
                    letterSpacing = (-0.6).sp,
                    fontWeight = FontWeight.Thin,
                ),
            ) {
                append(price.dropLast(1))
            }
            withStyle(superscriptStyle) { append(middleDollar) }
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = 16.sp,
                    fontFamily = regularFont,
                    letterSpacing = (-0.1).sp,
                    fontWeight = FontWeight.Normal,
                ),
            ) {
                append("/gallon")
            }
        } else {
            // The fallback keeps the 28 sp thin base style but adds neither the raised character
            // nor the unit.
            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = 28.sp,
                    fontFamily = thinFont,
                    letterSpacing = (-0.6).sp,
                    fontWeight = FontWeight.Thin,
                ),
            ) {
                append(price)
            }
        }
    }
}
