/*
 * Takes one item and its index per call, casts the item to TransferFromContactResponse, and
 * forwards it with the stored function to DigitalTransactionTransferList$lambda$40$lambda$42.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.TransferFromContactResponse
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda58`(
    @JvmField val `f$0`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionTransferList$lambda$40$lambda$42`(this.`f$0`, item as TransferFromContactResponse, index as Int, composer as Composer, changed as Int)
    }
}
