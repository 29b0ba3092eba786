/*
 * Lays out repayment-month options as a centred grid of two items per row, each a rounded
 * selectable item labelled with its month count. Every option is a pair of month count and enabled
 * flag. Selection is not held here: the caller passes the selected month in and receives taps
 * through the callback, so the highlighted item changes only when the caller updates
 * selectedMonth.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.disabledItemTextColor
import com.evridor.wepod.presentation.theme.enabledItemTextColor
import com.evridor.wepod.presentation.theme.selectedItemTextColor

/**
 * Sample with three options where 6 is selected and 12 is disabled, so one row has two items and
 * one row has a single item.
 */
@Composable
private fun Preview() {
    AppTheme(false) {
        ContractRepaymentMonthSelector(
            repaymentMonths = listOf(Pair(3, true), Pair(6, true), Pair(12, false)),
            selectedMonth = 6,
            onMonthSelect = {}
        )
    }
}

@Composable
fun ContractRepaymentMonthSelector(
    modifier: Modifier = Modifier,
    repaymentMonths: List<Pair<Int, Boolean>>,
    selectedMonth: Int?,
    onMonthSelect: (Int) -> Unit,
) {
    Column(modifier = modifier.padding(vertical = 4.dp)) {
        // chunked(2) splits the list into rows of at most two, so [3, 6, 12] becomes [3, 6] and
        // [12]; only the last row can hold one item, and an empty list draws no rows.
        repaymentMonths.chunked(2).forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // chunked(2) only yields rows of size one or two, so the first two branches cover
                // every row.
                when (row.size) {
                    // A lone item gets weight 1f with no side padding, so it fills the whole row
                    // width.
                    1 -> {
                        RepaymentMonthItem(
                            modifier = Modifier.weight(1f),
                            month = row[0].first,
                            isEnabled = row[0].second,
                            isSelected = selectedMonth != null && row[0].first == selectedMonth,
                            onClick = { onMonthSelect(row[0].first) }
                        )
                    }

                    // With [3, 6], month 6 is drawn on the left and 3 on the right; equal weights
                    // split the width and the two 8dp paddings leave a 16dp gap.
                    2 -> {
                        // Items of a pair are emitted in reverse order
                        RepaymentMonthItem(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp),
                            month = row[1].first,
                            isEnabled = row[1].second,
                            isSelected = selectedMonth != null && row[1].first == selectedMonth,
                            onClick = { onMonthSelect(row[1].first) }
                        )
                        // Selection compares by month value, so duplicate month values would both
                        // be highlighted.
                        RepaymentMonthItem(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                            month = row[0].first,
                            isEnabled = row[0].second,
                            isSelected = selectedMonth != null && row[0].first == selectedMonth,
                            onClick = { onMonthSelect(row[0].first) }
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun RepaymentMonthItem(
    modifier: Modifier = Modifier,
    month: Int,
    isEnabled: Boolean = true,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    ContractRoundedSelectableItem(modifier, isSelected, isEnabled, onClick) {
        val text = month.toString() + " " + stringResource(R.string.month)
        // Selection takes priority over the enabled flag, so a selected disabled item still uses
        // the selected color.
        val color = if (isSelected) {
            MaterialTheme.colorScheme.selectedItemTextColor()
        } else {
            if (isEnabled) {
                MaterialTheme.colorScheme.enabledItemTextColor()
            } else {
                MaterialTheme.colorScheme.disabledItemTextColor()
            }
        }
        // Text style depends only on the enabled flag, not on selection.
        val style = if (isEnabled) {
            MaterialTheme.typography.headlineSmall
        } else {
            MaterialTheme.typography.titleMedium
        }
        Text(text = text, color = color, style = style)
    }
}
