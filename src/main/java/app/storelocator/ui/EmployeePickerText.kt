/*
 * Composable that shows a title over a body text in a full-width column, with 20dp of padding at
 * the sides and 10dp above and below. The title is 18sp bold and the body is 13sp medium, 6dp
 * below it, and both use the primary text color. It holds no state, so it redraws only when title
 * or body change.
 */
package app.storelocator.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.res.ColorDimens
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium

/**
 * The heading and body shown above a store's details when an employee picks a store.
 */
@Composable
fun EmployeePickerText(
    title: String,
    body: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        // Takes the column's width, so a long title wraps inside the 20dp side padding.
        Text(
            text = title,
            color = colorResource(ColorDimens.textPrimary),
            fontSize = TextUnit(18F, TextUnitType.Sp),
            fontFamily = basisGrotesqueProBold
        )
        // The 6dp top padding is the only gap between the title and the body.
        Text(
            text = body,
            modifier = Modifier.padding(top = 6.dp),
            color = colorResource(ColorDimens.textPrimary),
            fontSize = TextUnit(13F, TextUnitType.Sp),
            fontFamily = basisGrotesqueProMedium
        )
    }
}
