/*
 * Holds two composable lambdas as singleton values. The first fills the screen with a Column
 * holding BotPayInvoiceReceiptContent fed fixed sample values. The second draws a Toolbar titled
 * from a string resource.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoiceStatus

object ComposableSingletons {
    // Sample receipt content with fixed values.
    val receiptPreviewContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // The arguments are positional, so their order must match
            // BotPayInvoiceReceiptContent's parameter order exactly. The status string comes from
            // InvoiceStatus.PAID.get().
            BotPayInvoiceReceiptContent(
                true,
                10000L,
                InvoiceStatus.PAID.get(),
                "2023-02-13T15:25:40.673",
                "131313131",
                "43424.234423.443"
            )
        }
    }

    /**
     * The title is resolved by stringResource when the lambda composes, so it follows the current
     * configuration.
     */
    val payInvoiceToolbar: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.pay_invoice_details))
    }
}
