/*
 * Each call takes one item and its index, casts the item to SettlementsResponseModel, and passes
 * it after the stored Boolean, Filters and function to
 * DigitalTransactionSettlementsList$lambda$14$lambda$13.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda36`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: DigitalTransactionFilterViewModel.Filters,
    @JvmField val `f$2`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The captured Filters value is the same object on every call, so all items see the filters as
     * they were when this instance was built.
     */
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionSettlementsList$lambda$14$lambda$13`(this.`f$0`, this.`f$1`, this.`f$2`, item as SettlementsResponseModel, index as Int, composer as Composer, changed as Int)
    }
}
