/*
 * Shows a titled, single-select list of credit offers, or a centred message when there are none.
 * The chosen row is stored as an index in saveable state. Each row is marked selected by comparing
 * its creditSettingId with the id of the offer at that index, rather than by comparing indices
 * directly. A tap stores the index first and only then passes the offer to the caller's onClick.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.ui.theme.Theme
import com.evridor.wepod.ui.theme.listBackgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.AmountFormatter
import res.StringRes
import java.util.ArrayList

/**
 * The default title is read from a string resource, so it is resolved during composition whenever
 * the caller does not supply one.
 */
@Composable
fun ContractOfferList(
    modifier: Modifier = Modifier,
    items: ArrayList<UsageCredit>,
    title: String = stringResource(id = StringRes.choose_your_needed_credit_type),
    onClick: (UsageCredit) -> Unit
) {
    // Index of the selected offer, kept across configuration changes
    var position by rememberSaveable { mutableStateOf<Int?>(null) }
    // An empty list takes the else branch, which shows the empty-state text instead of the title
    // and list.
    if (items.size > 0) {
        Column(modifier, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = textColor(color = MaterialTheme.colors),
                style = MaterialTheme.typography.body2
            )
            LazyColumn(
                modifier = Modifier
                    .background(color = listBackgroundColor(color = MaterialTheme.colors))
                    .padding(
                        top = spacing(MaterialTheme)
                            .listSpacing(),
                    )
            ) {
                // The selected id is recomputed for each row, so a new selection re-marks every
                // visible row.
                itemsIndexed(items) { index, offer ->
                    val selectedItemId = position?.let {
                        // getOrNull yields null when the saved index is past the end, for example
                        // if the list shrank. In that case no row is selected.
                        items.getOrNull(it)?.creditSettingId
                    }
                    // The null check means an offer with a null creditSettingId is never shown as
                    // selected. Rows that share the selected id are all shown as selected.
                    val selected = selectedItemId != null && offer.creditSettingId == selectedItemId
                    val pair = AmountFormatter.splitAmount(offer.creditAmount)
                    // The row's enabled flag is taken from offer.isEnabled; tap handling for
                    // disabled rows is left to ContractOfferItem.
                    ContractOfferItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = spacing(MaterialTheme)
                                    .listSpacing()
                            ),
                        title = stringResource(id = StringRes.contract_credit_amount_full),
                        pair = pair,
                        selected = selected,
                        enabled = offer.isEnabled,
                        onClick = {
                            position = index
                            onClick(offer)
                        })
                }
            }
        }
    } else {
        // The Box aligns to TopStart, but the Text overrides this with its own Center alignment.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            Text(
                text = stringResource(StringRes.contract_no_active_contract_available),
                modifier = Modifier.align(Alignment.Center),
                color = textColor(color = MaterialTheme.colors),
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Theme(darkTheme = true) {
        // The preview uses a single enabled-by-default offer and an empty click handler.
        ContractOfferList(
            items = arrayListOf(UsageCredit(creditAmount = 5694335, businessId = 1L))
        ) {

        }
    }
}
