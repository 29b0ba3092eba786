/*
 * Runs as a one-step coroutine body that replaces the contents of a Compose snapshot list with a
 * new set of deposit results. invoke builds a fresh instance through create, passing the caller's
 * continuation, and starts it at label 0. At label 0 the target list is cleared and refilled, and
 * the Boolean from addAll becomes the coroutine's result. Because the body never suspends, any
 * other label means resume was called without invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.evridor.feature.transferdestination.common.presentation.components

import com.evridor.core.data.model.SmartTransferDepositResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Replaces the contents of [depositSearchResult] with [value].
 */
internal class DepositSearchUpdateLambda(
    private val depositSearchResult: (SnapshotStateList<SmartTransferDepositResponse>),
    private val value: (SnapshotStateList<SmartTransferDepositResponse>),
    completion: Continuation<in DepositSearchUpdateLambda>?,
) : SuspendLambda(
    2, completion as Continuation<Any?>?,
), Function2<CoroutineScope, Continuation<in Boolean>, Any?> {
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Boolean>): Any? =
        (create(p1, p2) as DepositSearchUpdateLambda).invokeSuspend(
            Result.success(Unit),
        )

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DepositSearchUpdateLambda(
            depositSearchResult, this.value, completion as Continuation<in DepositSearchUpdateLambda>,
        )

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                `$result`.getOrThrow()
                // Clearing first leaves the list holding exactly the elements of value. An empty
                // value leaves it empty, and addAll then returns false.
                this.depositSearchResult.clear()
                return this.depositSearchResult.addAll(this.value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
