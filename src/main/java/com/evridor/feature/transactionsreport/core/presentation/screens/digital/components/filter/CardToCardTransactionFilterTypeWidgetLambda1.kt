/*
 * Captures every value and callback that cardToCardTransactionsFilterTypeWidget needs, and replays
 * them each time it is invoked with a Composer and an Int. The thirty constructor values are
 * read-only properties set once at construction. Each call to invoke passes them through unchanged
 * and adds only the caller's Composer and Int. Because the class implements Function2<Composer,
 * Int, Unit>, it can be handed to any code that expects a function of that shape.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components.filter

import androidx.compose.runtime.Composer
import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse

@Suppress(
    "UNUSED_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_ANONYMOUS_PARAMETER",
    "NAME_SHADOWING",
    "LocalVariableName",
)
/**
 * Nullable fields such as longValue0, intValue0 and flag0 are passed on as they are, null
 * included, with no checks. The callee therefore sees exactly what the constructor received.
 */
public class CardToCardTransactionFilterTypeWidgetLambda1(
    public final val text0: String,
    public final val text1: String,
    public final val text2: String,
    public final val longValue0: Long?,
    public final val longValue1: Long?,
    public final val text3: String,
    public final val intValue0: Int?,
    public final val text4: String,
    public final val flag0: Boolean?,
    public final val shaparakSourceCardResponse0: ShaparakSourceCardResponse,
    public final val bankCardResponse0: BankCardResponse,
    public final val function01: Function0<Unit>,
    public final val function02: Function0<Unit>,
    public final val function13: Function1<String?, Unit>,
    public final val function14: Function1<Int?, Unit>,
    public final val function15: Function1<Long?, Unit>,
    public final val function16: Function1<Pair<Long?, Long?>?, Unit>,
    public final val function17: Function1<String, Unit>,
    public final val function18: Function1<ShaparakSourceCardResponse?, Unit>,
    public final val function19: Function1<BankCardResponse?, Unit>,
    public final val function110: Function1<Boolean?, Unit>,
    public final val function111: Function1<Boolean?, Unit>,
    public final val function112: Function1<Boolean?, Unit>,
    public final val function03: Function0<Unit>,
    public final val function04: Function0<Unit>,
    public final val function05: Function0<Unit>,
    public final val int2: Int,
    public final val int3: Int,
    public final val int4: Int,
    public final val int5: Int,
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer0: Composer, int0: Int) {
        // The four stored integers shift down one name on the way through: int2 becomes int1, int3
        // becomes int2, int4 becomes int3 and int5 becomes int4, while the invoke argument int0
        // fills int0. Keep this mapping when adding or renaming fields, because all of them are
        // plain Ints and a swapped pair would still compile.
        return cardToCardTransactionsFilterTypeWidget(
            text0 = text0,
            text1 = text1,
            text2 = text2,
            longValue0 = longValue0,
            longValue1 = longValue1,
            text3 = text3,
            intValue0 = intValue0,
            text4 = text4,
            flag0 = flag0,
            shaparakSourceCardResponse0 = shaparakSourceCardResponse0,
            bankCardResponse0 = bankCardResponse0,
            function01 = function01,
            function02 = function02,
            function13 = function13,
            function14 = function14,
            function15 = function15,
            function16 = function16,
            function17 = function17,
            function18 = function18,
            function19 = function19,
            function110 = function110,
            function111 = function111,
            function112 = function112,
            function03 = function03,
            function04 = function04,
            function05 = function05,
            int1 = int2,
            int2 = int3,
            int3 = int4,
            int4 = int5,
            composer0 = composer0,
            int0 = int0,
        )
    }
}
