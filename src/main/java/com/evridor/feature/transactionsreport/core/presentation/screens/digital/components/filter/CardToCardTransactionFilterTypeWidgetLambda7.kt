/*
 * Exposes a Function1<Long, Unit> that, for each Long it receives, calls forwardLongValue with
 * that value and the stored Boolean? callback.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda7(
    public final val function10: Function1<Boolean?, Unit>,
) : Function1<Long, Unit> {
    public override fun invoke(p0: Long) {
        return forwardLongValue(
            function1 = function10,
            value = p0,
        )
    }
}
