/*
 * Suspending effect that checks the report screen state on each run. When loading succeeded but
 * validation did not, it passes the success state together with false to
 * buildPDFSections$lambda$1$0$0$2.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.MutableState
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class ValidationReportDetailPdfStateEffect(
    private val state: ValidationReportDetailViewModel.ScreenState,
    private val isSuccessDelegate: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A successful load whose validation failed clears the success flag.
        if (state.isSuccess && !state.isValidationSuccessful) {
            // Any other combination, including a load that did not succeed, leaves the state as it
            // was.
            ValidationReportDetailScreenKt.`buildPDFSections$lambda$1$0$0$2`(isSuccessDelegate, false)
        }
    }
}
