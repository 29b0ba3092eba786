/*
 * Shows a fixed, centered message saying the contract is in an unknown status, with a smaller line
 * below asking the user to contact support. It takes no state and has no callbacks. Both texts
 * come from string resources and are styled with theme colors.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryTextColor

@Composable
fun ContractStatusUnknownScreen(
    modifier: Modifier = Modifier,
) {
    // The column scrolls vertically so both texts stay reachable on small screens.
    // `Arrangement.Center` centers them only while their height fits in the available space.
    Column(
        modifier = modifier.background(MaterialTheme.colors.screenBackground()).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(StringRes.contract_contract_is_in_unknown_status),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.primaryTextColor(),
        )
        // The 8 dp top padding is the only gap between the heading and the support line.
        Text(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                ),
            text = stringResource(StringRes.contract_please_contract_support),
            style = MaterialTheme.typography.subtitle2,
            color = MaterialTheme.colors.secondaryTextColor(),
        )
    }
}

@ThemePreviews
@Composable
private fun Preview() {
    // The preview passes `false` to the theme, so it shows the light variant.
    WepodTheme(false) {
        ContractStatusUnknownScreen()
    }
}
