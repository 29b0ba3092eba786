/*
 * Runs as a coroutine body that may first clear the archived-message part of the view model's
 * inboxViewState and reset archivedMessagesPaginator, then asks that paginator for its next page.
 * create builds a fresh instance carrying the same flag and view model, and invoke runs it from
 * the start. invokeSuspend is a two-state machine keyed by label: state 0 does the work, and state
 * 1 only returns Unit once the page load resumes it.
 */
package com.evridor.feature.inbox.common

import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlin.Result
import kotlin.Unit as uql
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2 as uwb
import kotlinx.coroutines.CoroutineScope

internal class LoadNextPageContinuation(
    private val shouldReset: Boolean,
    private val viewModel: InboxViewModel,
    continuation: utq<in LoadNextPageContinuation>?
) : SuspendLambda(2, continuation as utq<Any?>?), uwb<CoroutineScope, utq<in uql>?, Any?> {
    private var label = 0

    override fun create(p1: Any?, p2: utq<*>?): utq<uql> {
        return LoadNextPageContinuation(shouldReset, viewModel, p2 as utq<in LoadNextPageContinuation>?) as utq<uql>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: utq<in uql>?): Any? {
        return (create(coroutineScope, continuation) as LoadNextPageContinuation).invokeSuspend(uql.INSTANCE)
    }

    override fun invokeSuspend(any: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (any is Result.l) {
                throw any.o
            }
        } else {
            if (any is Result.l) {
                throw any.o
            }
            // A reset empties the archived list, sets the offset back to 0 and clears the
            // end-reached and loading flags before the paginator itself is reset, so both start
            // over before the load below.
            if (shouldReset) {
                viewModel.inboxViewState.value = viewModel.inboxViewState.value.copy(
                    archivedMessages = arrayListOf(), loadingMoreArchivedMessages = CallStatus.NOTHING,
                    isArchivedMessagesEndReached = false, archivedMessagesOffset = 0L
                )
                viewModel.archivedMessagesPaginator.reset()
            }
            val item: UseCasePaginatorItem = viewModel.archivedMessagesPaginator
            // label moves to 1 before the call, so a resume, which re-enters invokeSuspend, skips
            // the reset and the load and just returns Unit.
            label = 1
            if (item.loadNextItems(this as utq<Any?>) == suspended) {
                return suspended
            }
        }
        return uql.INSTANCE
    }
}
