/*
 * Captures every argument of the report list screen, including its four view models, callbacks,
 * flags and mask, so restartValidationReportListScreen can run again with a composer and an int.
 * The arguments keep constructor order. onBack, onFilter (two strings) and onRefresh are passed on
 * without being called here.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportFilterViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import androidx.compose.runtime.Composer as eck

class ValidationReportListScreenRestartLambda(private val appViewModel: AppViewModel, private val viewModel: ValidationReportListViewModel, private val filterViewModel: ValidationReportFilterViewModel, private val isDarkTheme: Boolean, private val onBack: () -> Unit, private val onFilter: (String, String) -> Unit, private val onRefresh: () -> Unit, private val clientConfigurationViewModel: ClientConfigurationViewModel, private val flags: Int, private val mask: Int): Function2<eck, Int, Unit> {
    override fun invoke(p1: eck, p2: Int) {
        return restartValidationReportListScreen(appViewModel, viewModel, filterViewModel, isDarkTheme, onBack, onFilter, onRefresh, clientConfigurationViewModel, flags, mask, p1, p2)
    }
}
