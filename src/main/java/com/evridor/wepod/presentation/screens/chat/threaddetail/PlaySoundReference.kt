/*
 * Binds playSound on one ThreadDetailViewModel as an untyped one-argument function taking an Int.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlaySoundReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "playSound",
    "playSound(I)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A Long is cut to its low 32 bits by toInt, so 4294967298L becomes 2; null fails the
        // cast.
        playSound((p1 as Number).toInt())
        return Unit
    }

    fun playSound(p1: Int) {
        (receiver as ThreadDetailViewModel).playSound(p1)
    }
}
