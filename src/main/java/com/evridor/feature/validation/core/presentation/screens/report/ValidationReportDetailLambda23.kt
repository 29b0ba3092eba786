/*
 * Keeps one detail item with its index and, on each invoke, hands both with the caller's composer
 * and flags to indexedDetailItemContent.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItem

class ValidationReportDetailLambda23(
    val index: Int,
    val item: ValidationRequestDetailItem
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.indexedDetailItemContent(index, item, composer, changedFlags)
    }
}
