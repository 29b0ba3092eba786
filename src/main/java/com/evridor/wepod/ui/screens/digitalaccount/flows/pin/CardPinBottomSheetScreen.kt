/*
 * Shows a bottom sheet of PIN actions for a digital or physical card, and starts a PIN reset after
 * the user confirms it. CardPinBottomSheetScreen gets the view models and watches the client
 * configuration and the reset call state. It hands plain values to the stateless ContentSection,
 * which works out the button flags and passes them to ButtonSection. The change actions open other
 * sheets through NavigationHelper. A reset goes to the view model, and on success the screen shows
 * a result dialog and closes the sheet.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.pin

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.response.CardConfig
import com.evridor.wepod.model.response.Configuration
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonImageVertical
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ResetPhysicalCardPinViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getDarkColors
import com.evridor.wepod.ui.theme.getDescriptionColor
import com.evridor.wepod.ui.theme.getLightColors
import com.evridor.wepod.ui.theme.getTitleColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.pins.CardPinDirections
import com.google.gson.Gson

/**
 * Draws up to three buttons in a centered row, each weighted 1f, so the visible ones share the
 * width equally. Example as called from ContentSection: physical card active, digital card not,
 * changePin1Enabled true, changePin2Enabled false. That gives showFirst=false, showSecond=true,
 * showChange=true and showReset=false, so the reset and change-first buttons show and the
 * second-PIN button does not.
 */
@Composable
private fun ButtonSection(
    isDark: Boolean, showFirst: Boolean, showSecond: Boolean, showChange: Boolean, showReset: Boolean,
    onChangeFirst: () -> Unit, onChangeSecond: () -> Unit, onReset: () -> Unit
) {
    Row(
        Modifier.padding(top = 30.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The reset button depends only on showSecond, which the caller fills from the physical
        // card's activation status.
        if (showSecond)
            ButtonImageVertical(
                Modifier
                    .weight(1f)
                    .width(IntrinsicSize.Max)
                    .padding(end = 8.dp), isDark, true,
                stringResource(R.string.physical_card_reset_pin_title),
                painterResource(
                    if (isDark) R.drawable.ic_physical_card_reset_pin_dark
                    else R.drawable.ic_physical_card_reset_pin
                ),
                onReset
            )

        // The second-PIN button needs either card to be active and showReset to be true. The
        // caller fills showReset from the changePin2Enabled config flag.
        if (showSecond || showFirst) {
            if (showReset) {
                ButtonImageVertical(
                    Modifier
                        .weight(1f)
                        .width(IntrinsicSize.Max)
                        .padding(end = 8.dp), isDark, true,
                    stringResource(R.string.card_change_second_pin),
                    painterResource(
                        if (isDark) R.drawable.ic_card_second_pin_dark
                        else R.drawable.ic_card_second_pin
                    ),
                    onChangeSecond
                )
            }
        }

        // The change-first-PIN button needs showSecond (physical card active) and showChange
        // (changePin1Enabled).
        if (showSecond) {
            if (showChange) {
                ButtonImageVertical(
                    Modifier
                        .weight(1f)
                        .width(IntrinsicSize.Max)
                        .padding(end = 8.dp), isDark, true,
                    stringResource(R.string.change_physical_card_pin),
                    painterResource(
                        if (isDark) R.drawable.ic_change_physical_card_pin_dark
                        else R.drawable.ic_change_physical_card_pin
                    ),
                    onChangeFirst
                )
            }
        }
    }
}

/**
 * Entry composable; each view model defaults to the instance from viewModel() for the current
 * owner. It watches the client configuration and the reset state, and calls onDismiss when the
 * sheet should close.
 */
@Composable
fun CardPinBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    digitalCardViewModel: DigitalCardViewModel = viewModel(),
    resetViewModel: ResetPhysicalCardPinViewModel = viewModel(),
    clientConfigViewModel: ClientConfigurationViewModel = viewModel(),
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // observeAsState returns null until the LiveData emits. Until then ContentSection gets a null
    // configuration and hides the buttons gated by configuration.
    val clientConfiguration by clientConfigViewModel.clientConfiguration.observeAsState()
    val pinInfoState = resetViewModel.uiState

    // After a successful reset, show the result and close the sheet
    LaunchedEffect(pinInfoState) {
        // The effect restarts whenever the uiState object passed as its key changes. Only a
        // SUCCESS status acts: the confirmation dialog is shown first, and then onDismiss closes
        // the sheet.
        if (resetViewModel.uiState.status == CallStatus.SUCCESS) {
            x4.a_2.j()
            DialogHelper.show(
                title = context.getString(R.string.reset_physical_card_pin),
                iconResId = if (isDark) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin
            )
            onDismiss()
        }
    }

    ContentSection(
        isDark, digitalCardViewModel.cardState,
        clientConfigurationResponse = clientConfiguration?.configuration,
        pinInfoState = resetViewModel.uiState,
        onReset = { resetViewModel.resetPin(true) }
    )
}

/**
 * Stateless body that takes every input as a parameter, so the preview can drive it with fixed
 * state and no view models.
 */
@Composable
private fun ContentSection(
    isDark: Boolean,
    digitalCardState: DigitalCardViewModel.CardState,
    clientConfigurationResponse: Configuration?,
    pinInfoState: ResetPhysicalCardPinViewModel.UiState,
    onReset: () -> Unit
) {
    val context = LocalContext.current
    val digitalCard = digitalCardState.digitalCard

    val isActiveDigitalCard = digitalCard?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
    val isActivePhysicalCard = digitalCard?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
    // A missing configuration or cardConfig falls back to false, which hides the matching button.
    val showChangeBtn = clientConfigurationResponse?.cardConfig?.changePin1Enabled ?: false
    val showSecondBtn = clientConfigurationResponse?.cardConfig?.changePin2Enabled ?: false
    // Any status other than idle or failure shows the progress indicator
    val showResetButtonByCallStatus =
        pinInfoState.status != CallStatus.NOTHING && pinInfoState.status != CallStatus.FAILURE

    BottomSheetSimple(if (isDark) getDarkColors(MaterialTheme.colors) else getLightColors(MaterialTheme.colors)) {

        // While the call state is LOADING, SUCCESS or anything other than NOTHING or FAILURE, the
        // spinner replaces the buttons, so no second reset can start. After a FAILURE the buttons
        // come back.
        if (showResetButtonByCallStatus) {
            CircularProgressBar(Modifier.padding(vertical = 24.dp), CallStatus.LOADING)
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(start = 16.dp, end = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                Text(
                    text = stringResource(R.string.card_pin_setting),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = getTitleColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption
                )

                Text(
                    text = stringResource(R.string.card_pin_setting_description),
                    modifier = Modifier,
                    color = getDescriptionColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2,
                )

                // Arguments are positional: the digital card flag goes to showFirst, the physical
                // card flag to showSecond, changePin1Enabled to showChange and changePin2Enabled
                // to showReset.
                ButtonSection(isDark, isActiveDigitalCard, isActivePhysicalCard,
                    showChangeBtn, showSecondBtn,
                    onChangeFirst = { openFirstPinSheet(context) },
                    onChangeSecond = { openSecondPinSheet(context) },
                    onReset = {
                        DialogHelper.showConfirmation(
                            title = context.getString(R.string.physical_card_reset_pin_title),
                            description = context.getString(R.string.reset_physical_card_pin_request),
                            iconResId = if (isDark) R.drawable.ic_reset_physical_card_pin_dark
                            else R.drawable.ic_reset_physical_card_pin,
                            onRightButtonClicked = onReset
                        )
                    }
                )
            }
        }
    }
}

/**
 * Navigates from the cardPinBottomSheet destination with the generated direction to the
 * change-first-PIN screen.
 */
private fun openFirstPinSheet(context: Context) {
    NavigationHelper.navigate(
        context, R.id.cardPinBottomSheet,
        CardPinDirections.toChangeFirstPin()
    )
}

/**
 * Same as openFirstPinSheet, but uses the direction to the change-second-PIN screen.
 */
private fun openSecondPinSheet(context: Context) {
    NavigationHelper.navigate(
        context, R.id.cardPinBottomSheet,
        CardPinDirections.toChangeSecondPin()
    )
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock card JSON from assets and parses it with Gson into a DigitalCardModel. Which
    // buttons appear depends on the statuses in that file.
    val digitalCardModel = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/digital_card_model_mock.json") }, DigitalCardModel::class.java
    )
    WepodTheme(isDark = true) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(getDarkColors(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The status is NOTHING, so the preview draws the buttons instead of the spinner. The
            // trailing empty lambda fills onReset.
            ContentSection(
                true, DigitalCardViewModel.CardState(digitalCardModel, CallStatus.SUCCESS),
                Configuration(cardConfig = CardConfig(true, true, false)),
                ResetPhysicalCardPinViewModel.UiState(status = CallStatus.NOTHING)
            ) { }
        }
    }
}
