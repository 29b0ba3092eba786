/*
 * Renders a rounded panel of card actions: a PIN setting row, a secondary or reprint card row and
 * a block switch row. Each row appears only when the card model's digital and physical statuses,
 * and for the PIN row possibly a configuration flag, allow it. CardOptionsWidget derives three
 * visibility flags from the card state. It animates the whole panel away when none of them holds
 * and draws a divider only between rows that are both present. Clicks and switch changes go
 * straight to the caller's callbacks, and the widget keeps no state of its own.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.response.CardConfig
import com.evridor.wepod.data.model.response.Configuration
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalAccountViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceTitle as serviceTitle
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

import com.google.gson.Gson

@Composable
private fun Preview() {
    // Builds sample data from a bundled mock JSON asset; if the assets or the parsed model are
    // null, the !! below throws, so the asset must exist and parse for the preview to render.
    val context = LocalContext.current
    val digitalCardModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val cardModel = digitalCardModel!!
            // The block call status is NOTHING, so if the block row appears it shows a switch
            // rather than loading dots; all three card config flags are true, so the PIN row's
            // config check passes.
            CardOptionsWidget(
                modifier = Modifier.fillMaxWidth(),
                cardState = UserViewModel.CardState(
                    // Keeps every field of the mock model except the flags switched on here
                    cardModel.copy(
                        cardModel.component1(), cardModel.component2(), cardModel.component3(), cardModel.component4(),
                        cardModel.component5(), cardModel.component6(), cardModel.component7(), cardModel.component8(),
                        true,
                        cardModel.component10(), cardModel.component11(), cardModel.component12(),
                        cardModel.component13(), cardModel.component14(), cardModel.component15(),
                        cardModel.component16(),
                        true, true, true, true
                    ),
                    CallStatus.SUCCESS,
                    cvv2 = "887"
                ),
                blockState = DigitalAccountViewModel.BlockState(userBlockStatus = CallStatus.NOTHING),
                configuration = Configuration(cardConfig = CardConfig(true, true, true)),
                onPinChangeClicked = {},
                onReprintClicked = {},
                onBlockClicked = {},
                onUnblockClicked = {}
            )
        }
    }
}

/**
 * darkTheme only selects the icon variant for each row. The four callbacks are invoked as-is, with
 * the block switch mapping to onBlockClicked or onUnblockClicked.
 */
@Composable
fun CardOptionsWidget(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    cardState: UserViewModel.CardState,
    blockState: DigitalAccountViewModel.BlockState,
    configuration: Configuration?,
    onPinChangeClicked: () -> Unit,
    onReprintClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onUnblockClicked: () -> Unit
) {
    // An activated physical card always shows the PIN row. Otherwise an activated digital card
    // shows it only if changePin2Enabled is true, and a null configuration or cardConfig counts as
    // false. Example: digital activated, physical not, configuration null gives false.
    val showCard: Boolean = when {
        (cardState.model?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()) -> true
        (cardState.model?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()) -> configuration?.cardConfig?.changePin2Enabled ?: false
        else -> false
    }
    // Requires an activated physical card plus at least one request flag. Comparing with == true
    // makes a null flag or a null model count as false.
    val showReprintCard: Boolean = if (cardState.model?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()) {
        cardState.model?.secondaryCardRequestEnabled == true ||
        cardState.model?.rePrintCardRequestEnabled == true
    } else {
        false
    }
    // Shown when both cards are activated, or when both are blocked with pin1Status 0 and the
    // physical card enabled. Mixed statuses, such as digital BLOCKED with physical ACTIVATED,
    // match neither branch and hide the row.
    val showBlockCard: Boolean = when {
        (cardState.model?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()) &&
            (cardState.model?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()) -> true
        (cardState.model?.digitalCardStatus == DigitalCardStatus.BLOCKED.get()) &&
            (cardState.model?.physicalCardStatus == PhysicalCardStatus.BLOCKED.get()) &&
            (cardState.model?.pin1Status == 0) &&
            (cardState.model?.isPhysicalCardEnabled == true) -> true
        else -> false
    }
    // Within the two cases where the block row shows, both-activated makes this true and the
    // switch off, while both-blocked makes it false and the switch on.
    val isCardActive: Boolean =
        (cardState.model?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()) ||
            (cardState.model?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get())
    val isCardBlocked: Boolean =
        (cardState.model?.digitalCardStatus == DigitalCardStatus.BLOCKED.get()) ||
            (cardState.model?.physicalCardStatus == PhysicalCardStatus.BLOCKED.get())
    // Hides the whole panel when no row would be drawn, expanding and shrinking vertically on
    // changes. The caller's modifier goes to the inner Column, not to this container.
    AnimatedVisibility(
        visible = showCard || showReprintCard || showBlockCard,
        modifier = Modifier.fillMaxHeight(),
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.cardBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each divider is drawn only when some later row follows, so the panel never ends with
            // a stray line. The end padding comes before the background, so the line stops 62dp
            // short of the end edge.
            if (showCard) {
                Item(
                    Modifier.fillMaxWidth().fillMaxWidth().height(50.dp),
                    stringResource(R.string.card_pin_setting),
                    if (darkTheme) R.drawable.ic_card_pin_setting_dark else R.drawable.ic_card_pin_setting,
                    onPinChangeClicked
                )
                if (showReprintCard || showBlockCard) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(end = 62.dp)
                            .background(MaterialTheme.colorScheme.dividerColor)
                    )
                }
            }
            // Placed between the PIN row and the block row. It needs its own divider check because
            // the PIN row may be absent.
            if (showReprintCard) {
                Item(
                    Modifier.fillMaxWidth().fillMaxWidth().height(50.dp),
                    stringResource(R.string.secondary_card_request),
                    if (darkTheme) R.drawable.ic_secondary_card_dark else R.drawable.ic_secondary_card,
                    onReprintClicked
                )
                if (showBlockCard) {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(end = 62.dp)
                            .background(MaterialTheme.colorScheme.dividerColor)
                    )
                }
            }
            if (showBlockCard) {
                // Slightly shorter than the clickable rows. A checked value of true requests a
                // block and false requests an unblock; the widget does not flip the switch itself,
                // it waits for new card state.
                SwitchItem(
                    Modifier.fillMaxWidth().fillMaxWidth().height(46.dp),
                    stringResource(R.string.block_physical_card),
                    if (darkTheme) R.drawable.ic_block_card_ph_dark else R.drawable.ic_block_card_ph,
                    // The switch is on only while a card is blocked and none is active
                    if (isCardActive) false else isCardBlocked,
                    blockState.userBlockStatus,
                    { checked -> if (checked) onBlockClicked() else onUnblockClicked() }
                )
            }
        }
    }
}

/**
 * Whole-row tap target. clickable is applied before padding, so the horizontal padding is part of
 * the touch area.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The order is arrow, title, icon. The title takes all remaining width through weight, so
        // the Center arrangement has no visible effect.
        ArrowLeft(Modifier)
        serviceTitle(
            Modifier.weight(1f).padding(end = 16.dp),
            text,
            true,
            TextAlign.Start,
            style = MaterialTheme.typography.bodySmall
        )
        // Decorative icon with no content description, fixed at 32dp wide and as tall as the row.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.width(32.dp).fillMaxHeight(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * enabled is the on/off value computed by the caller and is passed as SimpleSwitch's first
 * argument. status is the state of the block or unblock call.
 */
@Composable
private fun SwitchItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    enabled: Boolean,
    status: CallStatus,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any status other than NOTHING or FAILURE replaces the switch with loading dots, SUCCESS
        // included. After a failure the switch returns so the user can try again.
        if (status != CallStatus.NOTHING && status != CallStatus.FAILURE) {
            ThreeDotsLoading()
        } else {
            SimpleSwitch(enabled, onCheckedChange, Modifier)
        }
        // Same title layout as Item, so switch rows line up with the clickable rows above them.
        serviceTitle(
            Modifier.weight(1f).padding(end = 16.dp),
            text,
            true,
            TextAlign.Start,
            style = MaterialTheme.typography.bodySmall
        )
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.width(32.dp).fillMaxHeight(),
            contentScale = ContentScale.Fit
        )
    }
}
