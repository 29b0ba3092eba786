/*
 * Shows one gift credit invoice as a digital transaction report row. invoke casts its four
 * arguments (item, index, Composer, changed flags) and calls renderItem. renderItem takes the icon
 * and label from the GIFT_CREDIT_INVOICE entity type and the amount, issuance date, status and
 * status message from the item, then calls TransactionReportItem. The remembered click lambda
 * hands the item to the constructor's onClick through onItemClick.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.painter.Painter
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionReportItem
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter
import receipt.ReceiptChecker

internal class GiftCardItemContent(
    private val isDark: Boolean,
    private val onClick: (GiftCardInvoiceResponse) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    private fun onItemClick(
        onClick: (GiftCardInvoiceResponse) -> Unit,
        response: GiftCardInvoiceResponse,
    ) {
        onClick(response)
    }

    fun renderItem(item: GiftCardInvoiceResponse, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.V(item)) 4 else 2)
        }
        // For example, changed = 130 gives 130 and 0x83 = 130, so the row skips its body when
        // composer.j() is true. changed = 131 gives 131, so the body runs.
        if ((dirty and 0x83) == 130 && composer.j()) {
            composer.M()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                -2016223332, dirty, -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionListScreen.kt:750)",
            )
        }
        val type = TransactionEntityType.GIFT_CREDIT_INVOICE
        val painter: Painter = ReceiptChecker.transactionIcon(type.get(), false, isDark, composer, 3120)
        val totalAmount = item.getTotalAmount()
        // A null total shows as 0 in the row.
        val amount = if (totalAmount != null) totalAmount.toLong() else 0L
        val label = ReceiptChecker.transactionTypeName(null, type.get(), composer, 390, 0)
        val issuanceDate = item.getIssuanceDate()
        val date = DateFormatter.format(issuanceDate ?: "")
        // Remembers the click callback until the item or the handler changes
        composer.W(-1633490746)
        // A new click lambda is stored when the handler check is true, when the item bits equal 4
        // (dirty = 4 gives 4 and 0xe = 4), or when nothing has been stored yet.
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
        // A wrong argument type fails with ClassCastException. The index and flags are accepted as
        // any Number.
        renderItem(p1 as GiftCardInvoiceResponse, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
