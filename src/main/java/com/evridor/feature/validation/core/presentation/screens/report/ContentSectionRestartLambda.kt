/*
 * Holds the content section's arguments, including flags and mask, and replays them into
 * restartContentSection whenever it is called with a composer and an int. The captured values
 * never change, so each call repeats the same arguments.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.runtime.Composer as eck

class ContentSectionRestartLambda(private val isDarkTheme: Boolean, private val state: ValidationReportListViewModel.ScreenState, private val isLoading: Boolean, private val index: Int, private val title: String, private val canLoadMore: Boolean, private val successText: String, private val inProgressText: String, private val failedText: String, private val onEvent: (ValidationReportListScreenEvents) -> Unit, private val flags: Int, private val mask: Int): Function2<eck, Int, Unit> {
    override fun invoke(p1: eck, p2: Int) {
        // The argument order differs from ContentSectionColumnLambda: state follows isDarkTheme,
        // and onEvent comes after the three status texts.
        return restartContentSection(isDarkTheme, state, isLoading, index, title, canLoadMore, successText, inProgressText, failedText, onEvent, flags, mask, p1, p2)
    }
}
