package app.fuel.picker

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.LocalTextStyle

@Composable
fun NumberWheelPicker(
    context: Context,
    modifier: Modifier = Modifier,
    onLabel: (Int) -> String = { it.toString() },
    selectedPumpNumber: Int,
    onValueChange: (Int) -> Unit,
    numbers: List<Int>,
    availableNumbers: List<Int>? = null,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // A null availableNumbers passes a null selectedList, not an empty one; labels default to the plain
    // decimal number.
    ListItemPicker(
        context = context,
        modifier = modifier,
        label = onLabel,
        selectedIndex = selectedPumpNumber,
        onValueChange = onValueChange,
        allPumpList = numbers.toList(),
        selectedList = availableNumbers?.toList(),
        textStyle = textStyle
    )
}
