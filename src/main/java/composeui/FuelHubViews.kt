/*
 * Small composables of the fuel hub: two fixed layouts for out of region and location off, the
 * two-button service switch, and the load-error layout. Apart from the tab that CarWash remembers,
 * each one draws from its arguments and passes taps to the caller. Colors and texts come from
 * ColorIds and StringIds resources. The switch buttons and the try-again button take their inner
 * content from prebuilt composables.
 */
package composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import app.fuel.state.ServiceType
import app.resources.StringIds
import com.ralsator.android.fuel.view.TryAgainButtonContent
import fuel.R
import fuel.view.FuelHubComposableSingletons
import fuel.view.composeui.FuelHubLayouts
import fuel.view.composeui.FuelHubLayoutsComposables
import fuel.view.composeui.LocationDisabledLayout
import fuel.view.composeui.boldFont
import fuel.view.composeui.regularFont

/**
 * Outside both the mobile fuel and the car wash region: the hub's picture and both out-of-region
 * texts.
 */
@Composable
fun Home() {
    // The Column stacks the three pieces top to bottom in call order.
    Column(modifier = Modifier.fillMaxWidth()) {
        FuelHubComposableSingletons.`lambda-11`()
        FuelHubLayouts.OutMobileFuelRegion()
        FuelHubLayouts.OutMobileCarWashRegion()
    }
}

/**
 * Device location is off: the location card, whose button (onClick) leads to the settings.
 */
@Composable
fun CarWash(onClick: () -> Unit) {
    // remember keeps this tab across recompositions, starting at Fuel. It is created here, so no
    // caller can read or set it, and it starts over whenever CarWash leaves the composition.
    val selectedTab = remember { mutableStateOf(ServiceType.Fuel) }
    LocationDisabledLayout(onClick, selectedTab)
}

/**
 * Fuel / car wash tabs. The selected one is filled; each button only reports the tap, the caller
 * changes serviceType.
 */
@Composable
fun Switch(serviceType: MutableState<ServiceType>, onFuelSelected: () -> Unit, onCarWashSelected: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Recomputed from serviceType.value on every recomposition. Because that read is of a
        // MutableState, a caller's change redraws both buttons. With Fuel set, the first button
        // gets the selected colors and the second the unselected ones.
        SwitchButton(serviceType.value == ServiceType.Fuel, onFuelSelected, FuelHubLayoutsComposables.lambda1)
        SwitchButton(serviceType.value == ServiceType.CarWash, onCarWashSelected, FuelHubLayoutsComposables.lambda2)
    }
}

/**
 * The RowScope receiver is what allows weight(1f), so the two buttons split the row equally after
 * the 8.dp gap.
 */
@Composable
private fun RowScope.SwitchButton(selected: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // Background and content colors both follow the same selected flag, so a tab's fill and its
    // title change together.
    Button(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(if (selected) ColorIds.colorSelected else ColorIds.colorUnselected),
            contentColor = colorResource(if (selected) ColorIds.title_selected else ColorIds.title_unselected)
        ),
        content = content
    )
}

/**
 * The hub could not be loaded: the fuel error texts and a try-again button.
 */
@Composable
fun FuelHubErrorLayout(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringIds.fuelErrorTitle),
            color = colorResource(ColorIds.titleText),
            fontFamily = boldFont,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(StringIds.fuelErrorDescription),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(ColorIds.bodyText),
            fontFamily = regularFont,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center
        )
        // TryAgainButtonContent returns a RowScope lambda, which is called at once with the
        // button's own scope as receiver. The 1.dp border takes the outlined-button color.
        OutlinedButton(
            onClick = onRetry,
            modifier = Modifier.padding(top = 20.dp),
            shape = RoundedCornerShape(100.dp),
            border = BorderStroke(1.dp, colorResource(ColorIds.outlinedButtonBorder)),
            content = { TryAgainButtonContent(R.string.fuel_try_again).invoke(this) }
        )
    }
}
