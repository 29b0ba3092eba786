/*
 * Adapts a callback that takes Int? into a Function1<Int, Unit>: each non-null Int passed to
 * invoke is handed, with that callback, to forwardIntValue.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda21(
    public final val function10: Function1<Int?, Unit>,
) : Function1<Int, Unit> {
    public override fun invoke(p0: Int) {
        return forwardIntValue(
            function1 = function10,
            value = p0,
        )
    }
}
