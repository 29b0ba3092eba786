/*
 * Shows a modal bottom sheet of card PIN options. The config and the two view models feed state
 * flows that are collected into snapshots on each recomposition. ContentSection chooses between a
 * spinner and the option buttons from the PIN screen state, and ButtonSection decides which
 * options appear from the card activation statuses and config flags. Choosing reset opens a
 * confirmation dialog whose confirm button calls the view model's reset. When a state later
 * reports a result, an effect shows a success dialog, clears the state and closes the sheet; the
 * change-PIN options only forward to navigation callbacks.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.pin

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.response.Configuration
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.CardPinViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import com.evridor.wepod.presentation.util.showDialogEventWithDefaults
import analytics.AnalyticsTracker
import appconfig.AppConfigHolder
import cardsettings.CardSettingItem
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.bottomSheetBackgroundDark
import com.evridor.wepod.presentation.theme.titleTextColor

/**
 * The config and both view models may be null. A null one gives a null snapshot, and a null
 * uiState keeps ContentSection on the spinner branch because isIdle() is never true for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardPinBottomSheetScreen(
    isDark: Boolean = isDarkTheme(),
    config: AppConfigHolder?,
    viewModel: CardPinViewModel?,
    userViewModel: UserViewModel?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToChangePin1: () -> Unit,
    navigateToChangePin2: () -> Unit
) {
    val context = LocalContext.current
    // collectAsState subscribes to the flow, so each new emission recomposes the sheet; the
    // safe-call chain skips collection entirely when the holder is null.
    val appConfig = config?.configState?.collectAsState()?.value
    val userState = userViewModel?.state?.collectAsState()?.value
    val uiState = viewModel?.uiState?.collectAsState()?.value

    // The effect is keyed on uiState, so it reruns whenever a state that is not equal to the
    // previous one arrives. Null states and states without a result do nothing.
    LaunchedEffect(uiState) {
        if (uiState != null) {
            if (uiState?.hasResult() == true) {
                AnalyticsTracker.onResetPinSucceeded()
                // The success dialog's icon follows the same dark or light choice as the sheet
                // colours.
                val iconRes =
                    if (isDark)
                        DrawableRes.ic_reset_physical_card_pin_dark
                    else
                        DrawableRes.ic_reset_physical_card_pin
                showDialogEventWithDefaults(
                    title = context.getString(StringRes.reset_physical_card_pin),
                    iconRes = iconRes
                )
                // Result handling ends by clearing the view-model state and then closing the
                // sheet. The sheet's own dismiss request makes the same two calls in the reverse
                // order.
                viewModel?.resetState()
                onDismiss()
            }
        }
    }

    // onDismissRequest fires when the user dismisses the sheet, so leaving by any route also
    // clears the PIN state.
    ModalBottomSheet(
        containerColor = if (isDark)
            MaterialTheme.colorScheme.bottomSheetBackgroundDark
        else
            MaterialTheme.colorScheme.bottomSheetBackground,
        sheetState = sheetState,
        onDismissRequest = {
            onDismiss()
            viewModel?.resetState()
        },
    ) {
        // Configuration may be null at any level, and the enable flags derived from it then fall
        // back to false.
        ContentSection(
            isDark = isDark,
            userState = userState,
            configuration = appConfig?.response?.configuration,
            uiState = uiState,
            onResetPinConfirm = {
                AnalyticsTracker.onResetPinRequested()
                viewModel?.resetPhysicalCardPin(true)
            },
            onChangePhysicalCardPinClick = navigateToChangePin1,
            onChangeSecondPinClick = navigateToChangePin2
        )
    }
}

/**
 * Reduces the user and config snapshots to five booleans and passes them to ButtonSection while
 * the state is idle.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    userState: UserViewModel.UserState?,
    configuration: Configuration?,
    uiState: CardPinViewModel.CardPinScreenState?,
    onResetPinConfirm: () -> Unit,
    onChangePhysicalCardPinClick: () -> Unit,
    onChangeSecondPinClick: () -> Unit
) {
    val context = LocalContext.current
    val digitalCard = userState?.digitalCard
    // Each status is compared with the value from the enum's get(). A null digitalCard makes both
    // activation flags false, which hides every button.
    val isDigitalCardActivated = digitalCard?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
    val isPhysicalCardActivated =
        digitalCard?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
    val cardConfig = configuration?.cardConfig
    // Both change-PIN flags default to false when the card config is absent, so those options stay
    // hidden until a configuration supplies true.
    val isChangePin1Enabled = cardConfig?.changePin1Enabled ?: false
    val isChangePin2Enabled = cardConfig?.changePin2Enabled ?: false

    // Buttons appear only while the state reports idle. Any other state, including null or one
    // carrying a result, shows the spinner instead.
    when {
        uiState?.isIdle() == true -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(start = 16.dp, end = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(StringRes.card_pin_setting),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.titleTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
                Text(
                    text = stringResource(StringRes.card_pin_setting_description),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.bodyTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
                ButtonSection(
                    isDark,
                    isDigitalCardActivated,
                    isPhysicalCardActivated,
                    isChangePin1Enabled,
                    isChangePin2Enabled,
                    onChangePhysicalCardPinClick = {
                        onChangePhysicalCardPinClick()
                    },
                    onChangeSecondPinClick = {
                        onChangeSecondPinClick()
                    },
                    onResetPinClick = {
                        showResetPinRequestDialog(
                            isDark,
                            context,
                            onClick = onResetPinConfirm
                        )
                    },
                )
            }
        }

        else -> {
            // The minimum height of 100dp keeps the sheet from shrinking to the spinner's own size
            // while it waits.
            Box(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 100.dp),
                contentAlignment = Alignment.Center
            ) {
                ProgressBar(Modifier, true)
            }
        }
    }
}

/**
 * This is not composable, so it reads strings through Context.getString instead of stringResource.
 */
private fun showResetPinRequestDialog(isDark: Boolean, context: Context, onClick: () -> Unit) {
    val iconRes =
        if (isDark)
            DrawableRes.ic_reset_physical_card_pin_dark
        else
            DrawableRes.ic_reset_physical_card_pin
    showAlertDialogWithDefaults(
        title = context.getString(StringRes.physical_card_reset_pin_title),
        message = context.getString(StringRes.reset_physical_card_pin_request),
        iconRes = iconRes,
        onConfirm = onClick
    )
}

/**
 * Each visible item gets weight(1f), so the items that are shown share the row width equally.
 * Three items take a third each and a single item fills the row. With none visible, the row is
 * empty but keeps its padding.
 */
@Composable
private fun ButtonSection(
    isDark: Boolean,
    isDigitalCardActivated: Boolean,
    isPhysicalCardActivated: Boolean,
    isChangePin1Enabled: Boolean,
    isChangePin2Enabled: Boolean,
    onChangePhysicalCardPinClick: () -> Unit,
    onChangeSecondPinClick: () -> Unit,
    onResetPinClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = 30.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Resetting the PIN needs an activated physical card
        if (isPhysicalCardActivated) {
            CardSettingItem(
                Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Max)
                    .padding(end = 8.dp),
                isDark,
                true,
                stringResource(StringRes.physical_card_reset_pin_title),
                if (isDark)
                    painterResource(DrawableRes.ic_physical_card_reset_pin_dark)
                else
                    painterResource(DrawableRes.ic_physical_card_reset_pin),
                onResetPinClick
            )
        }
        // The second PIN can be changed for either an activated physical or digital card
        if ((isPhysicalCardActivated || isDigitalCardActivated) && isChangePin2Enabled) {
            CardSettingItem(
                Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Max)
                    .padding(end = 8.dp),
                isDark,
                true,
                stringResource(StringRes.card_change_second_pin),
                if (isDark)
                    painterResource(DrawableRes.ic_card_second_pin_dark)
                else
                    painterResource(DrawableRes.ic_card_second_pin),
                onChangeSecondPinClick
            )
        }
        // Changing the first PIN needs both an activated physical card and the config flag. A card
        // that is only digital never gets this option, even when the flag is true.
        if (isPhysicalCardActivated && isChangePin1Enabled) {
            CardSettingItem(
                Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Max)
                    .padding(end = 8.dp),
                isDark,
                true,
                stringResource(StringRes.change_physical_card_pin),
                if (isDark)
                    painterResource(DrawableRes.ic_change_physical_card_pin_dark)
                else
                    painterResource(DrawableRes.ic_change_physical_card_pin),
                onChangePhysicalCardPinClick
            )
        }
    }
}
