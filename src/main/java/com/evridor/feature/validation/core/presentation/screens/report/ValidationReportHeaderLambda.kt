/*
 * Binds the list state and event callback so validationReportHeader can be used as a lazy-list
 * item body taking the item scope (clu), a composer and an int.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck

class ValidationReportHeaderLambda(private val state: ValidationReportListViewModel.ScreenState, private val onEvent: (ValidationReportListScreenEvents) -> Unit): Function3<clu, eck, Int, Unit> {
    override fun invoke(p1: clu, p2: eck, p3: Int) {
        return validationReportHeader(state, onEvent, p1, p2, p3)
    }
}
