/*
 * Renders the card options panel for the digital account screen, choosing from card statuses and
 * configuration which of three rows to show: PIN setting, secondary card request, and a switch to
 * block or unblock the physical card. CardOptionsWidget works out visibility flags from
 * cardState.model and configuration, then lays out the private Item and SwitchItem rows, with
 * dividers only between visible rows. It keeps no state of its own. Clicks and switch toggles go
 * out through the callbacks, so the panel changes only when the caller passes new cardState or
 * blockState values.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.CardConfig
import com.evridor.wepod.model.response.Configuration
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.components.util.SimpleSwitch
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.BlockCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.servicestore.components.serviceTitle
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * The caller's modifier is applied to the inner Column, not to the AnimatedVisibility wrapper,
 * which always fills the available size.
 */
@Composable
fun CardOptionsWidget(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    cardState: DigitalCardViewModel.CardState,
    blockState: BlockCardViewModel.CardState,
    configuration: Configuration?,
    onPinChangeClicked: () -> Unit,
    onReprintClicked: () -> Unit,
    onBlockClicked: () -> Unit,
    onUnblockClicked: () -> Unit
) {

    // Each flag compares the model's raw status value with the enum's get() result, so the model
    // must use the same encoding as those enums.
    val isPhysicalCardActivated = cardState.model?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
    val isDigitalCardActivated = cardState.model?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
    val isDigitalCardBlocked = cardState.model?.digitalCardStatus == DigitalCardStatus.BLOCKED.get()
    val isPhysicalCardBlocked = cardState.model?.physicalCardStatus == PhysicalCardStatus.BLOCKED.get()
    // An activated physical card always offers PIN setting. A card with only the digital side
    // activated also needs changePin2Enabled to be exactly true, so a null configuration or
    // cardConfig hides the row.
    val showCardPinSetting = isPhysicalCardActivated || (isDigitalCardActivated && configuration?.cardConfig?.changePin2Enabled == true)
    // Secondary request needs an activated physical card plus at least one of the two request
    // flags. For example, a physical card in any other status hides the row even when both flags
    // are true.
    val showSecondaryCardRequest = isPhysicalCardActivated &&
            (cardState.model?.secondaryCardRequestEnabled == true || cardState.model?.rePrintCardRequestEnabled == true)
    // The block row shows when both cards are activated, or when both are blocked, pin1Status is 0
    // and the physical card is enabled. For example, an activated digital card with a blocked
    // physical card matches neither case and hides the row.
    val showBlockPhysicalCard = (isDigitalCardActivated && isPhysicalCardActivated) || (isDigitalCardBlocked && isPhysicalCardBlocked
            && cardState.model?.pin1Status == 0 && cardState.model?.isPhysicalCardEnabled == true)

    // These two flags feed only the switch's checked state below.
    val isCardActivated = isDigitalCardActivated || isPhysicalCardActivated
    val isCardBlocked = (isDigitalCardBlocked || isPhysicalCardBlocked)

    // The whole panel expands in when at least one row is visible and shrinks away when none is.
    AnimatedVisibility(
        modifier = Modifier.fillMaxSize(),
        visible = showCardPinSetting || showSecondaryCardRequest || showBlockPhysicalCard,
        enter = expandVertically(),
        exit = shrinkVertically()
    ){
        Column(
            modifier = modifier
                .fillMaxWidth()
                .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (showCardPinSetting) {
                Item(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxWidth()
                        .height(50.dp),
                    title = stringResource(id = R.string.card_pin_setting),
                    iconRes = if (isDark) R.drawable.ic_card_pin_setting_dark else R.drawable.ic_card_pin_setting,
                    onClick = onPinChangeClicked
                )

                // A divider is drawn only when a later row follows, so the last visible row never
                // has a trailing line.
                if (showSecondaryCardRequest || showBlockPhysicalCard) {
                    // Padding comes after height and before background, so the 62dp end inset is
                    // left unpainted and the line stops short of that edge.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(end = 62.dp)
                            .background(color = MaterialTheme.colors.dividerColor)
                    )
                }
            }
            if (showSecondaryCardRequest) {
                Item(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxWidth()
                        .height(height = 50.dp),
                    title = stringResource(id = R.string.secondary_card_request),
                    iconRes = if (isDark) R.drawable.ic_secondary_card_dark else R.drawable.ic_secondary_card,
                    onClick = onReprintClicked
                )

                // Same rule as above: the divider appears only when the block row follows.
                if (showBlockPhysicalCard) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .padding(end = 62.dp)
                            .background(color = MaterialTheme.colors.dividerColor)
                    )
                }
            }
            // The switch passes the requested new state: on means block, off means unblock. When
            // both cards are blocked the switch starts checked, and turning it off calls
            // onUnblockClicked. When both are activated it starts unchecked.
            if (showBlockPhysicalCard) {
                SwitchItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxWidth()
                        .height(46.dp),
                    title = stringResource(id = R.string.block_physical_card),
                    iconRes = if (isDark) R.drawable.ic_block_card_ph_dark else R.drawable.ic_block_card_ph,
                    // an active card always shows the switch off
                    isChecked = if (isCardActivated) false else isCardBlocked,
                    status = blockState.status,
                    onCheckedChange = {
                        if (it) {
                            onBlockClicked()
                        } else {
                            onUnblockClicked()
                        }
                    }
                )
            }
        }
    }
}

@Preview(showBackground = true, name = "drawPreview")
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson returns null for null JSON input, which happens when assets is null, so the model!!
    // below would fail the preview in that case.
    val model = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/digital_card_model_mock.json") },
        DigitalCardModel::class.java
    )
    WepodTheme(false) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The copy turns on the request and physical-card flags so that the rows' extra
            // conditions hold. Which rows actually appear still depends on the statuses in the
            // mock file.
            CardOptionsWidget(
                modifier = Modifier
                    .fillMaxWidth(),
                cardState = DigitalCardViewModel.CardState(
                    model = model!!.copy(secondaryCardRequestEnabled = true, rePrintCardRequestEnabled = true, isPhysicalCardEnabled = true),
                    status = CallStatus.SUCCESS,
                    payId = "887"
                ),
                blockState = BlockCardViewModel.CardState(status = CallStatus.NOTHING),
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
 * Draws a tappable row with the arrow at the start, the title taking the remaining width, and a
 * 32dp icon at the end.
 */
@Composable
private fun Item(modifier: Modifier = Modifier, title: String, iconRes: Int, onClick : () -> Unit) {
    // clickable comes before padding, so the horizontal padding is part of the tap area too.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        ArrowLeft(Modifier)

        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = title,
            true,
            textAlign = TextAlign.Start,
            textStyle = MaterialTheme.typography.body2
        )

        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Unlike Item, the row itself is not clickable. Only the switch takes input, and only while it is
 * shown.
 */
@Composable
private fun SwitchItem(modifier: Modifier = Modifier, title: String, iconRes: Int, isChecked: Boolean, status: CallStatus, onCheckedChange : (Boolean) -> Unit) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The switch is shown only when no call is running or the last one failed, so the user can
        // toggle again after a failure. Every other status, SUCCESS included, shows the loading
        // dots until the caller changes the status.
        when (status){
            CallStatus.NOTHING, CallStatus.FAILURE -> {
                SimpleSwitch(
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier
                )
            }
            else -> {
                ThreeDotsLoading()
            }
        }

        // The weight makes the title fill the space between the switch and the icon, so the row's
        // Center arrangement has no visible effect.
        serviceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = title,
            true,
            textAlign = TextAlign.Start,
            textStyle = MaterialTheme.typography.body2
        )

        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
