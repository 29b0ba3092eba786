/*
 * Holds one reusable composable lambda that fills the available space with a column aligned to the
 * top start and renders showContentSection with fixed sample values.
 */
package com.evridor.wepod.ui.screens.smarttransfer.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsSmartTransferContactReceiptScreenKt {
    // Sample content for the receipt screen
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The amount is passed as a Long, while the date goes in as an ISO-style local
            // date-time string and the transfer code as text, not as date or number types.
            showContentSection(
                issucedByWepod = true,
                issuedPerson = "کاربر نمونه",
                tradedAmount = 500000L,
                tradedDate = "2024-03-20T00:00:00",
                smartTransferCode = "434234234",
                description = "توضیحات تراکنش"
            )
        }
    }
}
