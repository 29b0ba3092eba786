/*
 * Binds a click callback and an Int for gotoCardListButton. On each invoke they go out as onClick
 * and int1 beside the caller's Composer and int0, with the stored value read as this.int0 because
 * the parameter shadows it.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import androidx.compose.runtime.Composer

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda23(
    public final val function00: Function0<Unit>,
    public final val int0: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer0: Composer, int0: Int) {
        return gotoCardListButton(
            onClick = function00,
            int1 = this.int0,
            composer0 = composer0,
            int0 = int0,
        )
    }
}
