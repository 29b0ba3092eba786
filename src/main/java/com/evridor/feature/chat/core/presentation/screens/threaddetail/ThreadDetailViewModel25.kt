/*
 * Binds playSound as a one-argument callback that takes a primitive Int and returns nothing.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel25(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ThreadDetailViewModel::class.java,
    "playSound", "playSound(I)V", 0
), Function1<Int, Unit> {
    /**
     * The Int is forwarded unchanged; the descriptor records it as I, a non-null primitive.
     */
    override fun invoke(p1: Int) {
        (receiver as ThreadDetailViewModel).playSound(p1)
    }
}
