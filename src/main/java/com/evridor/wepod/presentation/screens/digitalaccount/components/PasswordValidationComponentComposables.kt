/*
 * Provides one composable lambda that stacks three PIN validation rows in a full-size column on a
 * themed background. Each row gets a fixed message, icon and enabled flag rather than any real PIN
 * input. Icons are passed as drawable resource ids, while messages are resolved to strings here,
 * so content must run inside a composition.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.passwordValidationBackground

object PasswordValidationComponentComposables {
    // The three PIN checks (length, digits, correctness) stacked on a themed background
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.passwordValidationBackground())
        ) {
            // Length check row, disabled. Its 16dp top padding separates the list from the column
            // edge, while the following rows use 4dp.
            PasswordValidationComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                message = stringResource(StringRes.change_physical_card_pin_length_check_title),
                icon = DrawableRes.ic_tick,
                enabled = false
            )
            // Digit check row, enabled, with the same tick icon as the length row.
            PasswordValidationComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                message = stringResource(StringRes.change_physical_card_pin_number_check_title),
                icon = DrawableRes.ic_tick,
                enabled = true
            )
            // Correctness row, enabled, and the only row that uses the error mark icon instead of
            // the tick.
            PasswordValidationComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                message = stringResource(StringRes.change_physical_card_pin_correctness_check_title),
                icon = DrawableRes.ic_error_explanation_mark,
                enabled = true
            )
        }
    }
}
