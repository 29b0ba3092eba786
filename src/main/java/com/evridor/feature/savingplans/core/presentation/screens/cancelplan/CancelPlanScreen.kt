package com.evridor.feature.savingplans.core.presentation.screens.cancelplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelSavingPlanViewModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.savingplan.buildCancelConfirmDescription

/**
 * Cancels some or all units of a saving plan: the unit count is typed, a dialog confirms it, and
 * once the server has cancelled them the app event SavingPlanCancelSuccessfulEvent goes out;
 * handleCancelResult then refreshes the plans and leaves.
 */
@Composable
fun CancelPlanScreen(
    viewModel: CancelSavingPlanViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    myPlansViewModel: MyPlansViewModel,
    selectedSavingPlan: MySavingPlanModel?,
    onBackPressed: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val appState by appViewModel.state.collectAsState()
    var unitText by rememberSaveable { mutableStateOf("") }
    var showConfirmDialog by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val plan = selectedSavingPlan ?: return
    val unitCount = unitText.toIntOrNull() ?: 0
    val validCount = unitCount in 1..plan.blockedUnitCount

    LaunchedEffect(Unit) { focusAfterDelay(focusRequester, keyboard) }
    LaunchedEffect(appState) { handleCancelResult(appState, myPlansViewModel, onBackPressed) }
    LaunchedEffect(state.isSuccess) {
        if (state.isSuccess) {
            showConfirmDialog = false
            viewModel.clear()
            appViewModel.sendEvent(AppEvent.SavingPlanCancelSuccessfulEvent)
        }
    }

    val onEvent: (CancelPlanScreenEvents) -> Unit = { event ->
        when (event) {
            CancelPlanScreenEvents.OnConfirm -> showConfirmDialog = true
            CancelPlanScreenEvents.OnCancelConfirmDialogDismiss -> showConfirmDialog = false
        }
    }

    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.cancel_plan), onNavigationClick = onBackPressed) },
        bottomBar = {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(56.dp),
                text = stringResource(R.string.cancel_plan),
                enabled = validCount,
                onClick = { onEvent(CancelPlanScreenEvents.OnConfirm) }
            )
        }
    ) { padding: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = plan.planTitle.orEmpty(), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.getPrimaryText())
            TitleAndValueDashedLine(title = stringResource(R.string.count), value = plan.blockedUnitCount.toString())
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                caption = stringResource(R.string.unit),
                value = unitText,
                onValueChange = { unitText = it }
            )
            if (unitText.isNotEmpty() && !validCount) {
                Text(text = stringResource(R.string.unit_count_is_invalid), color = MaterialTheme.colorScheme.error)
            }
            Text(text = stringResource(R.string.cancel_plan_agreement_hint), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getPrimaryText())
        }
    }

    if (showConfirmDialog) {
        AlertDialog(
            onDismissRequest = { if (state.status != CallStatus.LOADING) onEvent(CancelPlanScreenEvents.OnCancelConfirmDialogDismiss) },
            title = { Text(text = stringResource(R.string.cancel_plan)) },
            text = {
                Text(
                    text = buildCancelConfirmDescription(
                        plan.timeValue, plan.timeUnit, plan.profitAmount, plan.userBlockedAmount, unitCount, plan.unitAmount
                    ).orEmpty()
                )
            },
            confirmButton = {
                TextButton(
                    enabled = state.status != CallStatus.LOADING,
                    onClick = { viewModel.cancelSavingPlan(forceReload = true, pageNumber = unitCount, token = plan.hashCode) }
                ) { Text(text = stringResource(R.string.confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(CancelPlanScreenEvents.OnCancelConfirmDialogDismiss) }) {
                    Text(text = stringResource(R.string.cancel))
                }
            }
        )
    }
}
