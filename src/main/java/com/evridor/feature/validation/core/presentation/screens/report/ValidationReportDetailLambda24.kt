/*
 * Column content block. Invoke receives the ColumnScope, the composer and the flags, and passes
 * them to ContentSection$lambda$4 after the captured validation flag, screen state, call-to-action
 * flag, loan-step flag, request id, details callback, file name and resources.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import android.content.res.Resources
import androidx.compose.runtime.Composer
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2

class ValidationReportDetailLambda24(
    val isValidationEnabled: Boolean,
    val state: ValidationReportDetailViewModel.ScreenState,
    val showCallToActionButton: Boolean?,
    val isFirstStepOfLoanRequestCompleted: Boolean,
    val requestId: String,
    val onGetDetails: Function1<*, *>,
    val fileName: String,
    val resources: Resources
) : (ColumnScope2, Composer, Int) -> Any? {
    /**
     * The scope follows all captured values rather than coming first, which matches the parameter
     * order of ContentSection$lambda$4.
     */
    override fun invoke(scope: ColumnScope2, composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`ContentSection$lambda$4`(
            isValidationEnabled,
            state,
            showCallToActionButton,
            isFirstStepOfLoanRequestCompleted,
            requestId,
            onGetDetails,
            fileName,
            resources,
            scope,
            composer,
            changedFlags
        )
    }
}
