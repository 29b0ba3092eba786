/*
 * Runs as a one-step coroutine body that replaces the contents of a Compose snapshot list with a
 * new set of Sheba results, and ShebaSearchLambda runs it with Dispatchers.Main. invoke builds a
 * fresh instance through create, passing the caller's continuation, and starts it at label 0.
 * There the target list is cleared and refilled, and the Boolean from addAll becomes the result.
 * Because the body never suspends, any other label means resume was called without invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.evridor.feature.transferdestination.common.presentation.components

import com.evridor.core.data.model.ShebaListResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Replaces the contents of [shebaSearchResult] with [value].
 */
internal class ShebaSearchUpdateLambda(
    private val shebaSearchResult: SnapshotStateList<ShebaListResponse>,
    private val value: SnapshotStateList<ShebaListResponse>,
    completion: Continuation<in ShebaSearchUpdateLambda>?,
) : SuspendLambda(
    2, completion as Continuation<Any?>?,
), Function2<CoroutineScope, Continuation<in Boolean>, Any?> {
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<in Boolean>): Any? =
        (create(p1, p2) as ShebaSearchUpdateLambda).invokeSuspend(
            Result.success(Unit),
        )

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ShebaSearchUpdateLambda(
            shebaSearchResult, this.value, completion as Continuation<in ShebaSearchUpdateLambda>,
        )

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                `$result`.getOrThrow()
                // Clearing first leaves only the elements of value. If value is empty, the list
                // stays empty and addAll returns false.
                this.shebaSearchResult.clear()
                return this.shebaSearchResult.addAll(this.value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
