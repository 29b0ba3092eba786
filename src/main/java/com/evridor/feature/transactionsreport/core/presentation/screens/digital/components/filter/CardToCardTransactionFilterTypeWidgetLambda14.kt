/*
 * Stores a Modifier, two texts, a nullable Long, a flag and three callbacks, and passes them all
 * to moreFiltersSection when invoked with a Composer and an Int. Only the Composer and Int vary
 * between calls; everything else is fixed at construction.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda14(
    public final val modifier0: Modifier,
    public final val text0: String,
    public final val text1: String,
    public final val longValue0: Long?,
    public final val boolean0: Boolean,
    public final val function10: Function1<String?, Unit>,
    public final val function11: Function1<String?, Unit>,
    public final val function12: Function1<Long?, Unit>,
    public final val int2: Int,
    public final val int3: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer0: Composer, int0: Int) {
        // The stored int2 and int3 go out as int1 and int2, and the invoke argument becomes int0.
        // Swapping these would still compile, since all of them are Ints.
        return moreFiltersSection(
            modifier = modifier0,
            text0 = text0,
            text1 = text1,
            longValue0 = longValue0,
            boolean0 = boolean0,
            function10 = function10,
            function11 = function11,
            function12 = function12,
            int1 = int2,
            int2 = int3,
            composer0 = composer0,
            int0 = int0,
        )
    }
}
