/*
 * Exposes MessageFocuser.focusMessage, not a view model method, as an untyped six-argument
 * function bound to one focuser. The first two arguments are required, while the last four may be
 * null and pass through as they are.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FocusMessageReference(
    messageFocuser: MessageFocuser
) : FunctionReferenceImpl(
    6,
    messageFocuser,
    MessageFocuser::class.java,
    "focusMessage",
    "focusMessage(ZJLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V",
    0
), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ): Any {
        // p1 must be a Boolean and p2 any Number; p3 to p6 accept null but fail the cast on a
        // non-Long such as Int 5.
        focusMessage(
            p1 as Boolean,
            (p2 as Number).toLong(),
            p3 as Long?,
            p4 as Long?,
            p5 as Long?,
            p6 as Long?
        )
        return Unit
    }

    fun focusMessage(
        p1: Boolean,
        p2: Long,
        focusIndex: Long?,
        bottomReached: Long?,
        startMessageId: Long?,
        endMessageId: Long?
    ) {
        (receiver as MessageFocuser).focusMessage(p1, p2, focusIndex, bottomReached, startMessageId, endMessageId)
    }
}
