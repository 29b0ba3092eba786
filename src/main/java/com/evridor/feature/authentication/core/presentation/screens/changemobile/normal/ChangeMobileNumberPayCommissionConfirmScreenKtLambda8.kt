/*
 * Wraps three captured values as a three-argument function object. Its invoke casts its receiver
 * to ColumnScope, its composer to Composer and its flags to Int, then forwards them after the
 * captured values to ContentSectionLambda0 and returns that call's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import com.evridor.wepod.data.model.CustomerAggregatedAccount
import androidx.compose.foundation.layout.ColumnScope as cgu
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class ChangeMobileNumberPayCommissionConfirmScreenKtLambda8(
    private val isEnabled: Boolean,
    private val account: CustomerAggregatedAccount,
    private val onClick: uvm,
) : uvy {


    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        return ContentSectionLambda0(
            isEnabled,
            account,
            onClick,
            scope as cgu,
            composer as eck,
            flags as Int,
        )
    }


}
