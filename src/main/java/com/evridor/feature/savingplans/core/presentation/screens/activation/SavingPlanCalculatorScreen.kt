package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanCalculatorViewModel
import com.evridor.wepod.R

/**
 * The profit calculator of a plan on offer: the unit count (the route's id, the count chosen on the
 * plan's calculator) and the months are typed, and the server's profit, gift and score for them are
 * shown.
 */
@Composable
fun SavingPlanCalculatorScreen(
    id: Long,
    plan: SavingPlanModel,
    viewModel: SavingPlanCalculatorViewModel = hiltViewModel(),
) {
    val state = viewModel.state.collectAsState().value

    OnCreate {
        viewModel.setPlan(plan)
        if (id > 0) viewModel.setUnitCount(id.toInt())
    }

    AppScaffold(
        topBar = { Toolbar(title = plan.title) },
        bottomBar = {
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(56.dp),
                text = stringResource(R.string.calculate),
                enabled = state.isCalculateEnabled,
                loading = state.isLoading,
                onClick = {
                    viewModel.calculateProfit(
                        shouldFetch = true,
                        planId = plan.planId.toInt(),
                        unitCount = state.unitCount,
                        timeValue = state.months.toLong()
                    )
                }
            )
        }
    ) { padding: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            plan.profitCalculationDescription?.let {
                Text(text = it, color = MaterialTheme.colorScheme.getPrimaryText(), style = MaterialTheme.typography.bodySmall)
            }
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                caption = stringResource(R.string.count),
                value = state.unitCount.takeIf { it > 0 }?.toString().orEmpty(),
                onValueChange = { viewModel.setUnitCount(it.toIntOrNull() ?: 0) }
            )
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                caption = stringResource(R.string.month),
                value = state.months.takeIf { it > 0 }?.toString().orEmpty(),
                onValueChange = { viewModel.setMonths(it.toIntOrNull() ?: 0) }
            )
            TitleAndAmountDashedLine(title = stringResource(R.string.saving_amount), amount = plan.unitAmount * state.unitCount)
            if (state.isSuccess) {
                val result = state.result
                TitleAndAmountDashedLine(title = stringResource(R.string.profit_amount), amount = result?.profitAmount?.toLong())
                result?.giftAmount?.let { TitleAndAmountDashedLine(title = stringResource(R.string.profit), amount = it.toLong()) }
                result?.profitScore?.takeIf { it > 0 }?.let {
                    TitleAndValueDashedLine(title = stringResource(R.string.coin_profit), value = "$it ${stringResource(R.string.coin)}")
                }
            } else {
                CircularProgressBar(
                    isLoading = state.isLoading,
                    isFailed = state.isFailure,
                    onRetry = {
                        viewModel.calculateProfit(true, plan.planId.toInt(), state.unitCount, state.months.toLong())
                    }
                )
            }
        }
    }
}
