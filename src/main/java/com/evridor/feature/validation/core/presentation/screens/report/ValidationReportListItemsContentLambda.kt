/*
 * Binds the theme flag, list state and the two integers first and second. It passes them in that
 * order, with the composer and int, to validationReportListItemsContent.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.runtime.Composer as eck

class ValidationReportListItemsContentLambda(private val isDarkTheme: Boolean, private val state: ValidationReportListViewModel.ScreenState, private val first: Int, private val second: Int): Function2<eck, Int, Unit> {
    override fun invoke(p1: eck, p2: Int) {
        return validationReportListItemsContent(isDarkTheme, state, first, second, p1, p2)
    }
}
