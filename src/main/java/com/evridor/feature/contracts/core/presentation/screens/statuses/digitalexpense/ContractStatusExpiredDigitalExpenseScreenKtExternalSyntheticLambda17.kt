/*
 * Holds fifteen captured arguments and, when invoked with a Composer and a change mask, forwards
 * them unchanged to
 * ContractStatusExpiredDigitalExpenseScreenKt.ContractStatusExpiredDigitalExpenseScreen$lambda$14
 * and returns that method's result.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

class `ContractStatusExpiredDigitalExpenseScreenKt$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: Modifier,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: Boolean,
    @JvmField val `f$3`: Long,
    @JvmField val `f$4`: ContractViewModel.ScreenState,
    @JvmField val `f$5`: Function0<*>,
    @JvmField val `f$6`: Function0<*>,
    @JvmField val `f$7`: Function0<*>,
    @JvmField val `f$8`: Function0<*>,
    @JvmField val `f$9`: Function0<*>,
    @JvmField val `f$10`: Function0<*>,
    @JvmField val `f$11`: Function1<*, *>,
    @JvmField val `f$12`: Int,
    @JvmField val `f$13`: Int,
    @JvmField val `f$14`: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Arguments are matched by position: f$0 through f$14 in field order, then composer, then
        // changed. Reordering the fields or the target's parameters breaks the call, and the types
        // must line up exactly, for example f$3 as Long and f$11 as Function1.
        return ContractStatusExpiredDigitalExpenseScreenKt.`ContractStatusExpiredDigitalExpenseScreen$lambda$14`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`,
            `f$12`, `f$13`, `f$14`, composer, changed
        )
    }
}
