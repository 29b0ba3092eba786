/*
 * Carries only the changed flags, and passes them with the composer and the caller's flags to
 * UserDateSection$lambda$1.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer

class ValidationReportDetailLambda5(
    val changed: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`UserDateSection$lambda$1`(changed, composer, changedFlags)
    }
}
