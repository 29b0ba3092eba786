/*
 * Suspending effect body that looks for a pending app event. If that event is the
 * validation-not-available type, it shows the validation-not-available dialog with the event's
 * description, and the dialog's callback runs the supplied back action.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import android.content.res.Resources
import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.validation.core.presentation.screens.UtilKt
import kotlinx.coroutines.CoroutineScope

internal class ValidationReportDetailEventEffect(
    private val appState: AppViewModel.ScreenState,
    private val resources: Resources,
    private val onBackPressed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getContentIfNotHandled only decides whether to go on; the event that is tested is read
        // with peekContent, and any other event type is ignored.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            if (event is AppEvent.ValidationRequestFeatureNotAvailableEvent) {
                UtilKt.showValidationNotAvailableDialog(resources, event.description) { onBackPressed() }
            }
        }
    }
}
