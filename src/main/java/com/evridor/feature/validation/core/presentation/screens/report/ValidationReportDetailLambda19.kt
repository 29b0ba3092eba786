/*
 * Stores a credit rating result, a process id, a modifier, a chart size and two flag values. On
 * each invoke it hands them in that order, followed by the composer and the caller's flags, to
 * CreditRatingChartSection__jt2gSs$lambda$1 and returns its result.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResult

class ValidationReportDetailLambda19(
    val result: ValidationRequestDetailItemJsonResult,
    val processId: String,
    val modifier: Modifier,
    val chartSize: Float,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`CreditRatingChartSection__jt2gSs$lambda$1`(
            result,
            processId,
            modifier,
            chartSize,
            changed,
            defaults,
            composer,
            changedFlags
        )
    }
}
