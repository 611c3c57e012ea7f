package app.fuel.picker

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import i0.d3_2
import app.util.c0_2

@Composable
fun NumberWheelPicker(
    context: Context,
    modifier: Modifier = Modifier,
    onLabel: ((Int) -> String)? = { it.toString() },
    selected: Int,
    onValueChange: (Int) -> Unit,
    allPumpList: List<Int>,
    pumpList: List<Int>? = null,
    textStyle: TextStyle = d3_2.f().current
) {
    // A null pumpList passes a null enabledList, not an empty one; labels default to the plain
    // decimal number.
    ListItemPicker(
        context = context,
        modifier = modifier,
        onLabel = onLabel,
        selected = selected,
        onValueChange = onValueChange,
        list = c0_2.F0(allPumpList),
        enabledList = pumpList?.let { c0_2.F0(it) },
        textStyle = textStyle
    )
}
