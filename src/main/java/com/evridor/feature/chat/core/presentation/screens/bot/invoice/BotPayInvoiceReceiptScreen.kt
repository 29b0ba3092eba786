@file:JvmName("BotPayInvoiceReceiptScreenKt")

package com.evridor.feature.chat.core.presentation.screens.bot.invoice

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A bot invoice's receipt (the V3 BotPayInvoiceReceiptScreenKt.kt stays out: core's receipt components take other
 * parameters now). Written from the graph's ComposableSingletons call, plainest form: the route's values.
 */
@Composable
fun BotPayInvoiceReceiptScreen(
    invoiceId: Long,
    invoiceStatus: Int,
    paymentDate: String?,
    amount: Long,
    referenceNumber: String?,
    accountNumber: String?,
    viewModel: ViewModel? = null,
) {
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ChatPlainDetails(
        title = invoiceId.toString(),
        rows = listOf("invoiceStatus" to invoiceStatus, "paymentDate" to paymentDate, "amount" to amount,
            "referenceNumber" to referenceNumber, "accountNumber" to accountNumber),
        onBack = { back?.onBackPressed() },
    )
}
