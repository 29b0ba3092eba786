/*
 * Writes the default date range into the filter view model. It takes only a continuation, so it
 * fits a suspend function without a receiver. invoke makes a fresh copy through create and runs it
 * at once, returning Unit without suspending.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel
import kotlin.Result
import kotlin.coroutines.Continuation as utq
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class SetDefaultFilters(
    private val filterViewModel: ValidationReportFilterViewModel,
    private val defaultFromDate: String,
    private val defaultFromDateJalali: String,
    private val defaultToDate: String,
    private val defaultToDateJalali: String,
    completion: utq<in SetDefaultFilters>?
) : SuspendLambda(1, completion as utq<Any?>?), Function1<utq<in Unit>, Any?> {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (result is Result.l) {
            throw result.o
        }
        val model = filterViewModel
        // Filters receives the from date, its Jalali form, the to date and its Jalali form, in
        // that order. Swapping the pairs would swap the ends of the range.
        model.setFilters(ValidationReportFilterViewModel.Filters(defaultFromDate, defaultFromDateJalali, defaultToDate, defaultToDateJalali))
        return Unit
    }

    override fun create(completion: utq<*>): utq<Unit> {
        return SetDefaultFilters(filterViewModel, defaultFromDate, defaultFromDateJalali, defaultToDate, defaultToDateJalali, completion as utq<in SetDefaultFilters>) as utq<Unit>
    }

    override fun invoke(completion: utq<in Unit>): Any? {
        return (create(completion) as SetDefaultFilters).invokeSuspend(Unit)
    }
}
