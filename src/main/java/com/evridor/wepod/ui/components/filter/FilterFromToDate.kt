/*
 * Shows a captioned pair of date fields for a filter range, side by side in a fixed-height row.
 * Each field's latest selection is kept in local state and handed to the other field as its
 * minimum or maximum date, so choosing one date narrows what the other accepts. Every selection is
 * also passed on to the caller through the matching callback, so the caller receives both the raw
 * date and its display string.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.spacing

/**
 * The same hasError, isRequired and min/max error texts apply to both fields, while fromDate and
 * toDate set each field's shown value and the starting bounds.
 */
@Composable
fun FilterFromToDate(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = isSystemInDarkTheme(),
    caption: String? = null,
    isRequired: Boolean = true,
    hasError: Boolean = false,
    fromDate: String? = null,
    onFromDateSelected: (date: String, strDate: String) -> Unit,
    toDate: String? = null,
    fromDateError: String = stringResource(id = R.string.from_date_filter_error_title),
    toDateError: String = stringResource(id = R.string.to_date_filter_error_title),
    invalidMaxDate: String = stringResource(id = R.string.invalid_max_date),
    invalidMinDate: String = stringResource(id = R.string.invalid_min_date),
    onToDateSelected: (date: String, strDate: String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // remember has no key, so these keep the first fromDate/toDate passed in, and later
        // changes to those parameters do not reset the bounds. They store strDate, so a bound uses
        // the same string form that the other field reports.
        var fromDateValue by remember { mutableStateOf<String?>(fromDate) }
        var toDateValue by remember { mutableStateOf<String?>(toDate) }

        FilterCaption(caption = caption)

        // Both children use weight(1f) in a 50dp row, so each gets half the width. The "to" field
        // is declared first and therefore sits on the start side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(MaterialTheme.colors.backgroundColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The selected "from" date bounds the "to" field and vice versa
            FilterDate(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = MaterialTheme.spacing.medium)
                    .fillMaxHeight(),
                isEnabled = isEnabled,
                caption = stringResource(id = R.string.dateTo),
                switchTextError = toDateError,
                value = toDate,
                hasError = hasError,
                validTillNow = true,
                minDate = fromDateValue,
                isRequired = isRequired,
                invalidMaxDate = invalidMaxDate,
                invalidMinDate = invalidMinDate,
                onValueSelected = { date, strDate ->
                    toDateValue = strDate
                    onToDateSelected(date, strDate)
                },
            )

            // Choosing a date here updates fromDateValue, which recomposes the "to" field with a
            // new minDate before the caller's callback runs.
            FilterDate(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MaterialTheme.spacing.medium)
                    .fillMaxHeight(),
                isEnabled = isEnabled,
                caption = stringResource(id = R.string.dateFrom),
                switchTextError = fromDateError,
                value = fromDate,
                hasError = hasError,
                validTillNow = true,
                maxDate = toDateValue,
                isRequired = isRequired,
                invalidMaxDate = invalidMaxDate,
                invalidMinDate = invalidMinDate,
                onValueSelected = { date, strDate ->
                    fromDateValue = strDate
                    onFromDateSelected(date, strDate)
                },
            )

        }


    }
}

@PreviewWithShowBackground
@Composable
private fun Preview() {
    WepodTheme(false) {
        // No dates or caption are passed, so both fields start empty with no bounds, and the
        // callbacks ignore selections.
        FilterFromToDate(
            onFromDateSelected = { _, _ -> },
            onToDateSelected = { _, _ -> },
        )
    }
}
