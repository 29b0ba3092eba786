/*
 * Runs as a coroutine body that, when asked to reset, empties the inbox message list in
 * inboxViewState, zeroes its offset, clears its end-reached and loading flags and resets a
 * paginator, then asks a paginator for its next page. Both paginators come from
 * InboxViewModel.dispatch, called with the view model and keys from dispatchKey(). invokeSuspend
 * is a two-state machine on label. State 0 does the work and starts the load, and state 1 is the
 * resume after the load suspended, which just returns Unit.
 */
package com.evridor.feature.inbox.common

import com.evridor.core.common.util.CallStatus
import com.evridor.feature.smarttransfer.common.presentation.transfer.reason.`SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlin.Result
import kotlin.Unit as uql
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2 as uwb
import kotlinx.coroutines.CoroutineScope

internal class ReloadPaginatorContinuation(
    private val shouldReset: Boolean,
    private val viewModel: InboxViewModel,
    continuation: utq<in ReloadPaginatorContinuation>?
) : SuspendLambda(2, continuation as utq<Any?>?), uwb<CoroutineScope, utq<in uql>?, Any?> {
    private var label = 0

    /**
     * Each run needs its own label, so create returns a new instance with the same flag and view
     * model and the given continuation as its completion; the scope argument p1 is ignored.
     */
    override fun create(p1: Any?, p2: utq<*>?): utq<uql> {
        return ReloadPaginatorContinuation(shouldReset, viewModel, p2 as utq<in ReloadPaginatorContinuation>?) as utq<uql>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: utq<in uql>?): Any? {
        return (create(coroutineScope, continuation) as ReloadPaginatorContinuation).invokeSuspend(uql.INSTANCE)
    }

    override fun invokeSuspend(any: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // Any label other than 0 or 1 means the body was resumed without having been started,
        // which is reported as an IllegalStateException.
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
            // The view state is cleared before the paginator reset, so both start over before the
            // load below.
            if (shouldReset) {
                viewModel.inboxViewState.value = viewModel.inboxViewState.value.copy(
                    messages = arrayListOf(), loadingMoreMessages = CallStatus.NOTHING,
                    isMessagesEndReached = false, messagesOffset = 0L
                )
                val args = arrayOf<Any?>(viewModel)
                val first = `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey()
                val second = `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey()
                val third = `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey()
                (InboxViewModel.dispatch(
                    first, second, 1713313362, args,
                    `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey(), -1713313361, third
                ) as UseCasePaginatorItem).reset()
            }
            // The paginator is looked up again through the same dispatch call with fresh
            // dispatchKey() values rather than kept from the reset branch. The result is cast to
            // UseCasePaginatorItem, so a value of another type fails with ClassCastException here.
            val args = arrayOf<Any?>(viewModel)
            val first = `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey()
            val second = `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey()
            val third = `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey()
            val item = InboxViewModel.dispatch(
                first, second, 1713313362, args,
                `SmartTransferSelectReasonScreenKt$SmartTransferSelectReasonScreen$1$1`.dispatchKey(), -1713313361, third
            ) as UseCasePaginatorItem
            // label is set to 1 before loadNextItems, so when the suspended load resumes this
            // object, invokeSuspend takes the state-1 path and returns Unit instead of resetting
            // and loading again. If the load completes without suspending, Unit is returned
            // straight away.
            label = 1
            if (item.loadNextItems(this as utq<Any?>) == suspended) {
                return suspended
            }
        }
        return uql.INSTANCE
    }
}
