/*
 * Shows two localized messages stacked in a centered, vertically scrollable column on the theme's
 * flat background color: a large title in the primary text color and a smaller hint below it in
 * the secondary text color. The caller supplies only a modifier, and the screen has no state or
 * callbacks of its own.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundFlat
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

@Composable
fun ContractStatusUnknownScreen(
    modifier: Modifier = Modifier
) {
    // The background is applied before verticalScroll, so it covers the column's outer bounds and
    // does not move with the scrolled text, and rememberScrollState keeps the scroll position
    // across recompositions.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.backgroundFlat)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(id = R.string.contract_contract_is_in_unknown_status),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.textPrimary
        )
        // Only this text has padding: an 8 dp top gap that separates the hint from the title.
        Text(
            text = stringResource(id = R.string.contract_please_contract_support),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.textSecondary,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview passes false as WepodTheme's first argument, while the previews of the not-used
    // widget pass true.
    WepodTheme(false, content = { ContractStatusUnknownScreen() })
}
