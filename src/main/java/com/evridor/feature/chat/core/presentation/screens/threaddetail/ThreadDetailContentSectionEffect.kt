/*
 * Runs, as a coroutine body, a check that may report a FirstTimeScrollFinished event for the item
 * just above the new-message tag. invoke calls create to build a fresh instance from the same
 * captured values, then runs that instance's invokeSuspend with Unit. The body has no suspension
 * point, so it finishes in one pass and returns Unit.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.compose.runtime.State
import kotlin.Result
import kotlin.Unit as uql
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb
import kotlinx.coroutines.CoroutineScope

internal class ThreadDetailContentSectionEffect(
    private val state: ThreadDetailState,
    private val showNewMessageTag: Boolean,
    private val index: Int,
    private val onEvent: uvm<in ThreadDetailEvents, uql>,
    private val isOnListLastItem: State<Boolean>,
    completion: utq<Any?>?
) : SuspendLambda(2, completion), uwb<CoroutineScope, utq<in uql>, Any?> {
    /**
     * Stays 0 because the body never suspends; any other value makes invokeSuspend throw.
     */
    internal var label: Int = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        if (this.label != 0) {
            throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }
        // If the result is an Result.l, its o is thrown and the body never runs.
        if (`$result` is Result.l) {
            throw `$result`.o
        }

        // On the first scroll towards the new-message tag, report the item just above it
        if (!state.isFirstTimeNewMessageScrollDone()) {
            if (showNewMessageTag) {
                // The event fires only when the accessor reports isOnListLastItem as false.
                if (!ThreadDetailScreenKt.`access$ContentSection$lambda$3`(isOnListLastItem)) {
                    // Guards against reporting -1: index 5 reports 4, while index 0 reports
                    // nothing.
                    if (index > 0) {
                        onEvent.invoke(
                            ThreadDetailEvents.FirstTimeScrollFinished(index - 1)
                        )
                    }
                }
            }
        }

        return uql.INSTANCE
    }

    /**
     * value is ignored; only completion differs from the captured fields, and both casts are
     * unchecked.
     */
    override fun create(value: Any?, completion: utq<*>): utq<uql> {
        val effect = ThreadDetailContentSectionEffect(
            state,
            showNewMessageTag,
            index,
            onEvent,
            isOnListLastItem,
            completion as utq<Any?>
        )
        return effect as utq<uql>
    }

    /**
     * Each call runs on its own new instance, so label is never shared between runs.
     */
    override fun invoke(p1: CoroutineScope, p2: utq<in uql>): Any? =
        (create(p1, p2) as ThreadDetailContentSectionEffect).invokeSuspend(uql.INSTANCE)
}
