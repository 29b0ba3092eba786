/*
 * Renders a contract offer's usage-credit entries as a vertical stack, turning each entry into
 * either a section heading or a detail row. Entries are drawn once, in list order, inside one
 * Column. A row's eye tap hands its own entry back through onItemClick.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.data.model.UsageCreditDetail
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.subtitleTextColor

@Composable
fun ContractOfferDetailList(
    modifier: Modifier = Modifier,
    items : ArrayList<UsageCreditDetail>,
    onItemClick: (UsageCreditDetail) -> Unit = {}
) {
    // The caller's modifier styles only this outer Column. Each child starts from a fresh
    // Modifier, so outer padding or size is not passed down to the rows.
    Column(
        modifier = modifier
    ) {
        // An empty list produces an empty Column with no rows.
        items.forEach { item ->
            // Type 7 entries are shown as a plain section title instead of a detail row
            if (item.usageCreditType == 7){
                // A heading gets 16dp of space above and below it. A null title is shown as an
                // empty string.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    text = item.title ?: "",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.subtitleTextColor()
                )
            }
            else {
                // The description uses descriptionV2 first, then description, then an empty
                // string. For example, if descriptionV2 is null and description is "x", the row
                // shows "x". The badge and icon values are passed through unchanged.
                ContractOfferDetailItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    title = item.title ?: "",
                    description = item.descriptionV2 ?: item.description ?: "",
                    badge = item.info,
                    icon = item.hashIcon,
                    haveEye = item.hasEvent,
                    onEyeClick = { onItemClick(item) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Only the first sample entry sets hasEvent, so the preview shows both eye states.
        ContractOfferDetailList(

            items = arrayListOf(
                UsageCreditDetail(
                    title = "مبلغ اعتبار",
                    descriptionV2 = "مبلغ ۱۰۰ میلیونی ",
                    hashIcon = "10",
                    info = "4% اختلاف",
                    hasEvent = true
                ),
                UsageCreditDetail(
                    title = "زمان استفاده اعتبار",
                    descriptionV2 = "مبلغ ۱۰۰ میلیونی ",
                    hashIcon = "",
                    info = "",
                    hasEvent = false
                ),
                UsageCreditDetail(
                    title = "در دسترس بودن",
                    descriptionV2 = "مبلغ ۱۰۰ میلیونی ",
                    hashIcon = "",
                    info = "",
                    hasEvent = false
                )
            ),            onItemClick = {}
        )
    }
}
