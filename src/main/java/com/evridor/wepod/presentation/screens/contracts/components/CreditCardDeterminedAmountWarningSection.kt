/*
 * Draws a full-width yellow warning banner with rounded corners. The message sits first and a
 * fixed 24dp red icon sits at the end, both centered vertically. The text gets whatever width the
 * icon leaves free, so long messages wrap beside the icon.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.textPrimary

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Warning card with a message and a red warning icon.
 *
 * @param modifier Modifier applied to the warning container.
 * @param warningText Text shown in the warning card.
 */
@Composable
fun CreditCardChequeStatusWarningSection(
    modifier: Modifier = Modifier,
    warningText: String,
) {
    // Clip comes before background so the yellow fill follows the 12dp corners. Padding comes
    // after background so the 12dp inset stays inside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.rounded(12.dp))
            .background(ThemeColors.warningYellow())
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) hands the text only the width left after the icon, so the icon stays in view
        // however long the message is. The 12dp horizontal padding adds to the row's own 12dp.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            text = warningText,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.textPrimary,
        )

        // With a null contentDescription, accessibility services skip the icon and the text alone
        // carries the warning.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(R.drawable.ic_warning_red),
            contentDescription = null
        )
    }
}

/*
Preview
*/

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview forces the dark theme to check the yellow background against the primary text
    // color.
    WepodTheme(darkTheme = true) {
        CreditCardChequeStatusWarningSection(
            modifier = Modifier.fillMaxWidth(),
            warningText = "مبلغ فقط با تاریخ سر رسید مطابقت دارد."
        )
    }
}
