/*
 * Shows the confirmation dialog after an in-app rating is submitted: the given rating as a row of
 * five stars, a success message, a divider and a close button.
 * SubmitInAppRatingSuccessDialogScreen passes its rating and dismiss callback to ContentSection,
 * which builds the dialog content and hands the rating to StarsSection. The close button is the
 * one place in this code that calls onDismiss.
 */
package com.evridor.wepod.ui.screens.inapprating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.screens.inapprating.components.StarItem
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.closeTextColor
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.spacing

@Composable
fun SubmitInAppRatingSuccessDialogScreen(rating: Int, onDismiss: () -> Unit) {
    // Passes the rating on unchanged and wraps onDismiss in a lambda, so the close button calls
    // the caller's callback.
    ContentSection(rating, { onDismiss() })
}

@Composable
private fun Preview() {
    // Renders the dialog with rating 2 and a no-op dismiss, so only the two stars with thresholds
    // above 1 and above 0 show as selected.
    WepodTheme(true) {
        ContentSection(
            2,
            {}
        )
    }
}

@Composable
private fun ContentSection(
    rating: Int,
    onDismiss: () -> Unit
) {
    // The stars, message, divider and close button are passed to DialogSimple in this order, which
    // is the order they are declared in.
    DialogSimple {
        StarsSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            rating = rating
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(horizontal = MaterialTheme.spacing.horizontal),
            text = stringResource(StringRes.submit_rate_successful_message),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.contentTextColor,
            style = MaterialTheme.typography.h4
        )

        Divider(color = MaterialTheme.colors.dividerColor)
        // The transparent background and border and the zero corner radius make the full-width,
        // 48dp button look like a plain text row under the divider.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            buttonText = stringResource(StringRes.close),
            onButtonClick = {
                onDismiss()
            },
            textSize = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            borderColor = Color.Transparent,
            textColor = MaterialTheme.colors.closeTextColor
        )
    }
}

/**
 * A null rating, or any rating of 0 or below, selects no star, and a rating of 5 or more selects
 * all five.
 */
@Composable
private fun StarsSection(
    modifier: Modifier = Modifier,
    rating: Int?
) {
    // Stars are placed from the highest threshold to the lowest
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Each star is selected when the rating is above its threshold. With rating 3, the stars
        // for thresholds 4 and 3 stay unselected, and the stars for thresholds 2, 1 and 0 are
        // selected.
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = rating != null && rating > 4
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = rating != null && rating > 3
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = rating != null && rating > 2
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = rating != null && rating > 1
        )
        StarItem(
            modifier = Modifier.size(46.dp),
            selected = rating != null && rating > 0
        )
    }
}
