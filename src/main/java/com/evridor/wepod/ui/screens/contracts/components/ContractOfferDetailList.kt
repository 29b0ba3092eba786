/*
 * Renders usage credit details as a vertical list, turning each entry into either a full-width
 * heading or a detail row. Entries appear in the order given, and tapping a row passes that same
 * entry back through onItemClick.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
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
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.theme.spacing

/**
 * onItemClick defaults to a no-op, so the list can be shown without a handler.
 */
@Composable
fun ContractOfferDetailList(
    modifier: Modifier = Modifier,
    items: ArrayList<UsageCreditDetail>,
    onItemClick: (UsageCreditDetail) -> Unit = {}
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Every entry is composed at once inside a plain Column, with no lazy loading.
        items.forEach { item ->

            // Type 7 marks a category header; everything else is a detail row
            when (item.usageCreditType?.toInt()) {

                // A null usageCreditType gives null, which never matches 7, so such entries become
                // detail rows.
                7 -> {
                    // A missing title yields an empty heading that still takes its vertical
                    // padding.
                    val category = item.title ?: ""

                    Text(
                        text = category,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = MaterialTheme.spacing.e()
                            ),
                        color = MaterialTheme.colors.contentColor,
                        style = MaterialTheme.typography.body2
                    )
                }

                else -> {
                    // Null title and description become empty strings, info passes unchanged, and
                    // the 12dp bottom padding separates rows.
                    ContractOfferDetailItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = 12.dp
                            ),
                        title = item.title ?: "",
                        description = item.descriptionV2 ?: "",
                        value = item.info,
                        actionable = item.hasEvent,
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
    // The theme body is empty, so this preview shows no list entries.
    AppTheme(false) {
    }
}
