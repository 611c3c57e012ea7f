/*
 * Builds a car wash receipt screen in Jetpack Compose from a CarWashTransactionViewState.
 * CarWashTransactionComplete stacks every section inside one scrolling LazyColumn item: an
 * optional deals carousel, collapsible store and transaction sections, a payment row and three
 * action areas. It hands the view state's receipt model, which may be null, to each section and
 * forwards taps to lambdas supplied by the caller. The deals, store and transaction sections each
 * keep their own remembered expanded flag, which starts true and flips on a tap anywhere on the
 * header; the body is composed only while the flag is true. Each receipt value falls back to an
 * empty string or a default icon when the model is null, and a total matching a localized "free"
 * text switches the price to a struck-through layout with a banner.
 */
package fuel.view.composeui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralsator.android.fuel.model.database.ReceiptDBModel
import app.fuel.state.CarWashTransactionViewState
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import com.ralsator.android.garretec.utils.PaymentUtils
import app.resources.StringIds
import com.ralsator.android.fuel.res.ColorRes
import com.ralsator.android.fuel.res.BindingDrawables
import app.storelocator.ui.DealsLazyRow
import app.storelocator.ui.DebounceButton
import payments.PaymentDrawables

/**
 * Entry point for the screen. It fills the screen below a 20dp top inset, in the screen background
 * color. Each callback defaults to a no-op, so a caller only needs to pass the ones it handles.
 * All sections sit in a single LazyColumn item. They scroll as one block and are composed
 * together, not lazily section by section.
 */
@Composable
fun CarWashTransactionComplete(
    viewState: CarWashTransactionViewState,
    onGetHelp: () -> Unit = {},
    onDealClick: (DealsItemDBModel) -> Unit = {},
    onInviteFriends: () -> Unit = {},
    onRateExperience: () -> Unit = {},
    showRate: Boolean = false
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp),
        color = colorResource(id = ColorRes.SCREEN_BACKGROUND)
    ) {
        // The list has exactly one item, so it scrolls but gives no lazy loading between sections.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The deals show only once some were loaded.
                if (!viewState.justForYouDeals.isNullOrEmpty()) {
                    // The trailing lambda only forwards the tapped deal entry to onDealClick,
                    // unchanged.
                    JustForYouDealsDetails(viewState.justForYouDeals) { entry ->
                        onDealClick.invoke(entry)
                    }
                }

                // The store, transaction and payment sections appear in this fixed order. All
                // three receive the same receipt model instance from the view state, and it may be
                // null.
                StoreDetails(viewState.receiptDBModel)

                TransactionDetails(viewState.receiptDBModel)

                PaymentMethodDetails(viewState.receiptDBModel)

                // onGetHelp is passed straight through as the button's click handler.
                GetHelpCTA(onClick = onGetHelp)

                // The trailing lambda wraps onInviteFriends, so the invite button calls it on each
                // accepted click.
                InviteFriends {
                    onInviteFriends.invoke()
                }

                // RateYourExperience takes no click handler of its own, so this wrapping Column
                // makes its whole area call onRateExperience. Unlike the section headers, this
                // clickable keeps the default press indication.
                Column(modifier = Modifier.clickable(onClick = onRateExperience)) {
                    RateYourExperience()
                }
            }
        }
    }
}

/**
 * Wraps DealsLazyRow in a Column. It passes the list, possibly null, and the click callback
 * positionally, without filtering or copying the list.
 */
@Composable
fun ExpandedJustForYouDealsDetails(list: List<DealsItemDBModel>? = null, onDealClick: (entry: DealsItemDBModel) -> Unit = {}) {
    Column {
        DealsLazyRow(dealsList = list, onDealClick)
    }
}

/**
 * Collapsible "just for you" section with a title, an expand/collapse icon and, while expanded,
 * the deals row. The header Column and the body Column are two separate children of whatever
 * contains this composable; they are not wrapped together. So their vertical order depends on the
 * parent placing children in sequence.
 */
@Composable
fun JustForYouDealsDetails(
    list: List<DealsItemDBModel>? = null,
    onDealClick: (entry: DealsItemDBModel) -> Unit = {}
) {
    // Starts true, so the deals are visible on first composition. remember keeps the flag across
    // recompositions but resets it if this composable leaves composition.
    var expanded by remember { mutableStateOf(true) }
    // The whole header toggles the section, without a ripple
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 20.dp, end = 20.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Each tap flips the flag. The new value recomposes both the icon choice in the header
            // and the if-block that adds or removes the body.
            expanded = !expanded
        }) {
        // Pairs a weight(1f) title with an unweighted icon. The icon is measured first, and the
        // title takes all remaining width. A long title ends in an ellipsis instead of pushing the
        // icon out of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 13.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.just_for_you),
                modifier = Modifier.weight(1f),
                color = colorResource(id = ColorRes.SECTION_HEADER),
                fontSize = 13.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.1).sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis
            )
            // The 100ms size animation applies only to this icon row, for when the two drawables
            // differ in size. Showing or hiding the body below is not animated.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .animateContentSize(animationSpec = tween(durationMillis = 100)),
                horizontalArrangement = Arrangement.End
            ) {
                // Shows the collapse icon while expanded and the expand icon while collapsed, so
                // the icon always offers the opposite action.
                Image(
                    painter = painterResource(id = if (expanded) BindingDrawables.ic_collapse else BindingDrawables.ic_expand),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

    // While collapsed the body leaves composition entirely. Any state remembered inside the deals
    // row is dropped and rebuilt when the section opens again.
    if (expanded) {
        // The start padding depends on the list size. With 3 deals, 3 > 1 gives 5dp. With 1 deal
        // it is 0dp. A null list counts as size 0 and also gives 0dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = (if ((list?.size ?: 0) > 1) 5 else 0).dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Forwards each deal tap unchanged to the caller's onDealClick.
            ExpandedJustForYouDealsDetails(list = list) { entry ->
                onDealClick.invoke(entry)
            }
        }
    }
}

/**
 * Collapsible store section built like the deals section, with its own expanded flag. Collapsing
 * it leaves the other sections unchanged. Its header has 14dp top padding, where the other two
 * headers use 13dp.
 */
@Composable
fun StoreDetails(model: ReceiptDBModel?) {
    // Independent of the deals and transaction flags; starts expanded.
    var expanded by remember { mutableStateOf(true) }
    // The whole header toggles the section, without a ripple
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 20.dp, end = 20.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Flipping the flag swaps the header icon and adds or removes ExpandedStoreDetails
            // below.
            expanded = !expanded
        }) {
        // The weighted title fills the space the icon leaves; overflowing text is ellipsized
        // instead of covering the icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 14.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.store_details),
                modifier = Modifier.weight(1f),
                color = colorResource(id = ColorRes.SECTION_HEADER),
                fontSize = 13.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.1).sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis
            )
            // The size animation covers only this icon container, not the body appearing or
            // disappearing.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .animateContentSize(animationSpec = tween(durationMillis = 100)),
                horizontalArrangement = Arrangement.End
            ) {
                // The collapse icon shows while the body is visible, the expand icon while it is
                // hidden.
                Image(
                    painter = painterResource(id = if (expanded) BindingDrawables.ic_collapse else BindingDrawables.ic_expand),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

    // When collapsed, the store rows are removed from composition, not just hidden.
    if (expanded) {
        // The body gets the same 20dp side padding as the header, so the rows line up under the
        // title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ExpandedStoreDetails(model)
        }
    }
}

/**
 * Two label/value rows, store address and store number, separated by a divider. Weights of 0.4 and
 * 0.6 give labels 40% and values 60% of the row width. Values are right-aligned, so a long address
 * wraps inside its 60% column.
 */
@Composable
fun ExpandedStoreDetails(model: ReceiptDBModel?) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical padding of 18dp above and below matches the other receipt rows.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.store_address_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.4f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // If the model is null, this shows an empty string. The label still renders, so the
            // row keeps its height.
            Text(
                text = model?.getDisplayStoreAddress() ?: "",
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.6f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // The 28dp bottom padding, against 18dp in other rows, adds space after the last store row
        // before the next section header.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 28.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.store_number_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.4f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // Same null fallback as the address. The store number value gets the same 60% share.
            Text(
                text = model?.getStoreNumber() ?: "",
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.6f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
    }
}


/**
 * Collapsible transaction section, built the same way as the store section with its own flag. When
 * expanded, the body holds the full list of transaction rows and the total.
 */
@Composable
fun TransactionDetails(model: ReceiptDBModel?) {
    // Starts expanded and is not shared with the other sections.
    var expanded by remember { mutableStateOf(true) }
    // The whole header toggles the section, without a ripple
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 20.dp, end = 20.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // Toggling recomposes the icon and adds or removes ExpandedTransactionDetails.
            expanded = !expanded
        }) {
        // The weighted title takes the width left after the icon; long text is ellipsized.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 13.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.transaction_details),
                modifier = Modifier.weight(1f),
                color = colorResource(id = ColorRes.SECTION_HEADER),
                fontSize = 13.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.1).sp,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis
            )
            // Only this icon container animates its size, over 100ms.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .animateContentSize(animationSpec = tween(durationMillis = 100)),
                horizontalArrangement = Arrangement.End
            ) {
                // The icon reflects the current flag: collapse while open, expand while closed.
                Image(
                    painter = painterResource(id = if (expanded) BindingDrawables.ic_collapse else BindingDrawables.ic_expand),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

    // Collapsing removes every transaction row from composition, including the free banner.
    if (expanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The receipt model is passed through unchanged; null is handled field by field
            // inside.
            ExpandedTransactionDetails(model)
        }
    }
}

/**
 * Eight label/value rows with a divider between each pair: service, service type, car wash name,
 * bay, status, order id, date and total. The service, service type and status values are fixed
 * string resources and do not depend on the model. Name, bay, order id, date, total and original
 * price come from the model and fall back to empty text when it is null.
 */
@Composable
fun ExpandedTransactionDetails(model: ReceiptDBModel?) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row weights are 0.5, 0.5 and 0.1, which sum to 1.1. Weights are relative, so the label
        // and the value each get 0.5/1.1 ≈ 45% of the width and the icon 0.1/1.1 ≈ 9%.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.service_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // The 5dp end padding keeps the right-aligned value text from touching the icon that
            // follows.
            Text(
                text = stringResource(id = StringIds.service_value),
                modifier = Modifier
                    .padding(end = 5.dp)
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
            // The icon's width comes from its 0.1 weight. FillWidth scales the drawable to that
            // width, keeping its aspect ratio.
            Image(
                painter = painterResource(id = BindingDrawables.ic_service),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.1f)
                    .padding(0.dp),
                contentScale = ContentScale.FillWidth
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // The service type row has no icon, so its 0.5/0.5 weights give a true 50/50 split.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.service_type_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // A fixed resource string, so every receipt shows the same service type here.
            Text(
                text = stringResource(id = StringIds.service_type_value),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // Uses the same 0.5/0.5/0.1 split as the service row. The icon gets about 9% of the width.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.car_wash_name_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // Shows empty text when the model is null, and the 5dp end gap before the icon still
            // applies.
            Text(
                text = model?.carWashName ?: "",
                modifier = Modifier
                    .padding(end = 5.dp)
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
            Image(
                painter = painterResource(id = BindingDrawables.ic_car_wash),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.1f)
                    .padding(0.dp),
                contentScale = ContentScale.FillWidth
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // A plain 50/50 label/value row with no icon.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.car_wash_bay_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // Shows empty text when the model is null.
            Text(
                text = model?.carWashBay ?: "",
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // Weights of 0.7 and 0.3 give the label 70% of the width and the value only 30%. A long
        // status text wraps within that narrower column.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.status_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.7f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // A fixed resource string, not read from the model, so the status shown is the same
            // for every receipt.
            Text(
                text = stringResource(id = StringIds.status_value),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.3f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // A 50/50 split for the order id.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.order_id_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // The order id comes from the model and shows empty text when the model is null.
            Text(
                text = model?.orderId ?: "",
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // Uses the 40/60 split from the store rows, giving the formatted date more room than the
        // label.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.date_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.4f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // Uses the model's display date, or empty text when the model is null.
            Text(
                text = model?.getDisplayDate() ?: "",
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.6f),
                color = colorResource(id = ColorRes.TEXT_SECONDARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = valueFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }

        Divider(1.dp, colorResource(id = ColorRes.DIVIDER), 0.dp)

        // When the total equals this text, the original price is shown struck through next to it
        val isFreeTotal = stringResource(id = StringIds.total_free_value).equals(model?.total, ignoreCase = true)

        // The total row sits 32dp below the last divider. In the free case, weights of 0.5, 0.3
        // and 0.1 (sum 0.9) give the label about 56%, the price 33% and the free text 11%.
        // Otherwise only 0.5 and 0.3 remain (sum 0.8), so the label gets 62.5% and the price
        // 37.5%. The free check ignores letter case, and a null total or null model never matches.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 32.dp, bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = StringIds.total_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.5f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Text(
                text = buildAnnotatedString {
                    // Formats carWashOriginalPrice only when it is non-null; a null price appends
                    // an empty string. Both branches below display this original price.
                    // model.total itself is never displayed, only compared.
                    val originalPrice = model?.carWashOriginalPrice?.let { PaymentUtils.toWalletFormat(it) }
                    if (isFreeTotal) {
                        // In the free case, the original price is drawn in the strikethrough color
                        // and bold font with a line through it.
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = ColorRes.PRICE_STRIKETHROUGH),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = boldFont,
                                letterSpacing = (-0.2).sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        ) {
                            append(originalPrice ?: "")
                        }
                    } else {
                        // In the normal case, the same original price uses the label style with no
                        // decoration.
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Thin,
                                fontFamily = labelFontFamily,
                                letterSpacing = (-0.2).sp
                            )
                        ) {
                            append(originalPrice ?: "")
                        }
                    }
                },
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.3f),
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
            // Adds the free text itself to the right of the struck-through price, in its
            // 0.1-weight column.
            if (isFreeTotal) {
                Text(
                    text = stringResource(id = StringIds.total_free_value),
                    modifier = Modifier
                        .padding(start = 0.dp)
                        .weight(0.1f),
                    color = colorResource(id = ColorRes.TEXT_PRIMARY),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = labelFontFamily,
                    letterSpacing = (-0.2).sp,
                    textAlign = TextAlign.End,
                    lineHeight = 24.sp
                )
            }
        }

        // The banner appears below the total row only when the total matched the free text.
        if (isFreeTotal) {
            CarWashFreeBanner(true, 8)
        }
    }
}


/**
 * Shows the payment method as a single row that cannot be collapsed, with 20dp padding on all
 * sides. Weights 1, 0.2 and 0.4 sum to 1.6: the label gets 62.5%, the card icon 12.5% and the card
 * text 25%.
 */
@Composable
fun PaymentMethodDetails(model: ReceiptDBModel?) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = StringIds.payment_method_label),
                modifier = Modifier
                    .padding(0.dp)
                    .weight(1f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            // getCardBrandIcon is called only on a non-null model. A null model uses the default
            // card drawable, so painterResource always receives a resource id.
            Image(
                painter = painterResource(id = if (model != null) model.getCardBrandIcon() else PaymentDrawables.ic_card_default),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.2f)
                    .padding(0.dp),
                contentScale = ContentScale.FillWidth
            )
            // The card text is empty when the model is null, and is right-aligned against the
            // icon.
            Text(
                text = model?.getPaymentCardString() ?: "",
                modifier = Modifier
                    .padding(0.dp)
                    .weight(0.4f),
                color = colorResource(id = ColorRes.TEXT_PRIMARY),
                fontSize = 16.sp,
                fontWeight = FontWeight.Thin,
                fontFamily = labelFontFamily,
                letterSpacing = (-0.01).sp,
                textAlign = TextAlign.End,
                lineHeight = 24.sp
            )
        }
    }
}

/**
 * Full-width pill button with a 2dp dark border. Its background is the screen color, so only the
 * outline and text stand out. The 50dp top padding separates it from the payment row. onClick goes
 * straight to DebounceButton.
 */
@Composable
fun GetHelpCTA(onClick: () -> Unit = {}) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 20.dp, top = 50.dp, end = 20.dp)) {
        // Zero elevation removes the button shadow, which keeps the outlined look flat.
        DebounceButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(0.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = CircleShape,
            border = BorderStroke(2.dp, colorResource(id = ColorRes.DARK_BLUE_0B2325)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = ColorRes.SCREEN_BACKGROUND),
                contentColor = colorResource(id = ColorRes.DARK_BLUE_0B2325)
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = stringResource(id = StringIds.get_help))
        }
    }
}

/**
 * Invite card. The padding modifier comes before background, so the 20dp padding works as an outer
 * margin and the rounded colored card is drawn inside it. The headline, the invite button and the
 * illustration are centered horizontally in the card.
 */
@Composable
fun InviteFriends(onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
            .background(
                color = colorResource(id = ColorRes.INVITE_CARD_BACKGROUND),
                shape = RoundedCornerShape(16.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The 40dp side padding narrows the centered headline so it wraps well inside the card
        // edges.
        Text(
            text = stringResource(id = StringIds.invited_friends_viewCard_applyCrate),
            modifier = Modifier
                .padding(start = 40.dp, top = 24.dp, end = 40.dp, bottom = 24.dp)
                .wrapContentSize(),
            color = colorResource(id = ColorRes.TEXT_PRIMARY),
            fontSize = 28.sp,
            fontWeight = FontWeight.Thin,
            fontFamily = headlineFontFamily,
            letterSpacing = (-0.02).sp,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )

        // The button wraps its content, so it is only as wide as its label. Its colors invert the
        // screen scheme: primary text color as background, screen background as text color.
        DebounceButton(
            onClick = onClick,
            modifier = Modifier
                .wrapContentSize()
                .padding(0.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = ColorRes.TEXT_PRIMARY),
                contentColor = colorResource(id = ColorRes.SCREEN_BACKGROUND)
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(text = stringResource(id = StringIds.invite))
        }

        // The illustration sits last, with 40dp above and 20dp below it, closing the card.
        Image(
            painter = painterResource(id = BindingDrawables.ic_invite_friends),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 0.dp, top = 40.dp, end = 0.dp, bottom = 20.dp)
                .wrapContentSize(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Renders only a centered arrow image under 40dp top padding. It takes no click handler, so any
 * tap handling comes from the wrapper the caller puts around it.
 */
@Composable
fun RateYourExperience() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 0.dp)) {

        Image(
            painter = painterResource(id = BindingDrawables.ic_right_arrow),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillWidth
        )
    }
}
