/*
 * Captures the arguments of the content column so they can be called later as a three-argument
 * function taking padding values (cjs), a composer and an int.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck

class ContentSectionColumnLambda(private val isDarkTheme: Boolean, private val isLoading: Boolean, private val hasError: Boolean, private val title: String, private val onEvent: (ValidationReportListScreenEvents) -> Unit, private val state: ValidationReportListViewModel.ScreenState, private val successText: String, private val inProgressText: String, private val failedText: String, private val flags: Int): Function3<cjs, eck, Int, Unit> {
    override fun invoke(p1: cjs, p2: eck, p3: Int) {
        // Forwards every captured value in constructor order, then the padding, composer and int.
        return contentSectionColumn(isDarkTheme, isLoading, hasError, title, onEvent, state, successText, inProgressText, failedText, flags, p1, p2, p3)
    }
}
