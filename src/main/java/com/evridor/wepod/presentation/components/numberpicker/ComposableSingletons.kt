/*
 * Holds preview content as composable lambdas grouped in a nested object named after the picker
 * file. The first lambda lays out three SimpleNumberPicker instances in a full-size themed Column.
 * They are identical except for the floatingNumber and decimal flags, so the variants can be
 * compared side by side. The second lambda emits nothing.
 */
package com.evridor.wepod.presentation.components.numberpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.pageBackground

object ComposableSingletons {
    /**
     * Callers reach these lambdas as ComposableSingletons.SimpleNumberPickerKt.lambda1 and
     * lambda2.
     */
    object SimpleNumberPickerKt {
        // Preview content showing three picker variants.
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.pageBackground)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This is the baseline variant, with floatingNumber and decimal both false. Every
                // picker in this column starts at 0, uses a decimalCount of 12, shows the
                // separator, gets its own inline FocusRequester and ignores value changes, so
                // edits are not passed anywhere outside the picker.
                SimpleNumberPicker(
                    modifier = Modifier.fillMaxWidth(),
                    options = "واحد",
                    decimalCount = 12,
                    focusRequester = FocusRequester(),
                    showDecimalSeparator = true,
                    floatingNumber = false,
                    decimal = false,
                    initialValue = 0,
                    onValueChange = {}
                )
                // Only floatingNumber differs from the first picker, and the 16.dp top padding
                // spaces it from the picker above.
                SimpleNumberPicker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp
                        ),
                    options = "واحد",
                    decimalCount = 12,
                    focusRequester = FocusRequester(),
                    showDecimalSeparator = true,
                    floatingNumber = true,
                    decimal = false,
                    initialValue = 0,
                    onValueChange = {}
                )
                // This picker sets decimal instead of floatingNumber, so no picker in this column
                // has both flags on.
                SimpleNumberPicker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp
                        ),
                    options = "واحد",
                    decimalCount = 12,
                    focusRequester = FocusRequester(),
                    showDecimalSeparator = true,
                    floatingNumber = false,
                    decimal = true,
                    initialValue = 0,
                    onValueChange = {}
                )
            }
        }

        // Empty composable content.
        val lambda2: @Composable () -> Unit = {}
    }
}
