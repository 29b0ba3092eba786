/*
 * Shows a captioned date-range filter made of two FilterDate pickers placed side by side in a
 * fixed-height row. The composable keeps its own copy of each chosen date. Each picker's selection
 * updates that copy and is then passed on to the caller's callback. The stored "from" date becomes
 * the lower bound of the "to" picker, and the stored "to" date becomes the upper bound of the
 * "from" picker, so a choice in one picker limits the other on the next recomposition. A preview
 * renders the filter inside AppTheme with sample dates.
 */
package com.evridor.wepod.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.main3

/**
 * Both callbacks receive the picker's nullable error message together with the nullable selected
 * date string. The four error texts default to string resources and are handed to both pickers as
 * they are.
 */
@Composable
internal fun FilterFromToDate(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = isSystemInDarkTheme(),
    caption: String? = null,
    isFromDateEnabled: Boolean = true,
    isToDateEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    fromDateValue: String? = null,
    onFromDateSelected: (errorMessage: String?, date: String?) -> Unit,
    toDateValue: String? = null,
    fromDateError: String = stringResource(R.string.from_date_filter_error_title),
    toDateError: String = stringResource(R.string.to_date_filter_error_title),
    maxDateError: String = stringResource(R.string.invalid_max_date),
    minDateError: String = stringResource(R.string.invalid_min_date),
    onToDateSelected: (errorMessage: String?, date: String?) -> Unit

) {

    // Seeded from fromDateValue only on first composition, because remember has no key, so a
    // later, different fromDateValue from the caller does not replace it. Only the "from" picker's
    // callback writes it, and it is read as the "to" picker's minDate.
    var fromDate: String? by remember {
        mutableStateOf(fromDateValue)
    }

    // Works like fromDate in the other direction: it is seeded once from toDateValue, written by
    // the "to" picker and read as the "from" picker's maxDate. For example, picking a "to" date
    // stores it here and triggers recomposition, and the "from" picker then receives it as its
    // maxDate.
    var toDate: String? by remember {
        mutableStateOf(toDateValue)
    }

    Column(
        modifier = modifier
    ) {

        FilterCaption(
            caption = caption
        )
        // Each picker has weight 1f, so the two split the row width equally. The 8dp end padding
        // on the first picker and the 8dp start padding on the second leave a 16dp gap between
        // them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(MaterialTheme.colorScheme.main3),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The "to" picker is bounded below by the selected "from" date
            FilterDate(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .fillMaxHeight(),
                isEnabled = isEnabled,
                label = stringResource(R.string.dateTo),
                errorTitle = toDateError,
                value = toDateValue,
                isReadOnly = isReadOnly,
                isToDate = true,
                minDate = fromDate,
                isFromDateEnabled = isFromDateEnabled,
                isToDateEnabled = isToDateEnabled,
                maxDateErrorMessage = maxDateError,
                minDateErrorMessage = minDateError,
                onDateSelected = { errorMessage, date ->
                    toDate = date
                    onToDateSelected(errorMessage, date)
                }
            )

            // The "from" picker is bounded above by the selected "to" date
            FilterDate(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
                    .fillMaxHeight(),
                isEnabled = isEnabled,
                label = stringResource(R.string.dateFrom),
                errorTitle = fromDateError,
                value = fromDateValue,
                isReadOnly = isReadOnly,
                isFromDate = true,
                maxDate = toDate,
                isFromDateEnabled = isFromDateEnabled,
                isToDateEnabled = isToDateEnabled,
                maxDateErrorMessage = maxDateError,
                minDateErrorMessage = minDateError,
                onDateSelected = { errorMessage, date ->
                    fromDate = date
                    onFromDateSelected(errorMessage, date)
                }
            )

        }
    }
}

/**
 * Design-time preview only. The callbacks are empty lambdas, so a selection changes nothing but
 * the filter's internal state.
 */
@Composable
@Preview
private fun Preview() {
    AppTheme(false) {

        Surface(
            color = MaterialTheme.colorScheme.onSurface
        ) {
            // isEnabled is left at its default here, so it follows the system dark-theme setting
            // when the preview is rendered.
            FilterFromToDate(
                caption = "test",
                onFromDateSelected = { _, _ -> },
                onToDateSelected = { _, _ -> },
                fromDateValue = "12 اردیبهشت ماه 1401",
                toDateValue = "13 اردیبهشت ماه 1401",
                modifier = Modifier.padding(24.dp)
            )
        }

    }
}
