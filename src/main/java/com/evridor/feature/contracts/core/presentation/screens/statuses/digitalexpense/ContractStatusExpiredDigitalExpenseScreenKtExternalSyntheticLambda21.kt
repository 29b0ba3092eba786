/*
 * Holds nine captured values and, each time it is invoked with a Composer and a change mask,
 * passes them with those two to ContentSection$lambda$7 and returns that method's result.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

class `ContractStatusExpiredDigitalExpenseScreenKt$$ExternalSyntheticLambda21`(
    @JvmField val `f$0`: Modifier,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: Boolean,
    @JvmField val `f$3`: ContractViewModel.ScreenState,
    @JvmField val `f$4`: String,
    @JvmField val `f$5`: String,
    @JvmField val `f$6`: Function1<*, *>,
    @JvmField val `f$7`: Int,
    @JvmField val `f$8`: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Order is positional: f$0 to f$8, then composer, then changed, so the target's signature
        // must keep this order.
        return ContractStatusExpiredDigitalExpenseScreenKt.`ContentSection$lambda$7`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, composer, changed
        )
    }
}
