/*
 * Binds searchForMention as a callback that takes a nullable String query and forwards it to the
 * view model.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel21(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, ThreadDetailViewModel::class.java,
    "searchForMention", "searchForMention(Ljava/lang/String;)V", 0
), Function1<String?, Unit> {
    /**
     * A null query is passed through, so any handling of it happens inside searchForMention.
     */
    override fun invoke(p1: String?) {
        (receiver as ThreadDetailViewModel).searchForMention(p1)
    }
}
