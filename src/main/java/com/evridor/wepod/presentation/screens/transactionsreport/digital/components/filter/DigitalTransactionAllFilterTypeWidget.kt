/*
 * Draws a filter bar for the digital transactions report, pushed to the end of the row, with two
 * label-and-checkbox pairs: cash withdrawal first, then settle. The widget keeps no selection
 * state of its own. The caller passes both checked flags and one no-argument callback per option.
 * Every tap, on a box or on its label, only calls that callback, so a box changes only after the
 * caller updates its flag and the widget recomposes.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.CheckboxCheckedColor
import com.evridor.wepod.presentation.theme.CheckboxCheckmarkColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.checkboxUncheckedColor
import com.evridor.wepod.presentation.theme.filterLabelColor

/**
 * The callbacks receive no value, so the caller decides the new state of each option. The settle
 * and withDrawal flags only set what each box shows.
 */
@Composable
fun DigitalTransactionAllFilterTypeWidget(
    settle: Boolean,
    withDrawal: Boolean,
    onSettleCheckChange: () -> Unit,
    onWithDrawalCheckChange: () -> Unit
) {
    // Arrangement.End packs both pairs against the trailing edge of the full-width row, so any
    // spare width falls before the withdrawal pair.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // The fixed 30.dp height with vertical centering lines the label text up with the middle
        // of its checkbox.
        Row(
            modifier = Modifier
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The source is remembered so the same instance survives recomposition. Passed with
            // indication = null, it lets the label take clicks without a ripple or press
            // highlight.
            val onWithDrawalCheckChangeSource = remember {
                MutableInteractionSource()
            }
            // Tapping the label toggles the same option as its checkbox
            Text(text = stringResource(id = R.string.cashWithDrawal),
                modifier = Modifier.clickable(
                    interactionSource = onWithDrawalCheckChangeSource,
                    indication = null
                ) { onWithDrawalCheckChange() }
            )

            // The Boolean passed to onCheckedChange is ignored. The box only reports the tap and
            // shows withDrawal as the caller next supplies it.
            Checkbox(
                checked = withDrawal,
                onCheckedChange = {
                    onWithDrawalCheckChange()
                },
                modifier = Modifier,
                colors = CheckboxDefaults.colors(
                    checkedColor = CheckboxCheckedColor,
                    uncheckedColor = MaterialTheme.colorScheme.checkboxUncheckedColor,
                    checkmarkColor = CheckboxCheckmarkColor
                )
            )
        }

        // This start padding is the only gap between the two pairs, because the outer row arranges
        // them at the end and adds no spacing of its own.
        Row(
            modifier = Modifier
                .padding(start = 24.dp)
                .height(30.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            val onSettleCheckChangeSource =
                remember {
                    MutableInteractionSource()
                }
            // This label uses its own remembered interaction source, separate from the withdrawal
            // label's, so a press on one label is not tracked by the other.
            Text(
                text = stringResource(id = R.string.settle),
                modifier = Modifier.clickable(
                    interactionSource = onSettleCheckChangeSource,
                    indication = null
                ) { onSettleCheckChange() },
                color = MaterialTheme.colorScheme.filterLabelColor,
                style = MaterialTheme.typography.bodyLarge
            )

            // As with the withdrawal box, the new checked value is dropped and only
            // onSettleCheckChange is called.
            Checkbox(
                checked = settle,
                onCheckedChange = {
                    onSettleCheckChange()
                },
                modifier = Modifier,
                colors = CheckboxDefaults.colors(
                    checkedColor = CheckboxCheckedColor,
                    uncheckedColor = MaterialTheme.colorScheme.checkboxUncheckedColor,
                    checkmarkColor = CheckboxCheckmarkColor
                )
            )
        }

    }
}

/**
 * Renders both options unchecked with empty callbacks, so tapping in the preview never changes
 * them.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        DigitalTransactionAllFilterTypeWidget(false, false,
            {},
            {})
    }
}
