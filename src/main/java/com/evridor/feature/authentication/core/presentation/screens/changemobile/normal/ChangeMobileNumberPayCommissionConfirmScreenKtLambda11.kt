/*
 * Captures the content section's arguments, among them an amount, a CallStatus and a one-argument
 * click callback, as a two-argument function object. Its invoke casts the Composer and Int flags
 * it receives and forwards everything to ContentSectionLambda3, then returns that call's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.model.CustomerAggregatedAccount
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

class ChangeMobileNumberPayCommissionConfirmScreenKtLambda11(
    private val isEnabled: Boolean,
    private val amount: Long,
    private val status: CallStatus,
    private val isVisible: Boolean,
    private val account: CustomerAggregatedAccount,
    private val onClick: uvm,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : uwb {
    /**
     * As in the other wrappers, a null or mistyped argument fails at the cast before anything is
     * forwarded.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return ContentSectionLambda3(
            isEnabled,
            amount,
            status,
            isVisible,
            account,
            onClick,
            changedFlags,
            defaultFlags,
            composer as eck,
            flags as Int,
        )
    }
}
