/*
 * Renders repayment-month choices two per row and reports taps to the caller. The selector splits
 * the list into pairs, lays out each pair as a Row of equally weighted cells, and hands each cell
 * to RepaymentMonthItem. That item picks text color and style from its selected and enabled flags
 * and wraps the text in ContractRoundedSelectableItem. Selection is not stored here: the caller
 * supplies selectedMonth and must update it from onMonthSelect, as the preview does with
 * remembered state.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.disabledRepaymentMonthColor
import com.evridor.wepod.ui.theme.enabledRepaymentMonthColor
import com.evridor.wepod.ui.theme.selectedRepaymentMonthColor
import com.evridor.wepod.ui.theme.spacing

/**
 * A component that displays repayment month items, two per row, and allows selecting a month.
 *
 * @param modifier a Compose modifier
 * @param repaymentMonths a list of repayment months to be displayed.
 * It is a list of Pair<Int, Boolean>, with Int representing the month
 * and Boolean representing whether the month is selectable or not
 * @param selectedMonth the month that is selected
 * @param onMonthSelect a callback invoked when a month is selected
 */
@Composable
fun ContractRepaymentMonthSelector(
    modifier: Modifier = Modifier,
    repaymentMonths: List<Pair<Int, Boolean>>,
    selectedMonth: Int?,
    onMonthSelect: (Int) -> Unit
) {
    Column(
        modifier = modifier.padding(vertical = MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked(2) keeps list order, so months [1, 2, 3] become rows [1, 2] and [3]. An empty
        // list yields no rows, leaving only the padded Column.
        repaymentMonths
            .chunked(2)
            .forEach { repaymentRowData ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.large),
                    verticalAlignment = Alignment.Top
                ) {
                    // chunked(2) only yields chunks of size 1 or 2, so the else branch is never
                    // reached.
                    when (repaymentRowData.size) {
                        1 -> {
                            val currentMonthState = repaymentRowData[0]
                            // A lone trailing month is the only weighted child, so it spans the
                            // full row width with no side padding.
                            RepaymentMonthItem(
                                modifier = Modifier.weight(1f),
                                month = currentMonthState.first,
                                enabled = currentMonthState.second,
                                selected = selectedMonth == currentMonthState.first,
                                onClick = { onMonthSelect(currentMonthState.first) }
                            )
                        }

                        // For the chunk [1, 2] the row reads 2 then 1. Each cell gets small
                        // padding on its inner side, so the gap between the two cells is twice the
                        // small spacing.
                        2 -> {
                            // The second month of the pair is placed first in the row
                            RepaymentMonthItem(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = MaterialTheme.spacing.small),
                                month = repaymentRowData[1].first,
                                enabled = repaymentRowData[1].second,
                                selected = selectedMonth == repaymentRowData[1].first,
                                onClick = { onMonthSelect(repaymentRowData[1].first) }
                            )
                            // Selection is matched by month value, so a null selectedMonth
                            // highlights nothing. A duplicated month number would highlight every
                            // copy.
                            RepaymentMonthItem(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = MaterialTheme.spacing.small),
                                month = repaymentRowData[0].first,
                                enabled = repaymentRowData[0].second,
                                selected = selectedMonth == repaymentRowData[0].first,
                                onClick = { onMonthSelect(repaymentRowData[0].first) }
                            )
                        }

                        else -> {
                        }
                    }
                }
            }
    }
}


@Composable
private fun RepaymentMonthItem(
    modifier: Modifier = Modifier,
    month: Int,
    enabled: Boolean = true,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colors
    // Selected is checked before enabled, so a selected month uses the selected color even if it
    // is disabled.
    val textColor = when {
        selected -> selectedRepaymentMonthColor(colors)
        enabled -> enabledRepaymentMonthColor(colors)
        else -> disabledRepaymentMonthColor(colors)
    }
    // Style depends only on enabled: selectable months use h3 and unselectable ones the smaller
    // h5, whether selected or not.
    val textStyle = if (enabled) MaterialTheme.typography.h3 else MaterialTheme.typography.h5

    ContractRoundedSelectableItem(
        modifier = modifier,
        selected = selected,
        enabled = enabled,
        onSelectItem = onClick
    ) {
        // Shows the number followed by the localized month word, for example 3 and then that
        // string.
        Text(
            text = "$month ${stringResource(id = StringRes.month)}",
            color = textColor,
            style = textStyle
        )
    }
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        // Month 3 is unselectable and ends up alone on the second row, beneath the row showing 2
        // then 1.
        val repaymentMonths = listOf(
            Pair(1, true),
            Pair(2, true),
            Pair(3, false)
        )
        // remember keeps the selection across recompositions, so a tap in the interactive preview
        // moves the highlight.
        var selectedMonth by remember {
            mutableStateOf<Int?>(1)
        }
        ContractRepaymentMonthSelector(
            repaymentMonths = repaymentMonths,
            selectedMonth = selectedMonth,
            onMonthSelect = { selectedMonth = it }
        )
    }
}
