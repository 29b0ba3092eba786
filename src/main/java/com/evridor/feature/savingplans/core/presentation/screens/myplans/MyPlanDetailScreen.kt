package com.evridor.feature.savingplans.core.presentation.screens.myplans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.ShareSavingPlanUtils
import com.evridor.feature.savingplans.core.presentation.screens.components.MyPlanDetailWidget
import com.evridor.feature.savingplans.core.presentation.screens.components.MyPlanLiveProfitWidget
import com.evridor.feature.savingplans.core.presentation.screens.components.MyPlanProfitDetailWidget
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlanDetailViewModel
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.ShareSavingPlanModel

/** The Sayyah fund states of a plan that its own flow handles (waiting: 1, 6, 7; one-time code: 8). */
private val SAYYAH_FLOW_STATES = setOf(1, 6, 7, 8)

/**
 * One plan of the user's: its card, live profit, profit detail, and the links to its profits,
 * cancel history, cancelling and the receipt share. A plan whose Sayyah fund step is open goes to
 * that flow once, when its detail first arrives.
 */
@Composable
fun MyPlanDetailScreen(
    myPlansViewModel: MyPlansViewModel,
    clientConfiguration: ClientConfigurationViewModel,
    hashCode: String,
    isNewBlock: Boolean,
    planDetailViewModel: MyPlanDetailViewModel = hiltViewModel(),
    navigateToCancelPlan: (MySavingPlanModel) -> Unit,
    navigateToMyProfits: (Long, String) -> Unit,
    navigateToMyPlanCancelHistoryFragment: (String, Long, Long) -> Unit,
    navigateToSayyahSavingPlan: (String) -> Unit,
) {
    val state = planDetailViewModel.state.collectAsState().value
    val context = LocalContext.current
    var sharing by remember { mutableStateOf(false) }
    val plan = state.result

    OnCreate { planDetailViewModel.getSavingPlanDetails(savings_plan_id = hashCode) }
    LaunchedEffect(state.firstStatusCheckingEvent) {
        if (state.firstStatusCheckingEvent?.getContentIfNotHandled() != null && plan?.sayyahStatus in SAYYAH_FLOW_STATES) {
            navigateToSayyahSavingPlan(plan!!.hashCode)
        }
    }
    // A new plan changes the list behind this screen.
    LaunchedEffect(isNewBlock) { if (isNewBlock) myPlansViewModel.updatePlans() }

    val onEvent: (MyPlanDetailScreenEvents) -> Unit = { event ->
        when (event) {
            MyPlanDetailScreenEvents.OnRetryClicked ->
                planDetailViewModel.getSavingPlanDetails(forceRefresh = true, savings_plan_id = hashCode)
            MyPlanDetailScreenEvents.OnCancelHistoryClicked -> plan?.let {
                navigateToMyPlanCancelHistoryFragment(it.hashCode, it.cancelledAmount ?: 0L, it.initialAmount ?: 0L)
            }
            MyPlanDetailScreenEvents.OnShareClicked -> sharing = true
            MyPlanDetailScreenEvents.OnCancelClicked -> plan?.let(navigateToCancelPlan)
            MyPlanDetailScreenEvents.OnLiveProfitClicked -> plan?.let {
                navigateToMyProfits(it.totalPaidProfitAmount ?: 0L, it.hashCode)
            }
        }
    }

    AppScaffold(
        topBar = { Toolbar(title = plan?.planTitle) }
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
            MyPlanDetailWidget(
                modifier = Modifier.fillMaxWidth(),
                showShimmer = state.isLoading,
                showContent = state.isSuccess,
                title = plan?.planTitle,
                amount = plan?.amount,
                expireDate = plan?.endDate?.getPersianDate(),
                benefit = plan?.profitDescription,
                imageUrl = plan?.planHashIcon,
                onRetry = { onEvent(MyPlanDetailScreenEvents.OnRetryClicked) },
                status = plan?.status,
            )
            if (plan != null && state.isSuccess) {
                MyPlanLiveProfitWidget(modifier = Modifier.fillMaxWidth(), model = plan) {
                    onEvent(MyPlanDetailScreenEvents.OnLiveProfitClicked)
                }
                MyPlanProfitDetailWidget(modifier = Modifier.fillMaxWidth(), model = plan)
                TextButton(onClick = { onEvent(MyPlanDetailScreenEvents.OnLiveProfitClicked) }) { Text(stringResource(R.string.my_profits)) }
                TextButton(onClick = { onEvent(MyPlanDetailScreenEvents.OnCancelHistoryClicked) }) { Text(stringResource(R.string.cancel_plan_history)) }
                TextButton(onClick = { onEvent(MyPlanDetailScreenEvents.OnShareClicked) }) { Text(stringResource(R.string.share_receipt)) }
                TextButton(onClick = { onEvent(MyPlanDetailScreenEvents.OnCancelClicked) }) { Text(stringResource(R.string.cancel_plan)) }
            }
        }
    }

    if (sharing && plan != null) {
        ShareSavingPlanUtils.ShareSavingReceiptComposable(
            activity = context.getActivity(),
            model = ShareSavingPlanModel(plan, UserDataHolder.getInstance().getProfile()),
            onSuccess = { sharing = false },
            onFailure = { sharing = false },
        )
    }
}
