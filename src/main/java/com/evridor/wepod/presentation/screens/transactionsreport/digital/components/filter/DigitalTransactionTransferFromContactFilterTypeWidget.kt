/*
 * Renders a fixed filter card for transfers from a contact: one destination row showing the user's
 * own wallet with the personal filter icon. It takes no parameters and holds no state, so it draws
 * the same content on every composition. The private previews wrap it in WepodTheme so it can be
 * rendered in the IDE.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.filter.FilterSimple
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun DigitalTransactionTransferFromContactFilterTypeWidget() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is marked selectable, but its selection callback is null, so no handler is wired
        // from here; the title and description both come from string resources.
        FilterSimple(
            modifier = Modifier.fillMaxWidth(),
            filterTitle = stringResource(id = R.string.destination),
            filterDesc = stringResource(id = R.string.filter_myWallet),
            filterIconPlaceHolder = {
                PersonalFilterTypeWidgetImage()
            },
            onItemSelected = null,
            isSelectable = true
        )
    }
}

/**
 * The two previews differ only in the uiMode attribute, and both pass false as WepodTheme's first
 * argument.
 */
@Preview(showBackground = true, showSystemUi = true, name = "Night Mode")
@Preview(showBackground = true, showSystemUi = true, name = "Light Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun Preview() {
    WepodTheme(
        false,
        content = {
            DigitalTransactionTransferFromContactFilterTypeWidget()
        }
    )
}
