package app.storelocator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ServiceType
import app.res.ColorDimens
import app.res.StringResources
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.getRightGrotesqueBold
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse

/**
 * Renders nothing but a 1-dp divider when the store offers neither fuel grades nor wash packages.
 * Otherwise it shows a tab row and the content of the selected tab.
 */
@Composable
fun FuelTabScreens(
    store: StoreDBModel,
    fuelPricesResponse: FuelMemberPriceResponse?,
) {
    // A null response, null fuel data or empty grade list all count as no fuel, because "== true"
    // maps null to false.
    val isFuelAvailable = fuelPricesResponse?.fuelData?.grades?.isNotEmpty() == true
    val isCarWashAvailable = store.carWashData?.washPackages?.isNotEmpty() == true

    // The tab set comes only from the two flags, e.g. grades present and no wash packages gives
    // FUEL with one tab.
    val availableTabs = when {
        isFuelAvailable && isCarWashAvailable -> ServiceType.FUEL_AND_CARWASH
        isFuelAvailable -> ServiceType.FUEL
        isCarWashAvailable -> ServiceType.CARWASH
        else -> null
    }

    if (availableTabs == null) {
        itemDivider(
            size = 1,
            color = ColorDimens.divider
        )
        return
    }

    // Kept across recompositions and starts at 0. Index 0 is Fuel Prices whenever fuel is offered,
    // and Car Wash when it is the only tab.
    var selectedTabIndex by remember { mutableStateOf(0) }

    // Titles must stay in the same order as the index checks below, where index 0 is fuel and
    // index 1 is car wash.
    val tabs = when (availableTabs) {
        ServiceType.FUEL_AND_CARWASH -> listOf("Fuel Prices", "Car Wash")
        ServiceType.FUEL -> listOf("Fuel Prices")
        ServiceType.CARWASH -> listOf("Car Wash")
        else -> listOf("")
    }

    // The 8-dp dividers before and after the column frame the whole fuel and car wash section.
    itemDivider(
        size = 8,
        color = ColorDimens.divider,
        topPadding = 0
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = colorResource(id = ColorDimens.tabRowBackground),
            contentColor = colorResource(id = ColorDimens.primaryText),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // tabPositions has one entry per title, so selectedTabIndex has to stay within
                    // the tabs list. The indicator is drawn 1.5 times the default height.
                    Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                        height = IndicatorHeight * 1.5f,
                        color = colorResource(id = ColorDimens.tabIndicator)
                    )
                }
            },
        ) {
            // Each tab's list index becomes selectedTabIndex on click, linking titles to the
            // content branches below.
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = { selectedTabIndex = index },
                    text = {
                        Text(
                            text = title,
                            fontFamily = getBasisGrotesqueProBold(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            lineHeight = 20.sp,
                            letterSpacing = (-0.1).sp,
                        )
                    }
                )
            }
        }

        // A 1-dp line separates the tab row from the tab content.
        itemDivider(
            size = 1,
            color = ColorDimens.divider
        )

        // Only the selected tab's content is composed; the other view is left out entirely.
        when (availableTabs) {
            ServiceType.FUEL_AND_CARWASH -> {
                // Fuel first (index 0), Car Wash second (index 1)
                when (selectedTabIndex) {
                    0 -> fuelPricesView(response = fuelPricesResponse)
                    1 -> carWashView(store = store)
                }
            }
            ServiceType.FUEL -> {
                // Here isFuelAvailable was true, so the response and its grade list are non-empty.
                if (selectedTabIndex == 0) {
                    fuelPricesView(response = fuelPricesResponse)
                }
            }
            ServiceType.CARWASH -> {
                if (selectedTabIndex == 0) {
                    carWashView(store = store)
                }
            }

            else -> {}
        }
    }

    itemDivider(
        size = 8,
        color = ColorDimens.divider,
        topPadding = 0
    )
}

/**
 * Centered title, message and a button that opens the device location settings.
 */
@Composable
fun LocationUnavailableView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 9.dp),
        verticalArrangement = Arrangement.Center

    ) {
        Text(
            text = "Location Unavailable",
            color = colorResource(id = ColorDimens.primaryText),
            fontSize = 28.sp,
            fontFamily = getRightGrotesqueBold(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 40.dp, end = 40.dp),
            lineHeight = 32.sp,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = StringResources.locationUnavailableMessage),
            color = colorResource(id = ColorDimens.secondaryText),
            fontSize = 16.sp,
            fontFamily = getBasisGrotesqueProMedium(),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 32.dp, end = 32.dp),
            lineHeight = 24.sp,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(15.dp))

        defaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = 20.dp, end = 20.dp),
            title = stringResource(id = StringResources.locationButtonTitle),
            onClick = {
              OpenLocationSettingsAction()
            },
        )

    }
}

/**
 * Centered empty-state title and message, with the message inset 45 dp on each side.
 */
@Composable
fun NoStoresFound() {
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .padding(all = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringResources.noStoresFoundTitle),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getBasisGrotesqueProBold(),
            lineHeight = 24.sp,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = ColorDimens.emptyStateText)
        )

        Text(
            text = stringResource(id = StringResources.noStoresFoundMessage),
            modifier = Modifier
                .padding(start = 45.dp, end = 45.dp, top = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = getBasisGrotesqueProMedium(),
            lineHeight = 20.sp,
            letterSpacing = (-0.1).sp,
            textAlign = TextAlign.Center,
            color = colorResource(id = ColorDimens.emptyStateText)
        )
    }
}
