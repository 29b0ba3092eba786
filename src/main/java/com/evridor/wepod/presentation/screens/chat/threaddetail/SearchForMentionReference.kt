/*
 * Binds callSearchForMention on one ThreadDetailViewModel as an untyped one-argument function
 * taking a String.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchForMentionReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    1,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "searchForMention",
    "searchForMention(Ljava/lang/String;)V",
    0
), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // A null or non-String argument fails the cast before the view model is called.
        searchForMention(p1 as String)
        return Unit
    }

    fun searchForMention(p1: String) {
        (receiver as ThreadDetailViewModel).callSearchForMention(p1)
    }
}
