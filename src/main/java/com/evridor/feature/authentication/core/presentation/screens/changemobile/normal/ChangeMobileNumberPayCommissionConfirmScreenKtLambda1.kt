/*
 * Holds twelve captured values of the confirm screen, including three no-argument callbacks and
 * two flag Ints, as a two-argument function object. Its invoke receives an untyped Compose
 * Composer and flags. It casts them to Composer and Int and passes them after the captured values,
 * in declaration order, to ChangeMobileNumberPayCommissionConfirmScreenLambda8, then returns that
 * call's result.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal

import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ChangeMobileNumberPayCommissionConfirmScreenViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function2 as uwb

class ChangeMobileNumberPayCommissionConfirmScreenKtLambda1(
    private val isEnabled: Boolean,
    private val clientConfigViewModel: ClientConfigurationViewModel,
    private val appViewModel: AppViewModel,
    private val commissionViewModel: ChangeMobileNumberPayCommissionConfirmScreenViewModel,
    private val mobileNumber: String,
    private val commissionAmount: Long?,
    private val account: CustomerAggregatedAccount,
    private val onConfirm: uvi,
    private val onRetry: uvi,
    private val onDismiss: uvi,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : uwb {
    /**
     * A wrongly typed argument fails the cast with ClassCastException, and a null flags fails as
     * well because Int is non-null. The order of the forwarded values must match the target's
     * parameter list, since several neighbouring values share a type and a swap would still
     * compile.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return ChangeMobileNumberPayCommissionConfirmScreenLambda8(
            isEnabled,
            clientConfigViewModel,
            appViewModel,
            commissionViewModel,
            mobileNumber,
            commissionAmount,
            account,
            onConfirm,
            onRetry,
            onDismiss,
            changedFlags,
            defaultFlags,
            composer as eck,
            flags as Int,
        )
    }
}
