/*
 * Shows the placeholder for an empty digital transaction list: an icon stacked above a message,
 * centered horizontally and aligned to the top of the area the caller provides. Both pieces are
 * tinted with ThemeColors2.emptyStateColor from the current color scheme.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * The modifier has no default and applies only to the outer Column, so the caller decides size and
 * placement.
 */
@Composable
fun DigitalTransactionEmptyListWidget(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // MaterialTheme is read once here, so the icon and text take color and typography from the
        // same theme.
        val theme = MaterialTheme
        // A null contentDescription makes accessibility services skip the icon, leaving the text
        // to announce the empty state.
        Icon(
            painter = painterResource(R.drawable.ic_transaction_empty),
            contentDescription = null,
            modifier = Modifier.size(50.dp, 60.dp),

            tint = ThemeColors2.emptyStateColor(colorScheme = theme.colorScheme)
        )
        // The 16 dp top padding separates the message from the icon.
        Text(
            text = stringResource(id = R.string.transaction_empty),
            modifier = Modifier.padding(top = 16.dp),
            color = ThemeColors2.emptyStateColor(colorScheme = theme.colorScheme),
            style = theme.typography.bodyLarge
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview renders inside WepodTheme with false as its argument, and the plain Modifier
    // shows the widget at its natural size.
    WepodTheme(false) {
        DigitalTransactionEmptyListWidget(
            modifier = Modifier
        )
    }
}
