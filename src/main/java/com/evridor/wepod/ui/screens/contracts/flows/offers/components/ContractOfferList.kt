/*
 * Shows a titled, scrollable list of usage-credit offers and remembers which one the user picked,
 * or a centered message when the list is empty. The selection is stored only as a saved row
 * position. Each row turns that position back into a credit setting id and compares ids to decide
 * whether it is highlighted. A click first records the row and then hands the offer to the caller,
 * which gets every click, including repeated clicks on the same row.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UsageCredit
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentTextColor
import com.evridor.wepod.ui.theme.listBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter

@Composable
fun ContractOfferList(
    modifier: Modifier = Modifier,
    items: ArrayList<UsageCredit>,
    title: String = stringResource(StringRes.choose_your_needed_credit_type),
    onClick: (UsageCredit) -> Unit,
) {
    // rememberSaveable keeps the choice when the screen is recreated, and null means nothing is
    // picked yet. It stores an index rather than the offer, so a later list change can make the
    // index point elsewhere or nowhere.
    var selectedItemPosition by rememberSaveable { mutableStateOf<Int?>(null) }

    // Any list with at least one offer gets the title and rows, and an empty list falls through to
    // the message branch.
    if (items.size > 0) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier =
                Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.contentTextColor,
                style = MaterialTheme.typography.body2,
            )
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.listBackground)
                    .padding(top = MaterialTheme.spacing.itemSpacing),
            ) {
                itemsIndexed(items) {
                        rowIndex: Int,
                        item: UsageCredit,
                    ->
                    // Id of the currently selected offer, if any
                    val selectedId = selectedItemPosition?.let {
                        // getOrNull covers a stale index: a saved position 5 with only 3 items
                        // gives null, so no row is shown as selected.
                        items.getOrNull(it)?.creditSettingId
                    }
                    // The split amount becomes the row's value text, while the label is the same
                    // string resource on every row.
                    val multipliedValue = AmountFormatter.splitAmount(item.creditAmount)
                    val unitName = stringResource(id = StringRes.contract_credit_amount_full)

                    // Selection matches by creditSettingId, not by index, so if rows 1 and 3 both
                    // carry id 7 and row 1 was clicked, both rows are drawn as selected.
                    ContractOfferItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MaterialTheme.spacing.itemSpacing),
                        label = unitName,
                        value = multipliedValue,
                        selected = selectedId != null && item.creditSettingId == selectedId,
                        enabled = item.isEnabled,
                        onItemClicked = {
                            selectedItemPosition = rowIndex
                            onClick(item)
                        },
                    )
                }
            }
        }
    } else {
        // The Text's own Center alignment overrides the Box's TopStart, so the message sits in the
        // middle of whatever area the modifier gives.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            val emptyText = stringResource(id = StringRes.contract_no_active_contract_available)
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = emptyText,
                color = MaterialTheme.colors.contentTextColor,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(darkTheme = true, content = {})
}
