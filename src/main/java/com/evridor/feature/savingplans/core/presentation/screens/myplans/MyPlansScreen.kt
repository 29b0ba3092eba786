package com.evridor.feature.savingplans.core.presentation.screens.myplans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.savingplans.core.presentation.screens.components.AddNewSavingPlanButton
import com.evridor.feature.savingplans.core.presentation.screens.components.MySavingPlanItem
import com.evridor.feature.savingplans.core.presentation.screens.components.MySavingPlanShimmerItem
import com.evridor.feature.savingplans.core.presentation.screens.components.SavingPlanProfitAndHistoryComponent
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import com.evridor.wepod.R

/**
 * The user's saving plans: the saving account's totals, profit and history links, the active
 * plans page by page, and the button that adds a plan. A plan activated elsewhere (the app event)
 * opens its detail; a cancelled one (updatePlansEvent) reloads the list.
 */
@Composable
fun MyPlansScreen(
    appViewModel: AppViewModel,
    myPlansViewModel: MyPlansViewModel = hiltViewModel(),
    navigateToProfits: (Long) -> Unit,
    navigateToAddPlanList: () -> Unit,
    navigateToHistory: () -> Unit,
    navigateToMyPlanDetailFragment: (String, Boolean) -> Unit,
) {
    val state = myPlansViewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    OnCreate { myPlansScreenEffect1(myPlansViewModel) }
    LaunchedEffect(appState) { myPlansScreenEffect2(appState, myPlansViewModel, navigateToMyPlanDetailFragment) }
    LaunchedEffect(state.updatePlansEvent) {
        if (state.updatePlansEvent?.getContentIfNotHandled() != null) {
            myPlansViewModel.getSavingPlanAccount(forceToUpdate = true)
            myPlansViewModel.loadNextItems(isItRefreshing = true)
        }
    }

    val onEvent: (MyPlansScreenEvents) -> Unit = { event ->
        when (event) {
            is MyPlansScreenEvents.OnPlanItemClicked -> navigateToMyPlanDetailFragment(event.hashCode, false)
            MyPlansScreenEvents.OnAddClicked -> navigateToAddPlanList()
            MyPlansScreenEvents.OnHistoryClick -> navigateToHistory()
            MyPlansScreenEvents.OnProfitClick -> navigateToProfits(state.savingAccountResult?.totalProfit?.toLong() ?: 0L)
            MyPlansScreenEvents.OnLoadNextItems -> myPlansViewModel.loadNextItems()
            MyPlansScreenEvents.OnRetryGetAccountClick -> myPlansViewModel.getSavingPlanAccount(forceToUpdate = true)
        }
    }

    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.my_saving_plans)) }
    ) { padding: PaddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.getBackgroundLight()),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (state.isSavingAccountSuccess) {
                        TitleAndAmountDashedLine(title = stringResource(R.string.blocked_amount), amount = state.savingAccountResult?.totalBlockedAmount?.toLong())
                        TitleAndAmountDashedLine(title = stringResource(R.string.credit_amount), amount = state.savingAccountResult?.walletCreditAmount?.toLong())
                    } else {
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            isLoading = state.isSavingAccountLoading,
                            isFailed = state.isSavingAccountFailure,
                            onRetry = { onEvent(MyPlansScreenEvents.OnRetryGetAccountClick) }
                        )
                    }
                    SavingPlanProfitAndHistoryComponent(
                        onProfitClick = { onEvent(MyPlansScreenEvents.OnProfitClick) },
                        onHistoryClick = { onEvent(MyPlansScreenEvents.OnHistoryClick) },
                        amount = state.savingAccountResult?.totalProfit?.toLong() ?: 0L,
                        isLoading = state.isSavingAccountLoading,
                    )
                    AddNewSavingPlanButton(modifier = Modifier.fillMaxWidth()) { onEvent(MyPlansScreenEvents.OnAddClicked) }
                    Text(text = stringResource(R.string.my_plans), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.getSecondaryText())
                }
            }
            itemsIndexed(state.myPlansItems) { index, plan ->
                // The last row asks for the next page, until a page comes back empty.
                if (index == state.myPlansItems.lastIndex && !state.myPlansEndReached && !state.isPlansItemLoading) {
                    LaunchedEffect(index) { onEvent(MyPlansScreenEvents.OnLoadNextItems) }
                }
                MySavingPlanItem(modifier = Modifier.fillMaxWidth(), model = plan) {
                    onEvent(MyPlansScreenEvents.OnPlanItemClicked(plan.hashCode))
                }
            }
            item {
                when {
                    state.isPlansItemLoading -> MySavingPlanShimmerItem(modifier = Modifier.fillMaxWidth())
                    state.isPlansItemFailure -> CircularProgressBar(
                        isLoading = false,
                        isFailed = true,
                        onRetry = { onEvent(MyPlansScreenEvents.OnLoadNextItems) }
                    )
                    state.myPlansEndReached && state.myPlansItems.isEmpty() -> Text(
                        text = stringResource(R.string.saving_plan_no_active_plans),
                        color = MaterialTheme.colorScheme.getSecondaryText()
                    )
                }
            }
        }
    }
}
