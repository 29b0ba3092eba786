/*
 * Runs when the owning disposable effect leaves composition, and reports the inquiry as verified
 * only when the call-to-action flag is set.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.DisposableEffectResult
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel

class ValidationReportDetailDisposeEffect(
    private val showCallToActionButton: Boolean?,
    private val inquiryCallbackViewModel: InquiryCallbackViewModel
) : DisposableEffectResult {
    override fun dispose() {
        // A null flag counts as false, so nothing is reported.
        if (showCallToActionButton == true) {
            inquiryCallbackViewModel.inquiryVerified()
        }
    }
}
