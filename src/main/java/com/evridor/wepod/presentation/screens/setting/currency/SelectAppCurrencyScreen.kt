/*
 * Lets the user pick one of two app currencies in a modal bottom sheet and stores the choice. The
 * screen keeps a local selection that starts from the stored currency, and ContentSection draws
 * the options and reports taps back through onSelect. Pressing save sends a changed selection to
 * SettingViewModel, whose state drives the sheet. While that state is loading or successful the
 * controls are locked, and on success an effect writes the selection locally, reloads the default
 * currency, shows a toast and closes. An unchanged selection skips the view model and closes at
 * once.
 */
package com.evridor.wepod.presentation.screens.setting.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.setting.viewmodel.SettingViewModel
import com.evridor.wepod.presentation.util.AppCurrency
import com.evridor.wepod.presentation.util.CurrencySettings
import com.evridor.wepod.R.string as StringRes
import components.FlatButton
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.radioUnselectedColor
import com.evridor.wepod.presentation.theme.sheetContainerColor
import com.evridor.wepod.presentation.theme.textPrimaryColor

/**
 * onDismiss runs in three cases: when the sheet is dismissed, after a successful save, and when
 * save is pressed with no change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectAppCurrencyScreen(
    onDismiss: () -> Unit,
    model: SettingViewModel = hiltViewModel(),
) {
    // Reading the collected value here makes the screen recompose on each new state, and both the
    // effect key and the lock flag come from it.
    val value = model.state.collectAsState().value
    val context = LocalContext.current
    // This is read again on every recomposition, so the unchanged check on save compares against
    // whatever is stored at that moment.
    val savedCurrency = CurrencySettings.getCurrency()
    // remember seeds the selection from the stored currency only on first composition, and later
    // taps change it without touching storage.
    var selectedCurrency by remember {
        mutableIntStateOf(savedCurrency)
    }

    // Once the change is confirmed, store the chosen currency locally and close the sheet
    LaunchedEffect(value) {
        // The effect restarts only when the state value changes, not on every recomposition.
        if (value.isSuccess()) {
            // Storage is written only after the view model reports success, so a failed request
            // leaves the stored currency as it was and unlocks the controls again.
            CurrencySettings.saveCurrency(selectedCurrency)
            model.loadDefaultCurrency()
            ToastHelper.show(
                context.getString(StringRes.setting_currency_saved_message),
                ToastType.SUCCESS
            )
            onDismiss()
        }
    }

    // skipPartiallyExpanded opens the sheet straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = sheetContainerColor(MaterialTheme.colorScheme)
    ) {
        val currentCurrency = selectedCurrency
        // enabled is true while the request is loading or has succeeded, and ContentSection gives
        // its negation to every control, so all of them lock during that time.
        ContentSection(
            enabled = value.isLoading() || value.isSuccess(),
            selectedCurrency = currentCurrency,
            onSelect = { currency ->
                selectedCurrency = currency
            },
            onDismiss = {
                if (selectedCurrency != savedCurrency) {
                    // Only a changed selection reaches the view model. For example, if RIAL is
                    // stored and TOMAN is selected, this sends TOMAN's value and the state turns
                    // loading, which locks the sheet. The effect above then finishes once success
                    // arrives.
                    model.setUserCurrency(true, selectedCurrency)
                } else {
                    // An unchanged selection still shows the saved toast and closes, with no
                    // request and no storage write.
                    ToastHelper.show(
                        context.getString(StringRes.setting_currency_saved_message),
                        ToastType.SUCCESS
                    )
                    onDismiss()
                }
            }
        )
    }
}

/**
 * Holds no selection of its own: it shows selectedCurrency and passes taps and the save press
 * upward, and a true enabled disables every input.
 */
@Composable
private fun ContentSection(
    enabled: Boolean,
    selectedCurrency: Int,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        text = stringResource(StringRes.select_currency),
        style = MaterialTheme.typography.headlineSmall,
        color = textPrimaryColor(MaterialTheme.colorScheme),
        textAlign = TextAlign.Center,
    )

    // Tapping anywhere on the row selects RIAL, the same as its radio button. indication = null
    // removes the ripple, and taps are ignored while the flag is true.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !enabled,
            ) { onSelect(AppCurrency.RIAL.get()) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label the width left over after the radio button.
        Text(
            stringResource(StringRes.rial),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = textPrimaryColor(MaterialTheme.colorScheme)
        )
        // This is checked when the selection equals the int from RIAL.get(), which is the same int
        // that is later saved.
        RadioButton(
            selected = selectedCurrency == AppCurrency.RIAL.get(),
            onClick = { onSelect(AppCurrency.RIAL.get()) },
            enabled = !enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = accentColor(),
                unselectedColor = radioUnselectedColor(MaterialTheme.colorScheme)
            )
        )
    }

    // A one-dp divider line between the two options.
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(dividerColor(MaterialTheme.colorScheme)),
    )

    // Follows the same pattern as the Rial row, but selects TOMAN's value.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !enabled,
            ) { onSelect(AppCurrency.TOMAN.get()) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(StringRes.toman),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = textPrimaryColor(MaterialTheme.colorScheme)
        )
        RadioButton(
            selected = selectedCurrency == AppCurrency.TOMAN.get(),
            onClick = { onSelect(AppCurrency.TOMAN.get()) },
            enabled = !enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = accentColor(),
                unselectedColor = radioUnselectedColor(MaterialTheme.colorScheme)
            )
        )
    }

    // While the flag is true the label switches to the please-wait text and the button is
    // disabled, so save cannot be pressed again mid-request. onClick runs the caller's
    // save-or-close logic.
    FlatButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(52.dp),
        text = stringResource(if (enabled) StringRes.please_wait else StringRes.save_word),
        textStyle = MaterialTheme.typography.headlineSmall,
        enabled = !enabled,
        onClick = onDismiss
    )
}
