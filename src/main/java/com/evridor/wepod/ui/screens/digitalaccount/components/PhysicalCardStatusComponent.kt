/*
 * Shows a rounded card panel with the progress of a physical card order: a header, a three-step
 * progress line and an expandable block with the shipping address and send date.
 * PhysicalCardStatusComponent uses the card call state and the numeric physical status to decide
 * whether anything is drawn. It then hands that status to RoadMap and the shipping state to
 * ShippingOrderInfo. Data only flows down: network work is requested through the
 * onCardRequestClicked and onShippingOrderCall callbacks from the caller. The only local state is
 * the expanded flag in ShippingOrderInfo, and opening the block is what asks for the shipping
 * order.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.Order
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.roadMapNormalItem
import com.evridor.wepod.ui.components.util.roadMapRejectedItem
import com.evridor.wepod.ui.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ShippingOrderViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.hintText
import com.evridor.wepod.ui.theme.inactiveColor
import com.evridor.wepod.ui.theme.previewBackground
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.google.gson.Gson
import shape.CornerShapes

/**
 * Draws nothing unless the card call succeeded and the status is not one of three excluded values.
 * isDarkTheme defaults to the system setting and only changes the header colours, and
 * initiallyExpanded is passed on as the starting open state of the shipping block.
 */
@Composable
fun PhysicalCardStatusComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    cardState: DigitalCardViewModel.CardState,
    onCardRequestClicked: () -> Unit,
    shippingOrderState: ShippingOrderViewModel.ShippingOrderState,
    onShippingOrderCall: () -> Unit,
    initiallyExpanded: Boolean = false,
) {

    // Any call status other than SUCCESS gives an empty composition, so the caller's slot stays
    // empty until card data has arrived.
    if (cardState.status == CallStatus.SUCCESS) {

        val physicalCardStatus = cardState.model?.physicalCardStatus

        // Unspecified, activated and blocked cards get no panel. A null status, from a missing
        // model or field, differs from all three values, so it passes this check and reaches
        // RoadMap as 0.
        if (physicalCardStatus != PhysicalCardStatus.UNSPECIFIED.get() &&
            physicalCardStatus != PhysicalCardStatus.ACTIVATED.get() &&
            physicalCardStatus != PhysicalCardStatus.BLOCKED.get()
        ) {

            // These are the Material 2 theme values; cardBackground, primaryText and the other
            // colour names used below are extension properties on them from the app theme.
            val colors = MaterialTheme.colors
            val typography = MaterialTheme.typography

            // The shadow is applied before the clip, so it is drawn outside the rounded 12dp
            // outline; both use the same shape so the shadow and the background match.
            Column(
                modifier = modifier
                    .shadow(elevation = 1.dp, shape = CornerShapes.of(12.dp))
                    .clip(CornerShapes.of(12.dp))
                    .background(color = colors.cardBackground),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With Arrangement.End and no weighted child, the title and the icon sit together
                // at the end edge of the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    Text(
                        text = stringResource(id = StringRes.cyber_giftCard_status),
                        modifier = Modifier.padding(end = 8.dp),
                        color = if (isDarkTheme) AppColors.darkThemeAccent else colors.primaryText,
                        style = typography.h5,
                    )
                    // The icon width is fixed at 12dp, and FillWidth scales its height to keep the
                    // image's proportions.
                    Image(
                        painter = painterResource(id = DrawableRes.ic_request_card),
                        contentDescription = null,
                        modifier = Modifier.width(12.dp),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(
                            if (isDarkTheme) AppColors.darkThemeAccent else AppColors.lightThemeIcon
                        )
                    )
                }
                Text(
                    text = stringResource(id = StringRes.card_latest_status),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    color = colors.secondaryText,
                    style = typography.subtitle2
                )
                // RoadMap gets the status that passed the filter above, with null replaced by 0
                // because it needs a non-null Int.
                RoadMap(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    physicalCardStatus = physicalCardStatus ?: 0
                )
                // The server message is optional: a null model, a null message or an empty string
                // all skip this text.
                cardState.model?.physicalCardStatusMessage?.let { message ->
                    if (message.isNotEmpty()) {
                        Text(
                            text = message,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            color = colors.primaryText,
                            textAlign = TextAlign.Center,
                            style = typography.h6.copy(fontSize = 11.sp)
                        )
                    }
                }
                // Only a rejected request offers a new one, and the click goes straight to the
                // caller's onCardRequestClicked.
                if (cardState.model?.physicalCardStatus == PhysicalCardStatus.REJECTED.get()) {
                    ButtonSimple(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(48.dp),
                        text = stringResource(id = StringRes.card_request_again),
                        onClick = onCardRequestClicked,
                        textStyle = typography.h3
                    )
                }
                // The shipping block is shown for every status that reaches this point, rejected
                // included, and it asks for its data only when it is expanded.
                ShippingOrderInfo(
                    modifier = Modifier.fillMaxWidth(),
                    shippingOrderState = shippingOrderState,
                    onShippingOrderCall = onShippingOrderCall,
                    initiallyExpanded = initiallyExpanded
                )
            }
        }
    }
}

/**
 * Builds five panels from shared mock data, each a copy of the model with a different physical
 * status, so the RoadMap branches can be compared side by side. All five use the same successful
 * shipping state, so expanding any of them shows the mocked order without calling anything.
 */
@Composable
private fun Preview() {

    val context = LocalContext.current

    // Reads the JSON text from the app assets and parses it with Gson into the model type given as
    // the second argument.
    val digitalCardModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )

    val mockedOrder = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/shipping_order_mock.json") },
        Order::class.java
    )

    val initialState = ShippingOrderViewModel.ShippingOrderState(mockedOrder, CallStatus.SUCCESS)

    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.previewBackground)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The status message is cleared only in this variant, so it shows the layout without
            // message text; the other variants keep whatever message the mock file holds.
            PhysicalCardStatusComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                cardState = DigitalCardViewModel.CardState(
                    digitalCardModel.copy(
                        physicalCardStatus = PhysicalCardStatus.PRINT_REQUESTED.get(),
                        physicalCardStatusMessage = null
                    ),
                    CallStatus.SUCCESS,
                    "887"
                ),
                onCardRequestClicked = { },
                shippingOrderState = initialState,
                onShippingOrderCall = { }
            )
            // WAITING_FOR_PRINT takes the same RoadMap branch as PRINT_REQUESTED: the issued step
            // is waiting and the request step is done.
            PhysicalCardStatusComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                cardState = DigitalCardViewModel.CardState(
                    digitalCardModel.copy(physicalCardStatus = PhysicalCardStatus.WAITING_FOR_PRINT.get()),
                    CallStatus.SUCCESS,
                    "887"
                ),
                onCardRequestClicked = { },
                shippingOrderState = initialState,
                onShippingOrderCall = { }
            )
            // Rejected: the request step is not done, the negative issued item is shown, and the
            // request-again button appears.
            PhysicalCardStatusComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                cardState = DigitalCardViewModel.CardState(
                    digitalCardModel.copy(physicalCardStatus = PhysicalCardStatus.REJECTED.get()),
                    CallStatus.SUCCESS,
                    "887"
                ),
                onCardRequestClicked = { },
                shippingOrderState = initialState,
                onShippingOrderCall = { }
            )
            // Printed: the sent step is waiting, and the issued and request steps are done.
            PhysicalCardStatusComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                cardState = DigitalCardViewModel.CardState(
                    digitalCardModel.copy(physicalCardStatus = PhysicalCardStatus.PRINTED.get()),
                    CallStatus.SUCCESS,
                    "887"
                ),
                onCardRequestClicked = { },
                shippingOrderState = initialState,
                onShippingOrderCall = { }
            )
            // initiallyExpanded opens this panel on first draw. The shipping state is already
            // SUCCESS, so the effect skips the call and the address block shows at once.
            PhysicalCardStatusComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                cardState = DigitalCardViewModel.CardState(
                    digitalCardModel.copy(physicalCardStatus = PhysicalCardStatus.SENT_CARD.get()),
                    CallStatus.SUCCESS,
                    "887"
                ),
                onCardRequestClicked = { },
                shippingOrderState = initialState,
                onShippingOrderCall = { },
                initiallyExpanded = true
            )
        }
    }
}

// Progress line: request sent -> card issued (or rejected) -> card sent
@Composable
private fun RoadMap(
    modifier: Modifier = Modifier,
    physicalCardStatus: Int
) {

    // Each step's waiting and done flags come from three booleans. PRINTED gives sent waiting,
    // with issued and request done. SENT_CARD gives all three steps done and both end bars active.
    // REJECTED gives sent idle, a negative issued item, request not done and both end bars
    // inactive. Any other status, such as PRINT_REQUESTED, gives sent idle, issued waiting and
    // request done.
    val colors = MaterialTheme.colors

    val printed = physicalCardStatus == PhysicalCardStatus.PRINTED.get()
    val sent = physicalCardStatus == PhysicalCardStatus.SENT_CARD.get()
    val rejected = physicalCardStatus == PhysicalCardStatus.REJECTED.get()

    // The row holds a 6dp bar, a weighted middle row of three steps and another 6dp bar. Children
    // are top-aligned, so the 7dp top padding sets each 3dp bar 7dp below the row's top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This bar sits beside the card-sent step and is active only once the card has been sent.
        Spacer(
            modifier = Modifier
                .padding(top = 7.dp, end = 3.dp)
                .width(6.dp)
                .height(3.dp)
                .background(if (!sent) colors.inactiveColor else AppColors.roadMapActive)
        )
        // weight(1f) takes all the width left after the two bars and their 3dp padding, and the
        // weight(1f) on each step splits that width into equal thirds.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Steps are emitted last stage first: card sent, card issued, then request sent. This
            // step is waiting only for PRINTED and done only for SENT_CARD.
            roadMapNormalItem(
                modifier = Modifier.weight(1f),
                title = stringResource(id = StringRes.card_sent),
                isWaiting = !rejected && printed,
                isDone = sent
            )

            // A rejection replaces the issued step with the negative item, shown as waiting and
            // not done.
            if (rejected) {
                roadMapRejectedItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = StringRes.card_issued),
                    isWaiting = true,
                    isDone = false,
                    isNegative = true
                )
            } else {
                // The issued step counts as done for PRINTED and SENT_CARD, and as waiting for
                // every other status that is not rejected.
                roadMapNormalItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = StringRes.card_issued),
                    isWaiting = !printed && !sent,
                    isDone = printed || sent
                )
            }

            // This step is never waiting, and it is done for every status except REJECTED.
            roadMapNormalItem(
                modifier = Modifier.weight(1f),
                title = stringResource(id = StringRes.request_send),
                isWaiting = false,
                isDone = !rejected
            )
        }
        // The bar beside the request step is inactive only for a rejected request.
        Spacer(
            modifier = Modifier
                .padding(start = 3.dp, top = 7.dp)
                .width(6.dp)
                .height(3.dp)
                .background(if (rejected) colors.inactiveColor else AppColors.roadMapActive)
        )
    }
}

/**
 * Expandable footer for the shipping order. The header row toggles isExpanded, the effect below
 * turns an opening into a fetch request, and details appear only when the block is open and the
 * state is SUCCESS. The state object comes from the caller, so this composable only reads it and
 * calls back.
 */
@Composable
private fun ShippingOrderInfo(
    modifier: Modifier = Modifier,
    shippingOrderState: ShippingOrderViewModel.ShippingOrderState,
    onShippingOrderCall: () -> Unit,
    initiallyExpanded: Boolean = false
) {
    // remember has no key, so initiallyExpanded only sets the first value. Later changes from the
    // caller are ignored, and the flag survives recomposition but not leaving the composition.
    var isExpanded by remember {
        mutableStateOf(initiallyExpanded)
    }

    // if expanded - call shipping order - if failed - try again using the same button
    LaunchedEffect(key1 = isExpanded) {
        // The effect is keyed only on isExpanded, so it runs on first composition and on each
        // toggle, not when the status changes. It asks for data only on opening with a status that
        // is neither SUCCESS nor LOADING. Collapsing never fetches, a loaded order is not fetched
        // again, and after FAILURE closing and reopening the row retries.
        if (isExpanded && shippingOrderState.status != CallStatus.SUCCESS && shippingOrderState.status != CallStatus.LOADING) {
            onShippingOrderCall()
        }
    }

    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography

    val shippingOrderStatus = shippingOrderState.status

    // animateContentSize animates the height change when the details appear or disappear.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(colors.dividerColor)
        )
        // Clicks are disabled while loading, so the open flag cannot flip during a call. clickable
        // comes before padding, so the whole padded row is the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(shippingOrderStatus != CallStatus.LOADING) {
                    isExpanded = !isExpanded
                }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The arrow shows the open state only when the call is idle or done. During LOADING or
            // after FAILURE the progress bar takes its place, and its retry calls
            // onShippingOrderCall directly, without going through the effect.
            if (shippingOrderStatus != CallStatus.LOADING && shippingOrderStatus != CallStatus.FAILURE) {
                Image(
                    painter = painterResource(id = if (isExpanded) DrawableRes.ic_up else DrawableRes.ic_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .padding(end = 4.dp),
                    colorFilter = ColorFilter.tint(colors.secondaryText)
                )
            } else {
                CircularProgressBar(status = shippingOrderStatus, onRetry = onShippingOrderCall)
            }
            // The weighted spacer takes all free width, pushing the arrow to the start and the
            // label with the map icon to the end, so Arrangement.End has no leftover space to act
            // on.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(id = StringRes.address_add_toolbar),
                modifier = Modifier.padding(end = 8.dp),
                color = colors.secondaryText,
                style = typography.h5,
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_map),
                contentDescription = null,
                modifier = Modifier.width(12.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(colors.secondaryText)
            )
        }
        // Both conditions are needed. An open row whose call failed shows only the header with the
        // retry control.
        if (isExpanded && shippingOrderStatus == CallStatus.SUCCESS) {

            val order = shippingOrderState.order

            // The line is skipped when the order, the field or its text is null or empty. The
            // label and ": " keep the Text's secondary colour, and only the appended address is
            // styled primary.
            order?.address?.let { address ->
                if (address.isNotEmpty()) {
                    val addressLabel = stringResource(id = StringRes.address)
                    Text(
                        text = buildAnnotatedString {
                            append("$addressLabel: ")
                            withStyle(style = SpanStyle(color = colors.primaryText)) {
                                append(address)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = colors.secondaryText,
                        style = typography.h5,
                    )
                }
            }

            // Same pattern as the address line; the extra 8dp top padding separates it from the
            // line above.
            order?.postalCode?.let { postalCode ->
                if (postalCode.isNotEmpty()) {
                    val postalLabel = stringResource(id = StringRes.postal_code)
                    Text(
                        text = buildAnnotatedString {
                            append("$postalLabel: ")
                            withStyle(style = SpanStyle(color = colors.primaryText)) {
                                append(postalCode)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        color = colors.secondaryText,
                        style = typography.h5,
                    )
                }
            }

            // A divider and a date row appear only for a non-empty pickup date, and the raw string
            // is shown through DateFormatter.format.
            order?.pickupDate?.let { pickupDate ->

                if (pickupDate.isNotEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(colors.dividerColor)
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.End
                    ) {
                        Text(
                            text = DateFormatter.format(pickupDate),
                            modifier = Modifier.padding(end = 8.dp),
                            color = colors.primaryText,
                            style = typography.h5
                        )
                        // The weighted spacer keeps the formatted date at the start and the label
                        // with the calendar icon at the end.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = stringResource(id = StringRes.send_date),
                            modifier = Modifier.padding(end = 8.dp),
                            color = colors.secondaryText,
                            style = typography.h5
                        )
                        Image(
                            painter = painterResource(id = DrawableRes.ic_calendar),
                            contentDescription = null,
                            modifier = Modifier.width(12.dp),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(colors.secondaryText)
                        )
                    }
                }
            }

            // The delivery hint is shown whenever details are shown, even if the order has no
            // address, postal code or pickup date.
            Text(
                text = stringResource(id = StringRes.address_delivery_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                color = colors.hintText,
                style = typography.subtitle2,
            )
        }
    }
}
