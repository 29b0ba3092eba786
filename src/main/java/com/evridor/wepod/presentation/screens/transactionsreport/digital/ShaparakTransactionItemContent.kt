/*
 * Shows one Shaparak card transfer as a digital transaction report row. renderItem looks up a bank
 * logo URL from the destination card number and uses the card name, or else the CARD_TO_CARD type
 * name, as the title. It picks a dark or light bank inquiry drawable from isDark, maps the state
 * through shaparakReceiptStatus, and passes everything to TransactionReportItem. Unlike the
 * invoice rows, it checks the item with composer.F as well as composer.V, depending on bit 8 of
 * the flags.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.components.image.BankLogoImage
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionReportItem
import com.evridor.wepod.presentation.screens.transactionsreport.enums.TransactionEntityType
import com.evridor.wepod.presentation.util.DateFormatter
import receipt.ReceiptChecker

internal class ShaparakTransactionItemContent(
    private val isDark: Boolean,
    private val onClick: (ShaparakTransactionReportResponse) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {
    private fun onItemClick(
        onClick: (ShaparakTransactionReportResponse) -> Unit,
        response: ShaparakTransactionReportResponse,
    ) {
        onClick(response)
    }

    fun renderItem(item: ShaparakTransactionReportResponse, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // Bit 8 of dirty picks the check. For changed = 8, 8 and 6 is 0 and bit 8 is set, so
            // composer.F(item) decides, giving dirty 12 or 10.
            dirty = dirty or (if (if ((dirty and 8) == 0) composer.V(item) else composer.F(item)) 4 else 2)
        }
        if ((dirty and 0x83) == 130 && composer.j()) {
            composer.M()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                1938110778, dirty, -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionListScreen.kt:417)",
            )
        }
        val destinationPan: CharSequence? = item.getDestinationPan()
        var logoUrl: String? = null
        // The bank logo is only looked up when a destination card number is present
        if (!destinationPan.isNullOrEmpty()) {
            // An unknown bank leaves logoUrl null, but it still passes through
            // BankLogoImage.logoImageUrl below.
            val bankInfo = BankInfoHandler.findBankInfo(item.getDestinationPan())
            if (bankInfo != null) {
                logoUrl = bankInfo.getLogoUrl()
            }
            logoUrl = BankLogoImage.logoImageUrl(logoUrl)
        }
        val amount = item.getAmount()
        // A missing amount shows as 0.
        val amountValue = amount ?: 0L
        var destinationCardName = item.getDestinationCardName()
        composer.W(-1491333611)
        // The response's card name is used first. Only when it is null is the CARD_TO_CARD type
        // name fetched, inside the W/Q group keyed -1491333611.
        if (destinationCardName == null) {
            destinationCardName = ReceiptChecker.transactionTypeName(
                null, TransactionEntityType.CARD_TO_CARD.get(), composer, 390, 0,
            )
        }
        composer.Q()
        val transactionTime = item.getTransactionTime()
        val date = DateFormatter.format(transactionTime ?: "")
        val painter: Painter
        // Each drawable is read inside its own keyed W/Q group, so the two cases are kept apart.
        if (isDark) {
            composer.W(-1491319921)
            painter = PainterResources_androidKt.painterResource(DrawableRes.ic_bank_inquiry_dark, composer, 0)
            composer.Q()
        } else {
            composer.W(-1491316950)
            painter = PainterResources_androidKt.painterResource(DrawableRes.ic_bank_inquiry, composer, 0)
            composer.Q()
        }
        val status = ReceiptChecker.shaparakReceiptStatus(item.getState())
        // Remembers the click callback until the item or the handler changes
        composer.W(-1633490746)
        // Besides the handler and the item bits, the lambda is also rebuilt when bit 8 is set and
        // composer.F(item) is true, matching the check made at the start.
        val invalid = composer.V(onClick) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.F(item)))
        val callback = onClick
        var clickAction = composer.D()
        if (invalid || clickAction === Composer.Companion.a()) {
            clickAction = { onItemClick(callback, item) }
            composer.u(clickAction)
        }
        val onItemClicked = clickAction as () -> Unit
        composer.Q()
        // Here logoUrl and the inquiry painter go in the second and third slots, the fourth is
        // null, and no status message is given.
        TransactionReportItem(
            null, logoUrl, painter, null, 0.0f, amountValue, null, destinationCardName, date, onItemClicked, false,
            status, null, composer, 3072, 6, 4177,
        )
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Casts each argument. A wrong item type throws ClassCastException.
        renderItem(p1 as ShaparakTransactionReportResponse, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }
}
