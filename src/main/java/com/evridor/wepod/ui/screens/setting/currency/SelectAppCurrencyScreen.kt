/*
 * Shows a bottom sheet where the user picks rial or toman as the app currency and saves the
 * choice. SelectAppCurrencyScreen keeps the picked value in local state, seeded from
 * AppCurrencyHolder, and hands it to the stateless ContentSection, which draws two radio rows and
 * a save button. Saving a changed value calls SelectUserCurrencyViewModel.saveCurrency. A
 * LaunchedEffect keyed on that view model's state then passes false to setCancellable while the
 * call is loading. On success it stores the currency, refreshes settings, shows a notification and
 * dismisses, while an unchanged value skips the request and dismisses at once.
 */
package com.evridor.wepod.ui.screens.setting.currency

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.setting.viewmodel.SelectUserCurrencyViewModel
import com.evridor.wepod.ui.screens.setting.viewmodel.SettingViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.wepod.ui.util.AppCurrency.RIAL
import com.evridor.wepod.ui.util.AppCurrency.TOMAN
import com.evridor.wepod.ui.util.AppCurrencyHolder
import com.evridor.wepod.ui.util.CallStatus

@Composable
fun SelectAppCurrencyScreen(
    onDismiss: () -> Unit,
    settingViewModel: SettingViewModel = hiltViewModel(),
    selectUserCurrencyViewModel: SelectUserCurrencyViewModel = viewModel(),
    setCancellable: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // Read again on every recomposition; it seeds the initial selection and is also the baseline
    // that onSave compares the current pick against.
    val savedCurrency = AppCurrencyHolder.getDefault()
    // remember keeps the user's pick across recompositions, so savedCurrency only sets the value
    // on first composition.
    var currency by remember { mutableIntStateOf(savedCurrency) }

    // Keyed on the state object, so the effect reruns whenever the view model exposes a new state;
    // every status other than LOADING makes the sheet cancellable again, including failures.
    LaunchedEffect(selectUserCurrencyViewModel.state) {
        if (selectUserCurrencyViewModel.state.status == CallStatus.LOADING) {
            setCancellable(false)
        } else {
            setCancellable(true)

            if (selectUserCurrencyViewModel.state.status == CallStatus.SUCCESS) {
                // The local store is written only in the SUCCESS branch, so after a failed call
                // AppCurrencyHolder still holds the previous currency.
                AppCurrencyHolder.save(currency)
                settingViewModel.refreshSettings()
                NotificationUtil.show(
                    message = context.getString(StringRes.setting_currency_saved_message),
                    DrawableRes.circle_green
                )
                onDismiss()
            }
        }
    }

    // SUCCESS counts as loading too, so the rows and button stay disabled between the successful
    // response and the onDismiss call in the effect above.
    val loading = (selectUserCurrencyViewModel.state.status == CallStatus.LOADING) || (selectUserCurrencyViewModel.state.status == CallStatus.SUCCESS)

    ContentSection(
        isLoading = loading,
        currentCurrency = currency,
        onCurrencySelected = { selectedCurrency -> currency = selectedCurrency },
        onSave = {
            // Only send a request when the selection differs from the stored currency
            if (currency != savedCurrency)
                selectUserCurrencyViewModel.saveCurrency(true, currency)
            else{
                // Same message and icon as the success path, shown without any network call
                // because nothing changed.
                NotificationUtil.show(
                    message = context.getString(StringRes.setting_currency_saved_message),
                    DrawableRes.circle_green
                )
                onDismiss()
            }
        }
    )
}

/**
 * Stateless: the checked radio comes from comparing currentCurrency with RIAL.get() and
 * TOMAN.get(), and every input is disabled while isLoading is true.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    currentCurrency: Int,
    onCurrencySelected: (Int) -> Unit,
    onSave: () -> Unit
) {
    BottomSheetSimple {
        Text(
            text = stringResource(StringRes.select_currency),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            color = primaryTextColor(MaterialTheme.colors),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3
        )

        // The whole row is clickable with no ripple and calls the same callback as its radio
        // button, so tapping the label or the button selects rial alike.
        Row(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !isLoading,
                onClick = { onCurrencySelected(RIAL.get()) }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take the leftover width and pushes the radio button to the
            // row's end.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(StringRes.rial),
                color = primaryTextColor(MaterialTheme.colors),
                style = MaterialTheme.typography.h4
            )
            RadioButton(
                selected = (currentCurrency == RIAL.get()),
                onClick = { onCurrencySelected(RIAL.get()) },
                enabled = !isLoading
            )
        }
        // A 1dp line in the divider color, with 8dp of space above and below, separating the two
        // options.
        Spacer(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(dividerColor(MaterialTheme.colors))
        )
        // Mirrors the rial row, selecting TOMAN.get() from either the row or its radio button.
        Row(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !isLoading,
                onClick = { onCurrencySelected(TOMAN.get()) }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(StringRes.toman),
                color = primaryTextColor(MaterialTheme.colors),
                style = MaterialTheme.typography.h4
            )
            RadioButton(
                selected = (currentCurrency == TOMAN.get()),
                onClick = { onCurrencySelected(TOMAN.get()) },
                enabled = !isLoading
            )
        }

        // While loading, the label switches to the please-wait text and the button is disabled;
        // onSave is passed through unchanged.
        ButtonSimple(
            text = stringResource(if(isLoading) StringRes.please_wait else StringRes.save_word),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(52.dp),
            textStyle = MaterialTheme.typography.h3,
            enabled = !isLoading,
            onClick = onSave
        )
    }
}

/**
 * Renders the idle sheet with rial selected and no-op callbacks, for the design preview only.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            isLoading = false,
            currentCurrency = AppCurrency.RIAL.get(),
            onCurrencySelected = {},
            onSave = {}
        )
    }
}
