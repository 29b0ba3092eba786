/*
 * Renders a rounded panel of up to three card actions: PIN setting, a secondary card request, and
 * a block toggle for the physical card. Which actions appear depends on the digital and physical
 * card status codes in the user state and on an optional configuration flag. CardOptionsWidget
 * works out every visibility flag on each recomposition and hides the whole panel with an
 * animation when no row applies. It keeps no state of its own and passes taps to the caller's
 * callbacks. Item draws a clickable row, and SwitchItem draws a toggle row that shows a loading
 * indicator instead of the switch until the account state marks it interactive.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fetch.AppResources
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.Configuration
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.servicestore.ServiceTitle
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.SimpleSwitch
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalAccountViewModel
import androidx.compose.animation.EnterExitTransitionKt
import app.fetch.SizeKt

/**
 * Every decision is derived from the two screen states and the configuration, so the panel changes
 * only when the caller passes new state; block and unblock actions are reported through callbacks
 * and never applied locally.
 */
@Composable
fun CardOptionsWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    userState: UserViewModel.ScreenState,
    digitalAccountState: DigitalAccountViewModel.ScreenState,
    configuration: Configuration?,
    onPinSettingClick: () -> Unit,
    onSecondaryCardClick: () -> Unit,
    onBlockCardClick: () -> Unit,
    onUnblockCardClick: () -> Unit,
) {
    // With no digitalCardResult both codes are null, so the status comparisons below depend only
    // on what the enum get() values compare against.
    val digital = userState.digitalCardResult?.digitalCardStatus?.toInt()
    val physical = userState.digitalCardResult?.physicalCardStatus?.toInt()
    val isDigitalCardActive = digital == DigitalCardStatus.ACTIVATED.get()
    val isPhysicalCardActive = physical == PhysicalCardStatus.ACTIVATED.get()
    val isDigitalCardBlocked = digital == DigitalCardStatus.BLOCKED.get()
    val isPhysicalCardBlocked = physical == PhysicalCardStatus.BLOCKED.get()
    // Because && binds tighter than ||, an active physical card shows PIN setting whatever the
    // configuration says, while an active digital card alone also needs changePin2Enabled to be
    // true; a null configuration counts as false.
    val isShowPinSetting =
        isPhysicalCardActive ||
                isDigitalCardActive && configuration?.cardConfig?.changePin2Enabled == true
    // Needs an active physical card plus either request flag; a null flag counts as false.
    val isShowSecondaryCard =
        isPhysicalCardActive &&
                ((userState.digitalCardResult?.secondaryCardRequestEnabled == true) || (userState.digitalCardResult?.rePrintCardRequestEnabled == true))
    // Two separate cases show the block row: both cards active, or both blocked with pin1Status
    // equal to 0 and the physical card enabled. For example, a digital card that is active while
    // the physical card is blocked matches neither case, so the row stays hidden.
    val isShowBlockPhysicalCard =
        isDigitalCardActive && isPhysicalCardActive ||
                isDigitalCardBlocked &&
                isPhysicalCardBlocked &&
                (userState.digitalCardResult?.pin1Status?.toInt() == 0) &&
                userState.digitalCardResult?.isPhysicalCardEnabled == true
    // The panel is shown if at least one row would be shown.
    val isShowBlockCard =
        isShowPinSetting || isShowSecondaryCard || isShowBlockPhysicalCard
    // The switch is on only when neither card is active and at least one is blocked, so it is off
    // in the both-active case and on in the both-blocked case.
    val isBlockCardChecked =
        !(isDigitalCardActive || isPhysicalCardActive) &&
                (isDigitalCardBlocked || isPhysicalCardBlocked)
    AnimatedVisibility(
        visible = isShowBlockCard,
        modifier = SizeKt.fillMaxSize(Modifier),
        enter = EnterExitTransitionKt.I(null, null, false, null, 15),
        exit = EnterExitTransitionKt.L(null, null, false, null, 15)
    ) {
        // The background comes after clip, so its fill follows the 12dp rounded corners.
        Column(
            modifier =
                modifier.fillMaxWidth()
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each icon below has a dark-theme drawable chosen from isDarkTheme, which defaults to
            // the app theme but can be overridden by the caller.
            if (isShowPinSetting) {
                Item(
                    modifier = Modifier.fillMaxWidth().fillMaxWidth().height(50.dp),
                    title = stringResource(R.string.card_pin_setting),
                    icon =
                        if (isDarkTheme) {
                            R.drawable.ic_card_pin_setting_dark
                        } else {
                            R.drawable.ic_card_pin_setting
                        },
                    onClick = onPinSettingClick
                )
                // A divider is drawn only when another row follows, so the last row never has a
                // trailing line.
                if (isShowSecondaryCard || isShowBlockPhysicalCard) {
                    Spacer(
                        modifier =
                            Modifier.fillMaxWidth()
                                .height(1.dp)
                                .padding(end = 62.dp)
                                .background(MaterialTheme.colorScheme.divider1)
                    )
                }
            }

            if (isShowSecondaryCard) {
                Item(
                    modifier = Modifier.fillMaxWidth().fillMaxWidth().height(50.dp),
                    title =
                        stringResource(R.string.secondary_card_request),
                    icon =
                        if (isDarkTheme) {
                            R.drawable.ic_secondary_card_dark
                        } else {
                            R.drawable.ic_secondary_card
                        },
                    onClick = onSecondaryCardClick
                )
                // Same rule as above: a divider is drawn only when the block row follows.
                if (isShowBlockPhysicalCard) {
                    Spacer(
                        modifier =
                            Modifier.fillMaxWidth()
                                .height(1.dp)
                                .padding(end = 62.dp)
                                .background(MaterialTheme.colorScheme.divider1)
                    )
                }
            }
            if (isShowBlockPhysicalCard) {
                SwitchItem(
                    modifier = Modifier.fillMaxWidth().fillMaxWidth().height(46.dp),
                    title =
                        stringResource(
                            R.string.block_physical_card
                        ),
                    icon =
                        if (isDarkTheme) {
                            R.drawable.ic_block_card_ph_dark
                        } else {
                            R.drawable.ic_block_card_ph
                        },
                    checked = isBlockCardChecked,
                    showSwitch = digitalAccountState.showBlockCardAsInteractive,
                    onCheckedChange = { isChecked ->
                        if (isChecked) {
                            onBlockCardClick()
                        } else {
                            onUnblockCardClick()
                        }
                    }
                )
            }
        }
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole row, including its horizontal padding, responds
    // to taps.
    Row(
        modifier = modifier.clickable { onClick() }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ArrowLeft(Modifier)
        // weight(1f) lets the title take the remaining width, which pushes the icon to the end of
        // the row.
        ServiceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = title,
            singleLine = true,
            textAlign = TextAlign.Start,
            textStyle = MaterialTheme.typography.bodySmall
        )
        // The icon has no content description, so accessibility services skip it and rely on the
        // title text.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = SizeKt.fillMaxSize(Modifier.size(32.dp)),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun SwitchItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    checked: Boolean,
    showSwitch: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // This row is not clickable; only the switch responds to input.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The loading indicator takes the switch's place, so the user cannot toggle while
        // showSwitch is false.
        if (showSwitch) {
            SimpleSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier
            )
        } else {
            ThreeDotsLoading()
        }
        // The title uses the same layout as in Item, so text in switch rows and tap rows lines up.
        ServiceTitle(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = title,
            singleLine = true,
            textAlign = TextAlign.Start,
            textStyle = MaterialTheme.typography.bodySmall
        )
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = SizeKt.fillMaxSize(Modifier.size(32.dp)),
            contentScale = ContentScale.Fit
        )
    }
}
