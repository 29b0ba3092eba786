/*
 * Binds the theme flag, list state and index so validationReportListHeaderContent runs as a
 * composable taking only a composer and an int.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.runtime.Composer as eck

class ValidationReportListHeaderContentLambda(private val isDarkTheme: Boolean, private val state: ValidationReportListViewModel.ScreenState, private val index: Int): Function2<eck, Int, Unit> {
    override fun invoke(p1: eck, p2: Int) {
        return validationReportListHeaderContent(isDarkTheme, state, index, p1, p2)
    }
}
