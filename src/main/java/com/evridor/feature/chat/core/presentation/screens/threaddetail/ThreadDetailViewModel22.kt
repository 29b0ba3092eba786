/*
 * Exposes cancelSearchForMention as a no-argument function value bound to a ThreadDetailViewModel
 * receiver.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel22(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, ThreadDetailViewModel::class.java,
    "cancelSearchForMention", "cancelSearchForMention()V", 0
), Function0<Unit> {
    /**
     * Nothing is returned, matching "()V"; a receiver of the wrong type fails only when this runs.
     */
    override fun invoke() {
        (receiver as ThreadDetailViewModel).cancelSearchForMention()
    }
}
