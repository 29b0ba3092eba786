/*
 * Captures the modifier, theme flag, state, texts, event callback, flags and mask of the list
 * section. It passes them unchanged to restartListSection, followed by the composer and int it
 * receives.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.ui.Modifier
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.runtime.Composer as eck

class ListSectionRestartLambda(private val modifier: Modifier, private val isDarkTheme: Boolean, private val state: ValidationReportListViewModel.ScreenState, private val title: String, private val subtitle: String, private val emptyText: String, private val onEvent: (ValidationReportListScreenEvents) -> Unit, private val flags: Int, private val mask: Int): Function2<eck, Int, Unit> {
    override fun invoke(p1: eck, p2: Int) {
        return restartListSection(modifier, isDarkTheme, state, title, subtitle, emptyText, onEvent, flags, mask, p1, p2)
    }
}
