/*
 * Holds two texts, one nullable Long and their three matching callbacks, and forwards them to
 * moreFiltersSectionContent when called. blr is AnimatedVisibilityScope imported under that alias,
 * so invoke takes that scope as its first argument along with a Composer and an Int.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope as blr

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda13(
    public final val text0: String,
    public final val function10: Function1<String?, Unit>,
    public final val text1: String,
    public final val function11: Function1<String?, Unit>,
    public final val longValue0: Long?,
    public final val function12: Function1<Long?, Unit>,
) : Function3<blr, Composer, Int, Unit> {
    public override fun invoke(
        receiverScope: blr,
        composer0: Composer,
        int0: Int,
    ) {
        // The scope given to invoke is passed as receiver0, so moreFiltersSectionContent runs
        // against the caller's scope rather than one stored here.
        return moreFiltersSectionContent(
            text0 = text0,
            function10 = function10,
            text1 = text1,
            function11 = function11,
            longValue0 = longValue0,
            function12 = function12,
            receiver0 = receiverScope,
            composer0 = composer0,
            int0 = int0,
        )
    }
}
