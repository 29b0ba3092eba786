/*
 * Captures a flag, a GetContactsModel and a callback. Each three-argument call passes them,
 * followed by its arguments cast to blr, eck and Int, to filterScreenLambda68 and returns that
 * result. The casts throw on any other argument type.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.contacts.common.data.model.GetContactsModel
import androidx.compose.animation.AnimatedVisibilityScope as blr
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class DigitalTransactionFilterScreenKtExternalSyntheticLambda68(
    val flag: Boolean,
    val contactsModel: GetContactsModel,
    val callback: uvm
) : uvy {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda68(
                this.flag, this.contactsModel, this.callback,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
