/*
 * Carries a nullable flag, two texts, a source-card callback, a no-argument callback and an Int,
 * and passes them to sourceCardSection when invoked with a Composer and an Int.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import androidx.compose.runtime.Composer
import com.evridor.wepod.data.model.ShaparakSourceCardResponse

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
public class CardToCardTransactionFilterTypeWidgetLambda19(
    public final val boolean0: Boolean?,
    public final val text0: String,
    public final val text1: String,
    public final val function10: Function1<ShaparakSourceCardResponse?, Unit>,
    public final val function00: Function0<Unit>,
    public final val int0: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer0: Composer, int0: Int) {
        // The invoke parameter int0 shadows the field, so the stored value is read as this.int0
        // and sent as int1, while the caller's int0 goes out as int0.
        return sourceCardSection(
            boolean0 = boolean0,
            text0 = text0,
            text1 = text1,
            function10 = function10,
            function0 = function00,
            int1 = this.int0,
            composer0 = composer0,
            int0 = int0,
        )
    }
}
