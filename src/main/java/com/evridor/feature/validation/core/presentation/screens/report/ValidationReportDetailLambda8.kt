/*
 * Stores a modifier, a checkbox title, a title and two flag values. It forwards them in that
 * order, then the composer and the caller's flags, to TitleTextItem$lambda$1 when invoked.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ValidationReportDetailLambda8(
    val modifier: Modifier,
    val checkBoxTitle: String,
    val title: String,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`TitleTextItem$lambda$1`(
            modifier,
            checkBoxTitle,
            title,
            changed,
            defaults,
            composer,
            changedFlags
        )
    }
}
