/*
 * Has the same shape as the addReaction adapter, but calls editReaction with a Long message id and
 * an Int reaction value.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel17(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ThreadDetailViewModel::class.java,
    "editReaction", "editReaction(JI)V", 0
), Function2<Long, Int, Unit> {
    /**
     * Both arguments are primitive and non-null, so the view model receives exactly the values the
     * caller passed.
     */
    override fun invoke(l: Long, i: Int) {
        (receiver as ThreadDetailViewModel).editReaction(l, i)
    }
}
