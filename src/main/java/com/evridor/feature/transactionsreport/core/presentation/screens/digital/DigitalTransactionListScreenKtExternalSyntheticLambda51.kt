/*
 * Only a function is captured: each call casts the item to FilterTransferContactsResponse and the
 * index to Int and forwards them with that function to
 * DigitalTransactionTransferList$lambda$40$lambda$39.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.FilterTransferContactsResponse
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda51`(
    @JvmField val `f$0`: Function1<Any?, Any?>
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionTransferList$lambda$40$lambda$39`(this.`f$0`, item as FilterTransferContactsResponse, index as Int, composer as Composer, changed as Int)
    }
}
