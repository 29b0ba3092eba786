/*
 * Suspending effect that opens the PDF at the stored path and then passes the creating-PDF state
 * together with false to ValidationReportDetailScreen$lambda$2.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ValidationReportDetailOpenEffect(
    private val context: Context,
    private val pdfPath: String,
    private val creatingPdfDelegate: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Opens the generated PDF, leaving the third argument at its default.
        ValidationReportDetailScreenKt.`openFile$default`(context, pdfPath, null, 4, null)
        // This runs only after openFile returns, so the creating-PDF state is not touched during
        // the open call.
        ValidationReportDetailScreenKt.`ValidationReportDetailScreen$lambda$2`(creatingPdfDelegate, false)
    }
}
