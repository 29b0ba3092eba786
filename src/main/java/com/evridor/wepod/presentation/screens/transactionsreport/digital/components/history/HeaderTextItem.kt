/*
 * Renders one left-aligned line of header text for the transactions list, filling the width with
 * 16dp side and 8dp bottom padding, in the body-medium style and the theme's secondary text color.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Renders the header text for digital transactions list.
 */
@Composable
internal fun HeaderTextItem(text: String) {
    // fillMaxWidth comes before the padding, so the padding insets the text inside the full width;
    // TextAlign.Start follows the layout direction in right-to-left locales.
    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp),
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.secondaryTextColor(),
        textAlign = TextAlign.Start,
    )
}
