/*
 * Builds the filter panel for transfers to a contact: a fixed source row for the user's wallet
 * sits above a destination input that shows either the chosen contact or a prompt to pick one. The
 * widget keeps no state; the caller owns the selected contact and gets edit and clear events
 * through the two callbacks, so the shown contact changes only when the caller passes a new value.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.GetContactsModel
import com.evridor.wepod.presentation.components.filter.FilterSelectableContactInput
import com.evridor.wepod.presentation.components.filter.FilterSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.filterContentColor

@Composable
fun DigitalTransactionTransferToContactFilterTypeWidget(
    contactInformation: GetContactsModel? = null,
    onSelectContact: () -> Unit,
    onClearContact: () -> Unit
) {
    // This joins the first and last name with one space and stays null when no contact is given;
    // an empty last name still leaves a trailing space here.
    val contactInformationName =
        contactInformation?.let { it.firstName + " " + it.lastName }
    // Trimming drops the joining space when a part is empty, so two empty names give "" rather
    // than " ".
    val contactName = contactInformationName?.trim()
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterSimple(
            modifier = Modifier.fillMaxWidth(),
            filterTitle = stringResource(id = R.string.transaction_report_start),
            filterDesc = stringResource(id = R.string.filter_myWallet),
            filterIconPlaceHolder = { PersonalFilterTypeWidgetImage() },
            onItemSelected = null,
            isSelectable = true
        )

        // The icon URL is null when there is no contact or no linked user. Both click handlers
        // only forward to the caller's callbacks.
        FilterSelectableContactInput(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            title = stringResource(id = R.string.transaction_report_dest),
            description = stringResource(id = R.string.filter_selectAllContact),
            // An empty name falls back to the description
            name = contactName?.takeIf { it.isNotEmpty() },
            isError = false,
            iconUrl = contactInformation?.linkedUser?.image,
            contentColor = MaterialTheme.colorScheme.filterContentColor(),
            onEditClick = { onSelectContact() },
            onClearClick = onClearContact
        )
    }
}

/**
 * The preview shows the empty state, because contactInformation defaults to null and both
 * callbacks do nothing.
 */
@Preview(showBackground = true, showSystemUi = true, name = "Night Mode")
@Preview(showBackground = true, showSystemUi = true, name = "Light Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun Preview() {
    WepodTheme(
        false,
        content = {
            DigitalTransactionTransferToContactFilterTypeWidget(
                onSelectContact = {},
                onClearContact = {}
            )
        }
    )
}
