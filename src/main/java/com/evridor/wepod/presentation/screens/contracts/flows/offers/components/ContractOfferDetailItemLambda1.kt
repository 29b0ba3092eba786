/*
 * Renders three sample ContractOfferDetailItem rows stacked in a full-width column painted with
 * the card colour and padded 16dp, and is the content that
 * ComposableSingletonsContractOfferDetailItem.`lambda-1` calls. The rows share one title and
 * description and differ only in tooltip text, icon string and divider, so these combinations can
 * be compared side by side.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.ThemeColors2

/**
 * Shows [ContractOfferDetailItem] with and without a tooltip and divider.
 */
@Composable
internal fun ContractOfferDetailItemLambda1() {
    Column(
        modifier = Modifier.fillMaxWidth().background(ThemeColors2.cardColor(MaterialTheme.colorScheme)).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // First row sets every optional input: tooltip text, an icon string and a divider.
        ContractOfferDetailItem(
            title = "تست",
            description = "توضیحات تست",
            toolTipText = "توضیحات تکمیلی",
            icon = "S4NNDQM8L5DA4GJR",
            showDivider = true
        )
        // Same as the first row except that toolTipText is null, which isolates the no-tooltip
        // case.
        ContractOfferDetailItem(
            title = "تست",
            description = "توضیحات تست",
            toolTipText = null,
            icon = "S4NNDQM8L5DA4GJR",
            showDivider = true
        )
        // The tooltip text returns, the icon is an empty string, and showDivider is false for this
        // last row in the column.
        ContractOfferDetailItem(
            title = "تست",
            description = "توضیحات تست",
            toolTipText = "توضیحات تکمیلی",
            icon = "",
            showDivider = false
        )
    }
}
