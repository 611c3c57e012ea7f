/*
 * Wraps Material's OutlinedButton. Every styling parameter passes straight through with the
 * outlined defaults, and the only logic is choosing what goes inside the button.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Outlined action button used by the dialogs and sheets. It shows the given content, or the text
 * when no content is given.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    shape: Shape = RoundedCornerShape(100.dp),
    border: BorderStroke? = ButtonDefaults.outlinedBorder,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    // The 100.dp corner radius gives rounded ends at any usual button height.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding
    ) {
        // Given content wins and text is then ignored. With neither supplied, text defaults to an
        // empty string, so the button draws with a blank label.
        if (content != null) {
            content()
        } else {
            Text(text = text, textAlign = TextAlign.Center)
        }
    }
}
