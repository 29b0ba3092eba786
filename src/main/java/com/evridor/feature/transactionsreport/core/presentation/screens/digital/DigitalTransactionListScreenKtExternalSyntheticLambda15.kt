/*
 * Each call takes an item, its index, a Composer and an Int, casts the item to
 * TransactionReportModel and the index to Int, and hands them with the stored Boolean and function
 * to DigitalTransactionDepositInvoiceList$lambda$8$lambda$7.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda15`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionDepositInvoiceList$lambda$8$lambda$7`(this.`f$0`, this.`f$1`, item as TransactionReportModel, index as Int, composer as Composer, changed as Int)
    }
}
