/*
 * Shows one general transaction report entry as a digital transaction report row. invoke casts the
 * model, index, Composer and changed flags and calls renderItem. renderItem picks an icon from the
 * debtor flag, builds the label from the item's own entity type and type name, and formats the
 * issuance date. It passes these, with a remembered lambda that forwards the model to onClick, to
 * TransactionReportItem.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.painter.Painter
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionReportItem
import com.evridor.wepod.presentation.util.DateFormatter
import receipt.ReceiptChecker

internal class TransactionReportItemContent(
    private val isDark: Boolean,
    private val onClick: (TransactionReportModel) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    private fun onItemClick(
        onClick: (TransactionReportModel) -> Unit,
        model: TransactionReportModel,
    ) {
        onClick(model)
    }

    fun renderItem(item: TransactionReportModel, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.V(item)) 4 else 2)
        }
        if ((dirty and 0x83) == 130 && composer.j()) {
            composer.M()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                989105596, dirty, -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionListScreen.kt:379)",
            )
        }
        val debtor = item.getDebtor()
        // A null debtor flag is treated as false when the icon is chosen.
        val painter: Painter = ReceiptChecker.debtorIcon(isDark, debtor ?: false, composer, 384)
        val amount = item.getAmount()
        val amountValue = if (amount != null) amount.toLong() else 0L
        val entityType = item.getEntityType()
        // Unlike the invoice rows, the label uses the item's entity type name and entity type
        // instead of a fixed TransactionEntityType.
        val label = ReceiptChecker.transactionTypeName(item.getEntityTypeName(), entityType, composer, 384, 0)
        val issuanceDate = item.getIssuanceDate()
        val date = DateFormatter.format(issuanceDate ?: "")
        // Remembers the click callback until the item or the handler changes
        composer.W(-1633490746)
        val invalid = composer.V(onClick) or ((dirty and 0xe) == 4)
        val callback = onClick
        var clickAction = composer.D()
        if (invalid || clickAction === Composer.Companion.a()) {
            clickAction = { onItemClick(callback, item) }
            composer.u(clickAction)
        }
        val onItemClicked = clickAction as () -> Unit
        composer.Q()
        // getDebtor is read again for the payer argument, and a null there also becomes false.
        val isPayer = item.getDebtor()
        // No receipt status or status message is passed to this row.
        TransactionReportItem(
            null, null, null, painter, 0.0f, amountValue, null, label, date, onItemClicked, isPayer ?: false,
            null, null, composer, 0, 0, 6231,
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The index and flags are accepted as any Number. A model of the wrong type throws
        // ClassCastException.
        renderItem(p1 as TransactionReportModel, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
