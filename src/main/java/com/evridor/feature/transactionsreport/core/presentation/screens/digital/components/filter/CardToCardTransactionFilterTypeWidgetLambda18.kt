/*
 * Wraps a single no-argument callback and, on each invoke, hands it to cardToCardError with the
 * supplied Composer and Int, so the same callback is reused across calls.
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
public class CardToCardTransactionFilterTypeWidgetLambda18(
    public final val function00: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer0: Composer, int0: Int) {
        return cardToCardError(
            function0 = function00,
            composer0 = composer0,
            int0 = int0,
        )
    }
}
