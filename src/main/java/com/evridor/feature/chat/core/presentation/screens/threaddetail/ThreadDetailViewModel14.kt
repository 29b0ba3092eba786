/*
 * Turns the view model's editMessage into a function value that takes nullable new text and a Long
 * message id.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel14(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ThreadDetailViewModel::class.java,
    "editMessage", "editMessage(Ljava/lang/String;J)V", 0
), Function2<String?, Long, Unit> {
    /**
     * A null string is forwarded as is, so any handling of missing text is left to editMessage.
     */
    override fun invoke(s: String?, l: Long) {
        (receiver as ThreadDetailViewModel).editMessage(s, l)
    }
}
