/*
 * Runs once per coroutine launch and decides whether to leave the pending screen. It acts only
 * when the screen state reports a successful inquiry. In that case it reads the numeric flow state
 * from the current response through reflection. It calls navigateToEntry whenever that value maps
 * to anything other than ACCOUNT_CREATION_PENDING. create copies state and navigateToEntry into a
 * fresh instance, and invoke runs that instance's invokeSuspend directly, so the body never
 * suspends.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import com.evridor.core.data.model.SayyahFlowStateResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Result
import app.fetch.SayyahFlowState
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

internal class SayyahAccountCreationPendingScreenCheck(
    @JvmField val state: SayyahAccountViewModel.ScreenState,
    @JvmField val navigateToEntry: Function0<Unit>,
    continuation: Continuation<in SayyahAccountCreationPendingScreenCheck>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        // label stays 0 because the body has no suspension point, so any other value means the
        // instance is being resumed without having been started.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (result is Result.Failure) {
            throw result.exception
        }
        if (state.isInquirySuccess) {
            val currentResult: SayyahFlowStateResponse? = state.currentResult
            var flowState: Int? = null
            // A null currentResult leaves flowState null, and that null is passed unchanged to
            // fromValue.
            if (currentResult != null) {
                flowState = try {
                    Class.forName("com.evridor.core.data.model.SayyahFlowStateResponse")
                            .getMethod("getState").invoke(currentResult) as Int?
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so an exception thrown inside getState
                    // surfaces instead of the reflective wrapper around it.
                    throw e.cause ?: e
                }
            }
            // Leave the pending screen once the flow is no longer waiting for account creation
            if (SayyahFlowState.Companion.fromValue(flowState) != SayyahFlowState.ACCOUNT_CREATION_PENDING) {
                navigateToEntry.invoke()
            }
        }
        return Unit.INSTANCE
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SayyahAccountCreationPendingScreenCheck(state, navigateToEntry,
                completion as Continuation<in SayyahAccountCreationPendingScreenCheck>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as SayyahAccountCreationPendingScreenCheck).invokeSuspend(Unit.INSTANCE)
    }
}
