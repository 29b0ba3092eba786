/*
 * Shows one cyber gift card invoice as a digital transaction report row. invoke casts the item,
 * its index, the Composer and a changed-flags integer, then calls renderItem. renderItem takes the
 * icon and type name from the CYBER_GIFT_CARD_INVOICE entity type and the amount, date and status
 * from the item. It passes these, with a remembered click lambda, to TransactionReportItem. A tap
 * runs onItemClick, which forwards the same item to the constructor's onClick.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.painter.Painter
import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionReportItem
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter
import receipt.ReceiptChecker

internal class CyberGiftCardItemContent(
    private val isDark: Boolean,
    private val onClick: (CyberGiftCardInvoiceResponse) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    private fun onItemClick(
        onClick: (CyberGiftCardInvoiceResponse) -> Unit,
        response: CyberGiftCardInvoiceResponse,
    ) {
        onClick(response)
    }

    fun renderItem(item: CyberGiftCardInvoiceResponse, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the incoming flags hold neither 2 nor 4 for the item, the result of
        // composer.V(item) decides which of the two is added.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.V(item)) 4 else 2)
        }
        // The early return needs dirty and 0x83 to equal 130 (128 and 2 set, 1 clear) and
        // composer.j() to be true. With changed = 0 and V false, dirty is 2, and 2 and 0x83 is 2,
        // so the body runs.
        if ((dirty and 0x83) == 130 && composer.j()) {
            composer.M()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                469730584, dirty, -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionListScreen.kt:709)",
            )
        }
        val type = TransactionEntityType.CYBER_GIFT_CARD_INVOICE
        val painter: Painter = ReceiptChecker.transactionIcon(type.get(), false, isDark, composer, 3120)
        val totalAmount = item.getTotalAmount()
        val amount = if (totalAmount != null) totalAmount.toLong() else 0L
        val label = ReceiptChecker.transactionTypeName(null, type.get(), composer, 390, 0)
        val issuanceDate = item.getIssuanceDate()
        val date = DateFormatter.format(issuanceDate ?: "")
        // Remembers the click callback until the item or the handler changes
        composer.W(-1633490746)
        // This or does not short-circuit, so composer.V(onClick) is evaluated on every pass. With
        // dirty = 4, 4 and 0xe is 4, which alone forces a new lambda to be stored for the current
        // item.
        val invalid = composer.V(onClick) or ((dirty and 0xe) == 4)
        val callback = onClick
        var clickAction = composer.D()
        if (invalid || clickAction === Composer.Companion.a()) {
            clickAction = { onItemClick(callback, item) }
            composer.u(clickAction)
        }
        val onItemClicked = clickAction as () -> Unit
        composer.Q()
        TransactionReportItem(
            null, null, null, painter, 0.0f, amount, null, label, date, onItemClicked, false,
            ReceiptChecker.receiptStatus(item.getStatus()), item.getStatusMessage(), composer, 0, 6, 87,
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        renderItem(p1 as CyberGiftCardInvoiceResponse, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
