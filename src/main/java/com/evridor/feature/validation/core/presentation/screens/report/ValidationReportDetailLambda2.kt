/*
 * Pairs a report screen state with a string value. On each invoke it passes both, with the
 * caller's composer and flags, to screenStateContent.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel

class ValidationReportDetailLambda2(
    val state: ValidationReportDetailViewModel.ScreenState,
    val value: String
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.screenStateContent(state, value, composer, changedFlags)
    }
}
