/*
 * Draws a tab's label text at 16sp in bold, using the font from getBasisGrotesqueProBold and
 * slightly negative letter spacing.
 */
package app.storelocator.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold

class TabLabelText(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getBasisGrotesqueProBold(),
            letterSpacing = (-0.2).sp,
        )
    }
}
