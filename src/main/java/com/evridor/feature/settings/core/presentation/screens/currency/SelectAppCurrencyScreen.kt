/*
 * Shows a bottom sheet where the user picks rial or toman as the app currency and saves the choice
 * through SettingViewModel. The pending choice lives in local state, seeded from CurrencyHandler.
 * Save calls the view model only when that choice differs from the current currency; otherwise it
 * just toasts and dismisses. A LaunchedEffect watches the view model state and, on success,
 * applies the currency locally, refreshes data, toasts and closes the sheet. ContentSection draws
 * the two options and the button, and disables them while a save is busy.
 */
package com.evridor.feature.settings.core.presentation.screens.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.core.common.util.CurrencyHandler
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.green001
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel

import app.fetch.SettingsResources

@Composable
fun SelectAppCurrencyScreen(
    onDismiss: () -> Unit,
    model: SettingViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()
    val resources = LocalResources.current

    // This is read again on every recomposition, but remember below uses it only on first
    // composition, so later recompositions do not overwrite the user's pending pick; onSave
    // compares against this value.
    val currency = CurrencyHandler.INSTANCE.getCurrency()
    var selectedCurrency by remember { mutableIntStateOf(currency) }
    // Keyed on the state object, so it reruns each time the view model emits a new state; nothing
    // happens for loading or idle states. The handler is updated before refreshData, so the
    // refresh runs after the handler already holds the new value.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            CurrencyHandler.INSTANCE.changeAppCurrency(selectedCurrency)
            model.refreshData()
            NotificationUtil.customMessageToast(
                resources.getString(SettingsResources.StringIds.setting_currency_saved_message),
                ToastType.SUCCESS
            )
            onDismiss.invoke()
        }
    }

    // skipPartiallyExpanded opens the sheet straight to its full height instead of a half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val backgroundLight = MaterialTheme.colorScheme.getBackgroundLight()
    // isBusy counts isSuccess as busy, so the controls stay disabled from the moment the save
    // succeeds until the effect above dismisses the sheet. In onSave, if the current currency is
    // TOMAN and TOMAN is still selected, setUserCurrency is skipped.
    AppModalBottomSheet(
        onDismissRequest = { onDismiss.invoke() },
        sheetState = sheetState,
        containerColor = backgroundLight,
        content = {
            ContentSection(
                isBusy = state.isLoading || state.isSuccess,
                selectedCurrency = selectedCurrency,
                onCurrencySelected = { selectedCurrency = it },
                onSave = {
                    if (selectedCurrency != currency) model.setUserCurrency(true, selectedCurrency)
                    else {
                        // Saving an unchanged selection shows the same success toast and closes at
                        // once, so both paths look alike to the user.
                        NotificationUtil.customMessageToast(
                            resources.getString(SettingsResources.StringIds.setting_currency_saved_message),
                            ToastType.SUCCESS
                        )
                        onDismiss.invoke()
                    }
                }
            )
        }
    )
}

@Composable
private fun ContentSection(
    isBusy: Boolean,
    selectedCurrency: Int,
    onCurrencySelected: (Int) -> Unit,
    onSave: () -> Unit
) {
    // One flag drives both rows, both radio buttons and the save button, so they are disabled
    // together.
    val enabled = isBusy.not()
    Text(
        text = stringResource(SettingsResources.StringIds.select_currency),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.getPrimaryText(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineSmall
    )

    // The whole row is clickable with no ripple, and it sends the same value as the radio button's
    // onClick. Tapping the label or the button therefore gives the same result.
    Row(
        modifier = Modifier
            .contentDesc("select_currency_option_button", true)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = null,
                onClick = { onCurrencySelected(AppCurrency.RIAL.get()) }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(SettingsResources.StringIds.rial),
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.titleLarge,
        )
        // Selection compares the stored Int with AppCurrency.RIAL.get(). If selectedCurrency
        // matches neither currency, neither button shows as selected.
        RadioButton(
            selected = (selectedCurrency == AppCurrency.RIAL.get()),
            onClick = { onCurrencySelected(AppCurrency.RIAL.get()) },
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = green001, // Color when selected
                unselectedColor = MaterialTheme.colorScheme.getSecondaryText() // Color when not selected
            )
        )
    }
    // Acts as a divider: vertical padding is applied before height and background, so only the
    // inner 1dp line is colored, with 8dp gaps above and below, 17dp in all.
    Spacer(
        modifier = Modifier.padding(vertical = 8.dp)
            .fillMaxWidth()
            .height(1.dp).background(MaterialTheme.colorScheme.getDivider1())
    )
    // Mirrors the rial row with AppCurrency.TOMAN.get(). Adding a currency means repeating this
    // row and its comparison.
    Row(
        modifier = Modifier
            .contentDesc("select_currency_option_button", true)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = null,
                onClick = { onCurrencySelected(AppCurrency.TOMAN.get()) }
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(SettingsResources.StringIds.toman),
            modifier = Modifier.fillMaxWidth().weight(1f),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.titleLarge
        )
        RadioButton(
            selected = (selectedCurrency == AppCurrency.TOMAN.get()),
            onClick = { onCurrencySelected(AppCurrency.TOMAN.get()) },
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = green001, // Color when selected
                unselectedColor = MaterialTheme.colorScheme.getSecondaryText() // Color when not selected
            )
        )
    }

    // The label switches to please_wait while busy. onSave is passed unchanged, so the button
    // cannot trigger a second save while disabled.
    ButtonSimple(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(52.dp),
        text = stringResource(
            if (isBusy) SettingsResources.StringIds.please_wait
            else SettingsResources.StringIds.save_word
        ),
        textStyle = MaterialTheme.typography.headlineSmall,
        enabled = enabled,
        contentDescription = "select_app_currency_button",
        onClick = onSave
    )
}
