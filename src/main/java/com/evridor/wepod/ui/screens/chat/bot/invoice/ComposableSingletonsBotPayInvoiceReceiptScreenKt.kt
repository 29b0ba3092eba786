/*
 * Keeps one shared composable lambda that fills the available space with a start-aligned column
 * and renders showContentSection with fixed values for a paid invoice.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoiceStatus

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsBotPayInvoiceReceiptScreenKt {
    val lambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The date goes in as a raw timestamp string with no zone offset, and the amount as a
            // Long.
            showContentSection(
                isPaid = true,
                finalAmount = 10000L,
                statusMessage = InvoiceStatus.PAID.get(),
                date = "2023-02-13T15:25:40.673",
                trackerId = "131313131",
            )
        }
    }
}
