package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.PlanActivationHomeViewModel
import com.evridor.wepod.R

/**
 * The saving plans on offer (the view model loads them when made); choosing one opens its
 * calculator.
 */
@Composable
fun PlanActivationHomeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: PlanActivationHomeViewModel = hiltViewModel(),
    navigateToSavingPlanCalculatorFragment: (SavingPlanModel) -> Unit,
) {
    val state = model.state.collectAsState().value
    val onEvent: (PlanActivationHomeScreenEvents) -> Unit = { event ->
        when (event) {
            PlanActivationHomeScreenEvents.OnRetryClick -> model.getAllPlans(forceRefresh = true)
            is PlanActivationHomeScreenEvents.OnItemClick -> navigateToSavingPlanCalculatorFragment(event.item)
        }
    }

    AppScaffold(
        darkTheme = isDarkTheme,
        topBar = { Toolbar(title = stringResource(R.string.saving_plan)) }
    ) { padding: PaddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight())
        ) {
            if (!state.isSuccess) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = state.isLoadingOrNothing,
                    isFailed = state.isFailure,
                    onRetry = { onEvent(PlanActivationHomeScreenEvents.OnRetryClick) }
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(state.result.orEmpty()) { plan ->
                        PlanItem(plan) { onEvent(PlanActivationHomeScreenEvents.OnItemClick(plan)) }
                    }
                }
            }
        }
    }
}

@Composable
private fun PlanItem(plan: SavingPlanModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = plan.title.orEmpty(), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.getPrimaryText())
        plan.description?.let {
            Text(text = it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getSecondaryText())
        }
        Text(
            text = "${plan.profitPercent}% · ${plan.unitAmount.formatCurrency().first} ${plan.unitAmount.formatCurrency().second}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.getPrimaryText()
        )
    }
}
