/*
 * Builds the Compose pieces of a store locator: an address search with suggestions, store rows, a
 * fuel-price and car-wash tab block, and empty-state views. SearchStoreByAddress owns the search
 * text and writes a focus flag that the caller owns. That flag decides whether the my-location row
 * and the AddressListItem suggestions are shown, and a tap on a suggestion clears the text and
 * drops focus through callbacks. FuelTabScreens picks its tabs from the fuel grades and wash
 * packages, then shows FuelPricesView or CarWashView for the selected index; CarWashView delegates
 * its list to StoreCarWashDetails. StoreListItem uses formatStoreLabel in one flow, and the only
 * remembered state is the search text and the tab index.
 */
package app.storelocator.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProRegular
import com.ralsator.android.sedatalayer.models.database.StoreDBModel
import app.res.ColorDimens
import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources
import app.model2.AddressResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.sedatalayer.models.response.FuelMemberPriceResponse
import com.ralsator.android.sedatalayer.models.response.Grade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Tab
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.model.ServiceType
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import com.ralsator.android.secommon.util.compose.getRightGrotesqueBold
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import com.ralsator.android.secommon.R
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.model.BrandName
import app.model.FlowType2
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProRegular

/**
 * Draws one tappable 80 dp suggestion row for an address result, followed by a divider. It keeps
 * no state of its own and reports the tap only through its three callbacks.
 */
@Composable
fun AddressListItem(
    result: AddressResult,
    onItemClick: (AddressResult) -> Unit = {},
    focusManager: FocusManager,
    clearTextListener: (Boolean) -> Unit
) {
    // The clickable covers the whole 80 dp row, icon included, so tapping anywhere on it selects
    // the address.
    Row(
        Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable {
                // The order of steps matters. The text-clearing callback runs first; in
                // SearchStoreByAddress it empties the search field. Focus is dropped next, and
                // there the field's onFocusChanged turns the shared focus flag off, which hides
                // the suggestion block. Only then is the chosen result handed to onItemClick.
                clearTextListener(true)
                focusManager.clearFocus()
                onItemClick(result)
            }) {
        // The pin keeps its intrinsic size. The 20 dp start padding insets it from the row edge,
        // and the empty contentDescription is passed as given.
        Image(
            painter = painterResource(id = DrawableIds.ic_address_pin),
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically)
        )
        // This column is the row's only weighted child, so the 0.9 weight has no proportional
        // effect. The column takes all the width left after the icon, and its own 12 dp start and
        // 10 dp end padding apply inside that width.
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, end = 10.dp)
                .weight(0.9f)
                .align(Alignment.CenterVertically)) {
            // A null place falls back to an empty string, so the title line still composes, with
            // no text.
            Text(
                text = result.place ?: "",
                color = colorResource(id = ColorDimens.address_title_text),
                fontSize = 16.sp,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
            )
            // secondaryPlace is turned into text with toString and is cut off after two lines.
            Text(
                text = result.secondaryPlace.toString(),
                color = colorResource(id = ColorDimens.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProRegular,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                maxLines = 2,
            )
        }
    }
    // The divider is emitted after the Row rather than inside it. It is therefore not part of the
    // tap target and lands between consecutive suggestion rows.
    DividerLine(1, ColorDimens.divider_gray)
}

/**
 * Draws the Car Wash tab content: a two-column heading from string resources, above the package
 * list that StoreCarWashDetails draws for the same store.
 */
@Composable
private fun CarWashView(model: StoreDBModel) {

    // The heading row is a fixed 36 dp tall, and that height includes its 16 dp top padding. This
    // leaves 20 dp for the text, the same as its 20 sp line height.
    Row(
        Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(top = 16.dp)) {
        // The weights 2.6 and 0.4 split the row into 2.6/3 ≈ 86.7% and 0.4/3 ≈ 13.3% of the width,
        // for the package heading and the price heading.
        Column(Modifier.weight(2.6f)) {
            Text(
                text = stringResource(id = StringResources.car_wash_title_start),
                color = colorResource(id = ColorDimens.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.End,
                lineHeight = 20.sp,
            )
        }
        // The narrow end column holds the second heading, right-aligned so it sits over the
        // package prices below.
        Column(Modifier.weight(0.4f)) {
            Text(
                text = stringResource(id = StringResources.car_wash_title_end),
                color = colorResource(id = ColorDimens.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Right,
                lineHeight = 20.sp,
            )
        }
    }

    // Car wash and related details
    StoreCarWashDetails(model = model)
}

/**
 * Builds the store label that StoreListItem shows in one flow. A null or empty input returns null
 * so the caller can pick its own fallback. Any other input gets the prefix with no trimming:
 * "1234" becomes "Store# 1234", and " " becomes "Store#  " with two spaces.
 */
fun formatStoreLabel(storeName: String?): String? {
    if (storeName.isNullOrEmpty()) return null

    val stringBuilder = StringBuilder("Store# ").append(storeName)
    return stringBuilder.toString()
}

// Fuel price table: a title row with three columns, then one row per grade,
// separated by dividers.
@Composable
fun FuelPricesView(response: FuelMemberPriceResponse?) {
    // Column weights 2, 1.3 and 0.7 give 2/4 = 50%, 1.3/4 = 32.5% and 0.7/4 = 17.5% of the width.
    // The grade rows below use the same weights, so their values fall under these titles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(top = 20.dp)
    ) {
        Column(
            modifier = Modifier.weight(2f)
        ) {
            Text(
                text = stringResource(id = StringResources.gradeColumnTitle),
                color = colorResource(id = ColorDimens.columnTitleColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = (20).sp,
            )
        }
        Column(
            modifier = Modifier.weight(1.3f)
        ) {
            Text(
                text = stringResource(id = StringResources.priceColumnTitle),
                color = colorResource(id = ColorDimens.columnTitleColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = (20).sp,
            )
        }
        Column(
            modifier = Modifier.weight(0.7f)
        ) {
            Text(
                text = stringResource(id = StringResources.discountColumnTitle),
                color = colorResource(id = ColorDimens.columnTitleColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = basisGrotesqueProBold,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Start,
                lineHeight = (20).sp,
            )
        }
    }
    // If the response, its fuel data or the grade list is null, only the heading row is drawn. An
    // empty grade list gives the same result.
    val grades = response?.fuelData?.grades
    // Each grade gets a fixed 60 dp row with its cells centered vertically. The index is used only
    // for the divider check at the end of the loop body.
    grades?.forEachIndexed { index: Int, it: Grade ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The grade name is turned into text with toString and drawn at 16 sp in bold, larger
            // than the 13 sp column titles.
            Column(
                modifier = Modifier.weight(2f)
            ) {
                Text(
                    text = it.name.toString(),
                    color = colorResource(id = ColorDimens.gradeRowTextColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = (24).sp,
                )
            }
            // A null price label becomes an empty string before it is passed to
            // getSuperScriptedStringFromDollars with an 11 sp size and the row color. The
            // AnnotatedString it returns is drawn as the price cell.
            val priceLabel : AnnotatedString = getSuperScriptedStringFromDollars(
                it.priceLabel ?: "", 11.sp,colorResource(id = ColorDimens.gradeRowTextColor)
            )
            Column(
                modifier = Modifier.weight(1.3f)
            ) {
                Text(
                    text = priceLabel,
                    color = colorResource(id = ColorDimens.gradeRowTextColor),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = basisGrotesqueProMedium,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Start,
                    lineHeight = (24).sp,
                )
            }
            // The discount column is emitted only when discountPriceLabel is non-null. Without it,
            // the row's weights are 2 and 1.3. The grade and price cells then take 2/3.3 ≈ 60.6%
            // and 1.3/3.3 ≈ 39.4% of the width, instead of 50% and 32.5%.
            it.discountPriceLabel?.let { it2 ->
                Column(
                    modifier = Modifier.weight(0.7f)
                ) {
                    // The modifiers run in order: wrap, clip, background, padding. The tinted pill
                    // therefore gets 4 dp rounded corners, and the 10 dp side and 4 dp vertical
                    // padding fall inside the colored area, around the text.
                    Box(modifier = Modifier.wrapContentHeight()) {
                        Text(
                            text = getSuperScriptedStringFromDollars(it2,11.sp,colorResource(
                                id = ColorDimens.gradeRowTextColor)),
                            color = colorResource(id = ColorDimens.gradeRowTextColor),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = basisGrotesqueProBold,
                            letterSpacing = (-0.2).sp,
                            textAlign = TextAlign.Start,
                            lineHeight = (20).sp,

                            modifier = Modifier
                                .wrapContentHeight()
                                .clip(shape = RoundedCornerShape(4.dp))
                                .background(
                                    color = colorResource(id = ColorDimens.discountBackgroundColor)
                                )
                                .padding(
                                    start = 10.dp,
                                    end = 10.dp,
                                    top = 4.dp,
                                    bottom = 4.dp
                                )
                        )
                    }
                }
            }
        }
        // No divider after the last grade
        if (index + 1 < grades.size)
            // With three grades, indices 0 and 1 pass the check (1 < 3 and 2 < 3) and index 2
            // fails (3 < 3), so two dividers are drawn.
            ItemDivider(1, ColorDimens.dividerColor, 0)
    }
}

/**
 * Decides which service tabs a store gets, keeps the selected tab index, and draws the matching
 * content between dividers. When the store has neither fuel grades nor wash packages, it draws a
 * single divider and returns.
 */
@Composable
fun FuelTabScreens(
    store: StoreDBModel,
    fuelPricesResponse: FuelMemberPriceResponse?,
) {
    // Comparing with true turns the nullable chain into a plain Boolean. A null response, null
    // fuel data, null grades or an empty list all count as no fuel.
    val isFuelAvailable = fuelPricesResponse?.fuelData?.grades?.isNotEmpty() == true
    // The same rule applies to car wash: a null carWashData, null packages or an empty package
    // list count as no car wash.
    val isCarWashAvailable = store.carWashData?.washPackages?.isNotEmpty() == true

    // For example, a store with grades but an empty washPackages list gets FUEL, which means one
    // "Fuel Prices" tab and no Car Wash tab.
    val availableTabs = when {
        isFuelAvailable && isCarWashAvailable -> ServiceType.FUEL_AND_CARWASH
        isFuelAvailable -> ServiceType.FUEL
        isCarWashAvailable -> ServiceType.CARWASH
        else -> null
    }

    // This path returns before the remember call below, so no tab state is created for a store
    // with no services.
    if (availableTabs == null) {
        ItemDivider(
            start = 1,
            color = ColorDimens.divider
        )
        return
    }

    // Kept across recompositions while the tab set stays the same, and starts at 0. Index 0 is
    // Fuel Prices whenever fuel is offered, and Car Wash when it is the only tab.
    var selectedTabIndex by remember(availableTabs) { mutableStateOf(0) }

    // The titles are literal strings. Their order must match the index checks in the content
    // switch below, where "Fuel Prices" is index 0 whenever fuel is offered.
    val tabs = when (availableTabs) {
        ServiceType.FUEL_AND_CARWASH -> listOf("Fuel Prices", "Car Wash")
        ServiceType.FUEL -> listOf("Fuel Prices")
        ServiceType.CARWASH -> listOf("Car Wash")
        else -> listOf("")
    }

    // The tab block is wrapped in dividers on both sides. This one and the closing one at the end
    // use start 8 and end 0.
    ItemDivider(
        start = 8,
        color = ColorDimens.divider,
        end = 0
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // An edge padding of 0 dp keeps the first tab flush with the column's 20 dp horizontal
        // padding, instead of adding extra inset.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = colorResource(id = ColorDimens.tabRowBackground),
            contentColor = colorResource(id = ColorDimens.primaryText),
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                with(TabRowDefaults) {
                    // The indicator reads tabPositions[selectedTabIndex], so the index must stay
                    // below the tab count. Keying remember on availableTabs resets the index to 0
                    // when the set changes, for example from two tabs to one. The indicator is 1.5
                    // times the default indicator height.
                    Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                        height = IndicatorHeight * 1.5f,
                        color = colorResource(id = ColorDimens.tabIndicator)
                    )
                }
            },
        ) {
            // Each tab's click writes its own index into the remembered state. That recomposes the
            // indicator position and the content switch together.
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

        // This divider separates the tab row from the tab content below it, inside the padded
        // column.
        ItemDivider(
            start = 1,
            color = ColorDimens.divider
        )

        // The content is chosen from both the tab set and the index. In the single-tab cases, 0 is
        // the only index a tab click can set.
        when (availableTabs) {
            ServiceType.FUEL_AND_CARWASH -> {
                // Fuel first (index 0), Car Wash second (index 1)
                when (selectedTabIndex) {
                    0 -> FuelPricesView(response = fuelPricesResponse)
                    // The inner when has no else branch. Any index other than 0 or 1 would draw no
                    // content under the tabs.
                    1 -> CarWashView(model = store)
                }
            }
            ServiceType.FUEL -> {
                if (selectedTabIndex == 0) {
                    FuelPricesView(response = fuelPricesResponse)
                }
            }
            ServiceType.CARWASH -> {
                if (selectedTabIndex == 0) {
                    CarWashView(model = store)
                }
            }

            else -> {}
        }
    }

    // The closing divider sits outside the padded column, like the opening one, so both dividers
    // span the full width.
    ItemDivider(
        start = 8,
        color = ColorDimens.divider,
        end = 0
    )
}

/**
 * Draws the location-unavailable state: a fixed title, a message from string resources, and a
 * full-width button whose click calls OpenLocationSettingsAction.
 */
@Composable
fun LocationUnavailableView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 9.dp),
        verticalArrangement = Arrangement.Center

    ) {
        // The title is a literal string, not a resource. It uses 40 dp side padding against the
        // message's 32 dp, so it wraps in a slightly narrower block.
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
        // The 16 dp and 15 dp spacers set the gaps between the title, the message and the button.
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

        // The 60 dp height is set before the 20 dp horizontal padding. That padding insets the
        // button from the screen edges and does not change its height.
        DefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(start = 20.dp, end = 20.dp),
            text = stringResource(id = StringResources.locationButtonTitle),
            onClick = {
              OpenLocationSettingsAction()
            },
        )

    }
}

/**
 * Shows a centered title and message, both from string resources and both in the emptyStateText
 * color.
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
        // The title fills the width and centers its text, with 8 dp above it.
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

        // The message's 45 dp side padding makes it wrap in a narrower block than the title. The
        // 13 sp medium weight sets it apart from the 18 sp bold title.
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

/**
 * Address search for the store locator: a search field with a cancel action and,
 * while the field is focused, the my-location row and the list of suggested addresses.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)
@Composable
fun SearchStoreByAddress(
    modifier: Modifier = Modifier,
    textChangeListener: (String) -> Unit,
    addressList: List<AddressResult>,
    addressRowListener: (AddressResult) -> Unit,
    myLocationListener: (Boolean) -> Unit,
    focusListener: MutableState<Boolean>,
    cancelListener: (Boolean) -> Unit
) {
    // The search text lives only in this composable. Callers learn about edits only through
    // textChangeListener, and the remembered value survives recomposition.
    var searchText by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // The keyboard controller can be null, so every use of it below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // A true argument empties the field and a false one is ignored. This lambda is passed to
    // UseMyLocation and to every AddressListItem, so a tap in either place can reset the text.
    val onClearText: (Boolean) -> Unit = { if (it) searchText = "" }

    // The caller's modifier applies only to this container. The suggestion block further down is
    // emitted after this Column, as a sibling in whatever layout calls this function.
    Column(modifier = modifier.fillMaxWidth().background(colorResource(R.color.search_background))) {
        Row(modifier = Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 20.dp)) {
            // focusListener is state owned by the caller and written from three places here: focus
            // changes, text edits and Cancel. Each edit sets it to false and then to true, so it
            // ends true after typing. Its value selects the field weight, the placeholder, the
            // clear icon, the Cancel text and the suggestion block.
            OutlinedTextField(
                value = searchText,
                onValueChange = {
                    focusListener.value = false
                    searchText = it
                    textChangeListener(searchText)
                    focusListener.value = true
                },
                modifier = Modifier
                    .onFocusChanged { focusListener.value = it.isFocused }
                    .fillMaxWidth()
                    .weight(if (focusListener.value) 0.7f else 1.0f),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = basisGrotesqueProRegular
                ),
                placeholder = {
                    if (!focusListener.value) {
                        // The placeholder is emitted only while the flag is false, so the field
                        // shows no hint while it is focused, even when empty.
                        Text(
                            text = "Search by Location, Zip or City",
                            color = colorResource(R.color.search_hint),
                            fontSize = 16.sp,
                            fontFamily = basisGrotesqueProRegular,
                            maxLines = 1
                        )
                    }
                },
                leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (focusListener.value) {
                        // The clear icon resets only the local text. It does not call
                        // textChangeListener, cancelListener or any other callback.
                        IconButton(onClick = { searchText = "" }) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }),
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(R.color.search_text),
                    cursorColor = colorResource(R.color.search_text),
                    focusedBorderColor = colorResource(R.color.search_text),
                    unfocusedBorderColor = colorResource(R.color.search_border)
                )
            )
            // Cancel appears only while the flag is true. The field is the row's only weighted
            // child, so it takes whatever width Cancel leaves, and fills the whole 20 dp-inset row
            // when Cancel is hidden.
            if (focusListener.value) {
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp)
                        .clickable {
                            // Cancel empties the text and sets the flag to false directly, which
                            // hides Cancel and the suggestions on the next composition. It then
                            // clears focus, hides the keyboard, and finally notifies the caller
                            // with true.
                            searchText = ""
                            focusListener.value = false
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            cancelListener(true)
                        },
                    color = colorResource(R.color.search_text),
                    fontSize = 16.sp,
                    fontFamily = basisGrotesqueProBold,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            }
        }
    }
    // While the field counts as focused, this block draws the my-location row, the label and one
    // row per entry in addressList, in list order. Each row receives focusManager and onClearText,
    // so selecting it empties the field and drops focus.
    if (focusListener.value) {
        UseMyLocation(myLocationListener, keyboardController, focusManager, onClearText)
        // The label is a literal string, centered over the full width, with the search background
        // color behind it.
        Text(
            text = "SUGGESTIONS",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, bottom = 10.dp)
                .background(colorResource(R.color.search_background)),
            color = colorResource(R.color.suggestions_label),
            fontSize = 13.sp,
            fontFamily = basisGrotesqueProRegular,
            letterSpacing = (-0.2).sp,
            textAlign = TextAlign.Center
        )
        // FlowColumn composes every entry of addressList at once. An empty list leaves only the
        // my-location row and the label.
        FlowColumn(modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)) {
            for (address in addressList) {
                AddressListItem(address, addressRowListener, focusManager, onClearText)
            }
        }
    }
}

/**
 * Lists a store's wash packages. Each package gets a name and price row, then a row with a joined
 * description and optional feature chips, with dividers between packages. Nothing is drawn when
 * washPackages is null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StoreCarWashDetails(model :  StoreDBModel) {
    val washPackages = model.carWashData?.washPackages
    if (washPackages != null) {
        // The index is used only for the divider check after each package.
        washPackages.forEachIndexed {index, couresPackage ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 2.7 and 0.3 give the package name 90% of the width and the price 10%.
                Column(
                    modifier = Modifier.weight(2.7f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = couresPackage.name.toString(),
                        color = colorResource(id = ColorDimens.packageText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.2).sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                }
                Column(
                    modifier = Modifier.weight(0.3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The price is turned into text with toString and aligned to the end of its
                    // narrow column.
                    Text(
                        text = couresPackage.priceLabel.toString(),
                        color = colorResource(id = ColorDimens.packageText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = basisGrotesqueProMedium,
                        letterSpacing = (-0.2).sp,
                        textAlign = TextAlign.End,
                        lineHeight = 24.sp
                    )
                }
            }

            // The description list is joined with a comma and no space, so ["Foam", "Wax"] becomes
            // "Foam,Wax". An empty list gives "", which hides the description column.
            val descriptionText =
                couresPackage.description.joinToString(",")
            // additionalDescription holds the chip texts. When it is empty, neither the chips nor
            // the "+" are drawn.
            val additionalListData = couresPackage.additionalDescription

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp,bottom = 18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The description column has weight 1. When it is the only weighted child in the
                // row, it takes all of the row's width.
                if(descriptionText.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = descriptionText,
                            color = colorResource(id = ColorDimens.packageDescription),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = basisGrotesqueProBold,
                            letterSpacing = (-0.2).sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp
                        )
                    }
                }

                // The "+" appears only when both a description and chips exist. The empty Column
                // with weight 0.1 holds a gap before it. With all three parts present, weights 1,
                // 0.1 and 2 split the width left after the "+" into about 32%, 3% and 65%.
                if(descriptionText.isNotEmpty() && additionalListData.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(0.1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                    }
                    Text(
                        text = "+",
                        color = colorResource(id = ColorDimens.packageDescription),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = basisGrotesqueProBold,
                        letterSpacing = (-0.2).sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    )
                }

                // When there is no description, the chip column is the only weighted child and
                // takes the full row width.
                if(additionalListData.isNotEmpty()){
                    Column(
                        modifier = Modifier.weight(2f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // At most two chips share a line; a third chip starts a new line.
                        FlowRow(modifier = Modifier.padding(8.dp), maxItemsInEachRow = 2) {
                            // Each chip has 5 dp of padding outside its tint. The tint is
                            // washFeature at 7% alpha with 4 dp corners, the padding inside it is
                            // 8 dp by 1 dp, and the text uses the full washFeature color.
                            additionalListData.forEach { item ->
                                Text(
                                    text = item,
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(5.dp)
                                        .background(
                                            colorResource(id = ColorDimens.washFeature).copy(alpha = 0.07f),
                                            shape = RoundedCornerShape(4.dp)
                                        )
                                        .padding(
                                            horizontal = 8.dp,
                                            vertical = 1.dp
                                        ),
                                    color = colorResource(id= ColorDimens.washFeature),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = basisGrotesqueProBold,
                                    letterSpacing = (-0.2).sp,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                    }
                }
            }
            // Divider between packages, none after the last one
            if (index + 1 < washPackages.size) {
                // With two packages, only index 0 passes the check (1 < 2), so a single divider
                // separates them.
                ItemDivider(1, ColorDimens.divider, 0)
            }
        }
    }
}

/**
 * Draws one store row: brand logo, title and detail lines, then a chevron, followed by a divider.
 * The selection flag switches both the background and the chevron, and a tap anywhere on the row
 * calls onClick.
 */
@Composable
fun StoreListItem(
    flowType: FlowType2?,
    store: StoreDBModel,
    selection: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The selection only changes colors and the chevron. The row's content and layout are the same
    // in both states.
    val rowBackground = if (selection) {
        colorResource(ColorDimens.selectedBackground)
    } else {
        colorResource(ColorDimens.unselectedBackground)
    }
    Row(
        modifier = Modifier
            .background(rowBackground)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
    ) {
        // Brand logo; unknown brands fall back to the default logo
        val logoResource = when (store.brand?.name) {
            // The brand name is compared with each BrandName displayName. SEVEN_ELEVEN uses the
            // same defaultBrandLogo as a null brand or an unmatched name.
            BrandName.SEVEN_ELEVEN.displayName -> painterResource(id = DrawableIds.defaultBrandLogo)
            BrandName.SPEEDWAY.displayName -> painterResource(id = DrawableIds.secondaryBrandLogo)
            BrandName.STRIPES.displayName -> painterResource(id = DrawableIds.tertiaryBrandLogo)
            else -> painterResource(id = DrawableIds.defaultBrandLogo)
        }
        Image(
            painter = logoResource,
            contentDescription = "",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp)
                .align(Alignment.CenterVertically)
        )
        // This is the only weighted child in the row, so it fills the space between the logo and
        // the chevron. Its 18 dp vertical padding sets the row height around the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 10.dp, top = 18.dp, bottom = 18.dp)
                .weight(.90f)
        ) {
            // In SENOW_FLOW, the title is "Store# " plus the store id, or empty when the id is
            // null or empty. Every other flow, including a null flowType, shows store.name, or
            // empty when it is null.
            Text(
                text = if (flowType == FlowType2.SENOW_FLOW) formatStoreLabel(store.id) ?: "" else store.name ?: "",
                color = colorResource(id = ColorDimens.titleColor),
                fontSize = 16.sp,
                fontFamily = getBasisGrotesqueProBold(),
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Start
            )
            // The address, city and state are joined with commas through a string template, and
            // the line is cut off after two lines.
            Text(
                text = "${store.address}, ${store.city}, ${store.state}",
                color = colorResource(id = ColorDimens.addressColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = getBasisGrotesqueProRegular(),
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Start,
                maxLines = 2,
            )
            // In SENOW_FLOW, the distance and hours line is left out entirely.
            if (flowType != FlowType2.SENOW_FLOW) {
                val annotatedString = buildAnnotatedString {
                    // Start with distance in its own span using addressColor
                    withStyle(SpanStyle(
                        color = colorResource(ColorDimens.addressColor)
                    )) {
                        // The distance always comes first in addressColor, or as an empty span
                        // when distanceLabel is null.
                        append(store.distanceLabel ?: "")
                    }
                    
                    // Add store hours message with appropriate color
                    store.hours?.message?.let { hoursMessage ->
                        when {
                            // The comparison ignores case. For example, distanceLabel "1.2 mi"
                            // with the message "open now" gives "1.2 mi • open now", with the
                            // message in the open color and in bold. A message other than these
                            // three adds nothing, not even the separator.
                            hoursMessage.equals("Open 24/7", ignoreCase = true) || hoursMessage.equals("Open Now", ignoreCase = true) -> {
                                // Add separator
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.addressColor)
                                )) {
                                    append(" • ")
                                }
                                // Add the hours message in the open color
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.open),
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                                )) {
                                    append(hoursMessage)
                                }
                            }
                            // "Closed", in any case, gets the same separator, followed by the
                            // message in bold in the closed color.
                            hoursMessage.equals("Closed", ignoreCase = true) -> {
                                // Add separator with addressColor
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.addressColor)
                                )) {
                                    append(" • ")
                                }
                                // Add the Closed message in the closed color and bold
                                withStyle(SpanStyle(
                                    color = colorResource(ColorDimens.closed),
                                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                                )) {
                                    append(hoursMessage)
                                }
                            }
                        }
                    }
                }
                // No color is passed to this Text, so each part takes the color set on its own
                // span.
                Text(
                    text = annotatedString,
                    // color is specified in each SpanStyle above
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getBasisGrotesqueProRegular(),
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.Start
                )
            }
        }
        // The chevron points down while the row is not selected and up while it is selected.
        Image(
            painter = if (!selection) painterResource(id = DrawableIds.chevron_down) else painterResource(
                id = DrawableIds.chevron_up
            ),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(end = 16.dp)
                .align(Alignment.CenterVertically)
        )
    }
    // The divider is drawn after the Row, outside the clickable area. It uses the
    // selectedBackground color whether or not the row is selected.
    ItemDivider(1, ColorDimens.selectedBackground)
}
