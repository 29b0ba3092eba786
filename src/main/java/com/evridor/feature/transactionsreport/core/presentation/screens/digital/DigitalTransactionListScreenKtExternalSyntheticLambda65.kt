/*
 * Each call takes one item and its index, casts the item to CreditInvoiceResponseModel, and
 * forwards it after the stored Boolean, Filters and function to
 * DigitalTransactionCreditInvoiceList$lambda$24$lambda$23.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.transactionsreport.common.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda65`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$2`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The same captured Filters object serves every item, since the field is fixed at
     * construction.
     */
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionCreditInvoiceList$lambda$24$lambda$23`(this.`f$0`, this.`f$1`, this.`f$2`, item as CreditInvoiceResponseModel, index as Int, composer as Composer, changed as Int)
    }
}
