/*
 * Exposes the view model's nine-parameter history request as an untyped Function9 bound to one
 * ThreadDetailViewModel, doing the same as GetHistoryReference2. invoke casts each positional
 * argument, and getHistory hands them on by name to callGetHistory.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function9
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetHistoryReference4(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    9,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "getHistory",
    "getHistory(ZJLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;ZZ)V",
    0
), Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?
    ): Any {
        // Arguments one, eight and nine must be non-null Booleans, two any Number, and three to
        // seven Long or null; an Int in those slots fails the cast.
        getHistory(
            p1 as Boolean,
            (p2 as Number).toLong(),
            p3 as Long?,
            p4 as Long?,
            p5 as Long?,
            p6 as Long?,
            p7 as Long?,
            p8 as Boolean,
            p9 as Boolean
        )
        return Unit
    }

    /**
     * Positions map in order: invoke(false, 7, null, 50L, null, null, null, true, false) gives
     * canUseCache false, threadId 7L, offset 50 and updateThread true.
     */
    fun getHistory(
        p1: Boolean,
        p2: Long,
        p3: Long?,
        p4: Long?,
        p5: Long?,
        p6: Long?,
        p7: Long?,
        p8: Boolean,
        p9: Boolean
    ) {
        (receiver as ThreadDetailViewModel).callGetHistory(
            canUseCache = p1,
            threadId = p2,
            count = p3,
            offset = p4,
            fromTime = p5,
            fromTimeNano = p6,
            toTime = p7,
            updateThread = p8,
            justInfo = p9
        )
    }
}
