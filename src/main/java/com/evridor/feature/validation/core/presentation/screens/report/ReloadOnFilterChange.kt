/*
 * Starts a fresh list load when the filters held by the filter view model no longer match those in
 * the list's screen state. invoke creates a new instance through create and runs it directly.
 * Nothing suspends, so the work ends within invoke and Unit is returned.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import kotlin.Result
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class ReloadOnFilterChange(
    private val filterViewModel: ValidationReportFilterViewModel,
    private val state: ValidationReportListViewModel.ScreenState,
    private val viewModel: ValidationReportListViewModel,
    completion: utq<in ReloadOnFilterChange>?
) : SuspendLambda(2, completion as utq<Any?>?), Function2<CoroutineScope, utq<in Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (result is Result.l) {
            throw result.o
        }
        // Reload from the first page only when the applied filters differ
        if (!filterViewModel.state.filters.isContentEquals(state.filters)) {
            // The new filters are read from filterViewModel. Equal filter contents cause no call,
            // so rerunning this body with unchanged filters does not reload.
            viewModel.loadNextItems(true, filterViewModel.state.filters)
        }
        return Unit
    }

    /**
     * create ignores value and rebuilds the lambda with the same three captured objects and the
     * new completion.
     */
    override fun create(value: Any?, completion: utq<*>): utq<Unit> {
        return ReloadOnFilterChange(filterViewModel, state, viewModel, completion as utq<in ReloadOnFilterChange>) as utq<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: utq<in Unit>): Any? {
        return (create(scope, completion) as ReloadOnFilterChange).invokeSuspend(Unit)
    }
}
