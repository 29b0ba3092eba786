/*
 * Keeps a modifier and two flag values, and on each invoke passes them, with the composer and the
 * caller's flags, to ReportLogoSection$lambda$1, returning its result.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ValidationReportDetailLambda16(
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`ReportLogoSection$lambda$1`(modifier, changed, defaults, composer, changedFlags)
    }
}
