/*
 * Four composables build the price lock screen: a price lock card, a participating store list, an
 * expandable rule panel and a single store row. BestPriceLayout picks its content by checking the
 * PriceLockViewState in a fixed order, and only its arrow button calls onClick.
 * ParticipatingStoreLayout watches the StoreLocatorViewModel's screenState; once that is Synced,
 * it collects storesFlow and draws each StoreDBModel through StoreLocatorListView.
 * PriceLockMoreInfo keeps its own remembered expanded flag, so each instance opens and closes on
 * its own.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fuel.R
import app.fuel.state.PriceLockViewState
import store.Sync.SyncFailed
import store.Sync.Synced
import store.Sync.Syncing
import com.ralsator.android.secommon.viewmodel.StoreLocatorViewModel
import com.ralsator.android.sedatalayer.models.database.StoreDBModel

/**
 * Draws one fixed-size card whose body depends on viewState. The checks run top to bottom and the
 * first true one wins, so a state for which isLoadingOrError() is true never reaches the later
 * branches. When no check is true, the card shows only its empty background column.
 * priceLockExpiry is inserted into the expiry format string as given, and onClick fires only from
 * the arrow button, not from a tap elsewhere on the card.
 */
@Composable
fun BestPriceLayout(
    priceLockExpiry: String,
    viewState: PriceLockViewState,
    onClick: () -> Unit = {}
) {
    // The outer padding comes after the 130dp size, so it takes space out of those 130dp instead
    // of adding to them.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .size(130.dp)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)
            .padding(0.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier
                .size(130.dp)
                .background(colorResource(id = R.color.price_lock_card_background)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {

            // Loading and error share one spinner, so an error state shows no message on this
            // card.
            if (viewState.isLoadingOrError()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .padding(20.dp)
                        .padding(end = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    FuelLoader(
                        R.color.price_lock_card_background,
                        R.color.loader_color,
                        60,
                        5
                    )
                }
            } else if (viewState.isLoading()) {
                // A spacer painted in the card colour keeps the card blank, with no spinner.
                Spacer(
                    modifier = Modifier
                        .background(colorResource(id = R.color.price_lock_card_background))
                        .fillMaxWidth()
                        .height(160.dp)
                        .padding(20.dp)
                        .padding(end = 0.dp)
                )
            } else if (viewState.isCancelled()) {
                // The top row holds the title block on the left and the price on the right. The
                // extra end padding of 0dp adds nothing after the 20dp end padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 15.dp)
                        .padding(end = 0.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the icon and texts whatever width is left after the price
                    // row takes its wrapped size, so a longer price label narrows the title
                    // column.
                    Row(modifier = Modifier.weight(1f)) {
                        Image(
                            painter = painterResource(id = R.drawable.price_lock_icon),
                            contentDescription = "",
                            modifier = Modifier.wrapContentSize(),
                            contentScale = ContentScale.Fit
                        )
                        Column(modifier = Modifier.wrapContentSize()) {
                            Text(
                                stringResource(id = R.string.price_lock_title),
                                modifier = Modifier.padding(start = 15.dp, top = 5.dp),
                                color = colorResource(id = R.color.price_lock_text),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = regularFontFamily,
                                letterSpacing = (-0.2).sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp
                            )
                            // If there is no fuelPriceLockDBModel or its grade is null, this line
                            // shows an empty string.
                            Text(
                                viewState.fuelPriceLockDBModel?.fuelGrade ?: "",
                                modifier = Modifier.padding(start = 15.dp, top = 0.dp),
                                color = colorResource(id = R.color.price_lock_text),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = regularFontFamily,
                                letterSpacing = (-0.1).sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 20.sp
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // The price label goes through getSuperScriptedStringFromDollars with a
                        // 15sp size and the card's text colour. A missing model or label passes an
                        // empty string.
                        Text(
                            getSuperScriptedStringFromDollars(
                                viewState.fuelPriceLockDBModel?.fuelPriceLabel ?: "",
                                15.sp,
                                colorResource(id = R.color.price_lock_text)
                            ),
                            fontWeight = FontWeight.Bold,
                            fontFamily = boldFontFamily,
                            letterSpacing = (-0.6).sp,
                            textAlign = TextAlign.End,
                            lineHeight = 32.sp
                        )
                    }
                }
                // The expiry text and the arrow button split this row evenly through their equal
                // 0.5 weights. For example, a row with 300dp left after padding gives each of them
                // 150dp.
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 25.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // String.format uses the device's default locale. The format resource gets
                    // only the one priceLockExpiry argument, so a second placeholder in it would
                    // throw when formatted.
                    Text(
                        String.format(stringResource(id = R.string.price_lock_expiry_format), priceLockExpiry),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f)
                            .padding(0.dp),
                        color = colorResource(id = R.color.price_lock_text),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = boldFontFamily,
                        letterSpacing = (-0.1).sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                    // Zero content padding lets the arrow icon sit centred in the circular button
                    // with no extra inset.
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .weight(0.5f)
                            .padding(0.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.button_background),
                            contentColor = Color.White
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowForward,
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows an uppercase heading, then content chosen by the view model's sync state. That is a
 * spinner while syncing or before any state exists, nothing on SyncFailed, and the store list once
 * Synced.
 */
@Composable
fun ParticipatingStoreLayout(storeLocatorViewModel: StoreLocatorViewModel) {
    // observeAsState recomposes this function on each LiveData change. Its value is null until the
    // LiveData holds one.
    val screenState by storeLocatorViewModel.screenState.observeAsState()

    Text(
        stringResource(id = R.string.participating_stores).uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
        color = colorResource(id = R.color.secondary_text),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = boldFontFamily,
        letterSpacing = (-0.1).sp,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis
    )
    // when compares screenState with the three Sync values. Any other value, null included, falls
    // to else and shows the spinner.
    when (screenState) {
        Syncing -> {
            FuelLoader(
                R.color.store_list_background,
                R.color.loader_color,
                30,
                4
            )
        }

        // A failed sync leaves only the heading visible; nothing else is drawn here.
        SyncFailed -> {

        }

        Synced -> {
            // storesFlow is collected only while the state is Synced. On entering this branch,
            // collectAsState starts from the flow's current value, so no empty frame appears
            // first.
            val stores by storeLocatorViewModel.storesFlow.collectAsState()
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp)
            ) {
                // mapIndexed is used here only for its item calls, and its result list is thrown
                // away. For three stores it adds five items: store, divider, store, divider,
                // store. An empty list adds nothing, leaving just the heading. The items have no
                // keys, so they are tracked by position.
                stores.mapIndexed { index, store ->
                    // Divider between consecutive stores
                    if (index > 0) {
                        item { Divider() }
                    }
                    item {
                        StoreLocatorListView(store)
                    }
                }
            }
        }

        else -> {
            FuelLoader(
                R.color.store_list_background,
                R.color.loader_color,
                30,
                4
            )
        }
    }
}

/**
 * Shows a more-info header that opens and closes the priceLockRule text on tap. A divider is drawn
 * above the header. The rule text sits below in its own block with the same background, so the two
 * read as one panel.
 */
@Composable
fun PriceLockMoreInfo(priceLockRule: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // remember keeps the flag across recompositions, but not after this composable leaves the
        // composition, so it starts collapsed each time it comes back.
        var expandedState by remember { mutableStateOf(false) }

        Divider(1, R.color.bullet_number_color)
        // clickable comes after the padding, so only the area inside the 20dp insets opens or
        // closes the panel. The background comes before the padding and so covers the whole strip.
        // indication = null removes the press ripple.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.more_info_background))
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Each tap flips the flag, which recomposes both the arrow image and the rule
                    // text block below.
                    expandedState = !expandedState
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id = R.string.more_info_title),
                    color = colorResource(id = R.color.primary_text),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = boldFontFamily,
                    letterSpacing = (-0.2).sp,
                    lineHeight = 24.sp
                )
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // ic_expanded is shown while expandedState is true, the same state in which
                    // the rule text is shown.
                    Image(
                        painter = painterResource(
                            id = if (expandedState) R.drawable.ic_expanded else R.drawable.ic_collapsed
                        ),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
        // The rule text shows while expandedState is true, so it is hidden on first display and
        // visible after the first tap.
        if (expandedState) {
            Text(
                priceLockRule,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colorResource(id = R.color.more_info_background))
                    .padding(start = 20.dp, end = 20.dp, bottom = 30.dp),
                color = colorResource(id = R.color.secondary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFontFamily,
                letterSpacing = (-0.5).sp,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Draws one store: city and distance on the first line, the joined address on the second. Any null
 * field shows as empty text.
 */
@Composable
fun StoreLocatorListView(storeDBModel: StoreDBModel) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colorResource(id = R.color.store_list_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 0.7 and 0.3 weights split the row. For example, 300dp gives the city 210dp and
            // the distance 90dp, with the distance right-aligned.
            Text(
                storeDBModel.city ?: "",
                modifier = Modifier.weight(0.7f),
                color = colorResource(id = R.color.primary_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = boldFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Text(
                storeDBModel.distanceLabel ?: "",
                modifier = Modifier.weight(0.3f),
                color = colorResource(id = R.color.primary_text),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = boldFontFamily,
                letterSpacing = (-0.2).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.store_list_background))
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Null parts become empty strings but the commas stay. So a store with no address,
            // city "Springfield" and state "IL" shows ", Springfield, IL".
            Text(
                "${storeDBModel.address ?: ""}, ${storeDBModel.city ?: ""}, ${storeDBModel.state ?: ""}",
                modifier = Modifier,
                color = colorResource(id = R.color.primary_text),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = regularFontFamily,
                letterSpacing = (-0.5).sp,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            )
        }
    }
}
