/*
 * Captures the inputs of the content section body and passes them unchanged to contentSectionBody
 * on each invoke. These are the screen state, the call-to-action and loan-step flags, the request
 * id, the details callback, the file name and the resources.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import android.content.res.Resources
import androidx.compose.runtime.Composer
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel

class ValidationReportDetailLambda6(
    val state: ValidationReportDetailViewModel.ScreenState,
    val showCallToActionButton: Boolean?,
    val isFirstStepOfLoanRequestCompleted: Boolean,
    val requestId: String,
    val onGetDetails: Function1<*, *>,
    val fileName: String,
    val resources: Resources
) : (Composer, Int) -> Any? {
    /**
     * Unlike the column block built from the same values, this one takes no scope and carries no
     * validation flag.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.contentSectionBody(
            state,
            showCallToActionButton,
            isFirstStepOfLoanRequestCompleted,
            requestId,
            onGetDetails,
            fileName,
            resources,
            composer,
            changedFlags
        )
    }
}
