/*
 * Shows a confirmation dialog after a rating is submitted. It contains a row of five stars
 * reflecting the rating, a success message, a divider and a close button.
 * SubmitInAppRatingSuccessDialogScreen passes the rating and a dismiss callback to ContentSection,
 * which lays everything out inside DialogSimple. In this file, the close button is the only caller
 * of the dismiss callback.
 */
package com.evridor.wepod.presentation.screens.inapprating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.screens.inapprating.components.StarItem
import com.evridor.wepod.presentation.theme.buttonTextColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.R.string as StringRes

@Composable
fun SubmitInAppRatingSuccessDialogScreen(
    rating: Int,
    onDismiss: () -> Unit,
) {
    // Wraps onDismiss in a new lambda that forwards the call, so ContentSection receives its own
    // function value.
    val dismiss = { onDismiss.invoke() }
    ContentSection(rating, dismiss)
}

@Composable
private fun ContentSection(
    rating: Int,
    onDismiss: () -> Unit,
) {
    // The children appear in this order: stars, message, divider, button.
    DialogSimple {
        StarsSection(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
            rating = rating,
        )
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center,
            text = stringResource(id = StringRes.submit_rate_successful_message),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.textColor(),
        )
        HorizontalDivider(
            color = MaterialTheme.colorScheme.dividerColor())
        // The zero corner radius and transparent container colours make the button a flat
        // full-width strip under the divider. Its click forwards straight to onDismiss.
        ButtonSimple(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(48.dp),
            text = stringResource(id = StringRes.close),
            style = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            textColor = MaterialTheme.colorScheme.buttonTextColor(),
            onButtonClick = {
                onDismiss.invoke()
            },
        )
    }
}

@Composable
private fun StarsSection(
    modifier: Modifier = Modifier,
    rating: Int? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The thresholds fall from left to right, so selected stars fill from the right end of the
        // row. For rating 3, the two leftmost stars stay unselected and the three rightmost are
        // selected. A rating of 5 or more selects all five stars, and 0 or less selects none.
        StarItem(modifier = Modifier.size(46.dp), selected = rating != null && rating > 4)
        StarItem(modifier = Modifier.size(46.dp), selected = rating != null && rating > 3)
        StarItem(modifier = Modifier.size(46.dp), selected = rating != null && rating > 2)
        StarItem(modifier = Modifier.size(46.dp), selected = rating != null && rating > 1)
        StarItem(modifier = Modifier.size(46.dp), selected = rating != null && rating > 0)
    }
}

/**
 * Renders the dialog in the dark theme with rating 3, which shows the three rightmost stars
 * selected.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(
        isDarkTheme = true,
        content = {
            SubmitInAppRatingSuccessDialogScreen(
                rating = 3,
                onDismiss = {},
            )
        },
    )
}
