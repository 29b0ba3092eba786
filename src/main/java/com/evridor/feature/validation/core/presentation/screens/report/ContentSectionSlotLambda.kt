/*
 * Binds the dark-theme flag and event callback so contentSectionSlot can be passed as a composable
 * taking only a composer and an int.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer as eck

class ContentSectionSlotLambda(private val isDarkTheme: Boolean, private val onEvent: (ValidationReportListScreenEvents) -> Unit): Function2<eck, Int, Unit> {
    override fun invoke(p1: eck, p2: Int) {
        return contentSectionSlot(isDarkTheme, onEvent, p1, p2)
    }
}
