/*
 * Renders a vertical list of usage credit details, choosing a layout per item by its
 * usageCreditType. Items of type 7 become full-width body2 text with medium vertical padding and
 * no click handling. Every other item becomes a ContractOfferDetailItem that passes the item
 * itself to onItemClick when tapped. Null titles and descriptions fall back to empty strings.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.UsageCreditDetail
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

import java.util.ArrayList

@Composable
fun ContractOfferDetailList(
    modifier: Modifier = Modifier,
    items: ArrayList<UsageCreditDetail>,
    onItemClick: (item: UsageCreditDetail) -> Unit = {}
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are composed eagerly in list order, not lazily, so every item is built at once; an
        // empty list yields an empty Column.
        items.forEach { item ->
            when (item.usageCreditType) {
                7 -> { // title row

                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = MaterialTheme.spacing.medium),
                        text = item.title ?: "",
                        style = MaterialTheme.typography.body2,
                        color = textColor(MaterialTheme.colors),

                    )
                }
                else -> {
                    ContractOfferDetailItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 12.dp),
                        title = item.title ?: "",
                        description = item.descriptionV2 ?: item.description ?: "",
                        info = item.info,
                        hashIcon = item.hashIcon,
                        hasEvent = item.hasEvent,
                        onClick = {
                            onItemClick(item)
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The empty list previews only the bare Column, with no rows.
        ContractOfferDetailList(
            items = arrayListOf()
        )
    }
}
