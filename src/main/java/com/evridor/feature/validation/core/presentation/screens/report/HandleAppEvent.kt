/*
 * Reacts to a pending app event by showing the validation-not-available dialog. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. The body never suspends, so it
 * finishes within that single call and returns Unit.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import android.content.res.Resources
import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.validation.core.presentation.screens.UtilKt
import kotlin.Result
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class HandleAppEvent(
    private val appState: AppViewModel.ScreenState,
    private val resources: Resources,
    private val onBack: () -> Unit,
    completion: utq<in HandleAppEvent>?
) : SuspendLambda(2, completion as utq<Any?>?), Function2<CoroutineScope, utq<in Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        // This code never advances label, so any value other than 0 means the instance was resumed
        // without going through invoke.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (result is Result.l) {
            throw result.o
        }
        // The event is acted on only when getContentIfNotHandled returns non-null, and the content
        // is then read again through peekContent. Events of any other type are ignored.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent() as AppEvent
            if (event is AppEvent.ValidationRequestFeatureNotAvailableEvent) {
                UtilKt.showValidationNotAvailableDialog(resources, event.description, onBack)
            }
        }
        return Unit
    }

    /**
     * create ignores value and rebuilds the lambda with the same captured state, resources and
     * onBack, plus the new completion.
     */
    override fun create(value: Any?, completion: utq<*>): utq<Unit> {
        return HandleAppEvent(appState, resources, onBack, completion as utq<in HandleAppEvent>) as utq<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: utq<in Unit>): Any? {
        return (create(scope, completion) as HandleAppEvent).invokeSuspend(Unit)
    }
}
