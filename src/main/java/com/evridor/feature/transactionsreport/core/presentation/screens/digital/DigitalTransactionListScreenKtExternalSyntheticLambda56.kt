/*
 * Maps one TransferFromContactResponse through
 * DigitalTransactionTransferList$lambda$40$lambda$42$lambda$41 and keeps no captured values, so
 * every instance acts alike.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.core.data.model.TransferFromContactResponse
import kotlin.jvm.functions.Function1
import app.fetch.MembersHolder

class `DigitalTransactionListScreenKt$$ExternalSyntheticLambda56` : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return DigitalTransactionListScreenKt.`DigitalTransactionTransferList$lambda$40$lambda$42$lambda$41`(item as TransferFromContactResponse)
    }

    companion object {
        // Looks up the field "L" by reflection and stores it in the shared holder.
        @JvmStatic
        fun resolveField() {
            // Class.forName and getDeclaredField throw if the class or field is absent, leaving
            // slot 0 of MembersHolder.fields untouched; on success slot 0 is overwritten on each
            // call.
            MembersHolder.fields[0] = Class.forName("com.google.android.material.behavior.HideBottomViewOnScrollBehavior\$4")
                .getDeclaredField("L")
        }
    }
}
