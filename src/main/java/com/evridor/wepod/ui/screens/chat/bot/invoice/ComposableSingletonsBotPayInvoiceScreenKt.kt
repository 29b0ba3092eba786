/*
 * Keeps one shared composable lambda that draws a Toolbar whose title is the pay_invoice_details
 * string, looked up from resources each time it composes.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsBotPayInvoiceScreenKt {
    val lambda: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(R.string.pay_invoice_details),
        )
    }
}
