/*
 * Binds requestThreadInfo on one ThreadDetailViewModel as an untyped one-argument function, though
 * the reference records the name getThreadInfo.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetThreadInfoReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "getThreadInfo",
    "getThreadInfo(J)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Any Number id becomes a Long here.
        getThreadInfo((p1 as Number).toLong())
        return Unit
    }

    fun getThreadInfo(p1: Long) {
        (receiver as ThreadDetailViewModel).requestThreadInfo(p1)
    }
}
