/*
 * Holds the arguments for ContentSection$lambda$5. Each invoke passes the stored values unchanged
 * to that function, followed by the composer and the flags given to that call, and returns its
 * result.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel

class ValidationReportDetailLambda1(
    val showCallToActionButton: Boolean?,
    val state: ValidationReportDetailViewModel.ScreenState,
    val requestId: String,
    val processId: String,
    val isFirstStepOfLoanRequestCompleted: Boolean,
    val isValidationEnabled: Boolean,
    val onGetDetails: Function1<*, *>,
    val changed: Int
) : (Composer, Int) -> Any? {
    /**
     * changed is fixed when the object is built, while changedFlags comes from each caller. Both
     * are passed, in that order, just before and after the composer.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`ContentSection$lambda$5`(
            showCallToActionButton,
            state,
            requestId,
            processId,
            isFirstStepOfLoanRequestCompleted,
            isValidationEnabled,
            onGetDetails,
            changed,
            composer,
            changedFlags
        )
    }
}
