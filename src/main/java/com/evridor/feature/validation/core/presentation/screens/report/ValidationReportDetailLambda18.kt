/*
 * Bundles the inputs of the validation report detail screen so they can be handed on through
 * invoke. These are the app, inquiry-callback, report and client-configuration view models, the
 * request and process ids, the call-to-action flag, and the end and back callbacks.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel

class ValidationReportDetailLambda18(
    val appViewModel: AppViewModel,
    val inquiryCallbackViewModel: InquiryCallbackViewModel,
    val showCallToActionButton: Boolean?,
    val requestId: String,
    val processId: String,
    val viewModel: ValidationReportDetailViewModel,
    val clientConfigurationViewModel: ClientConfigurationViewModel,
    val onEndFeatureCallback: () -> Unit,
    val onBackPressed: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Any? {
    /**
     * Arguments keep their constructor order, then the captured changed and defaults, then the
     * composer and this call's flags. Reordering them would feed values into the wrong parameters
     * of ValidationReportDetailScreen$lambda$8.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return ValidationReportDetailScreenKt.`ValidationReportDetailScreen$lambda$8`(
            appViewModel,
            inquiryCallbackViewModel,
            showCallToActionButton,
            requestId,
            processId,
            viewModel,
            clientConfigurationViewModel,
            onEndFeatureCallback,
            onBackPressed,
            changed,
            defaults,
            composer,
            changedFlags
        )
    }
}
