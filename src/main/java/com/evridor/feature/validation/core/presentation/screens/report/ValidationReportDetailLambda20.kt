/*
 * Takes the same inputs as the $lambda$1 holder for the credit rating chart, but forwards them to
 * CreditRatingChartSection__jt2gSs$lambda$2. The order is result, process id, modifier, chart
 * size, changed, defaults, then the composer and the caller's flags.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResult

class ValidationReportDetailLambda20(
    val result: ValidationRequestDetailItemJsonResult,
    val processId: String,
    val modifier: Modifier,
    val chartSize: Float,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`CreditRatingChartSection__jt2gSs$lambda$2`(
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
