/*
 * Shows the saving-plans screen: a profit summary and profit links at the top, then an add-plan
 * button and the list of plans, all in one vertically scrolling column. MyPlansScreen holds the
 * state: it reads MyPlansViewModel's state and the AppViewModel's UI state, starts the first
 * account and plan loads, reacts to a saving-plan-updated event, and maps each user action to a
 * view-model call or a navigation callback. ContentSection and ListSection draw only what the
 * passed ScreenState holds. The screen owns the activation success sheet's visibility and passes
 * it down as a flag plus a hide callback.
 */
package com.evridor.wepod.presentation.screens.savingplan.myplans

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.activation.PlanActivationSuccessBottomSheet
import com.evridor.wepod.presentation.screens.savingplan.components.EmptyPlansState
import com.evridor.wepod.presentation.screens.savingplan.components.PlanItem
import com.evridor.wepod.presentation.screens.savingplan.components.ProfitDetails
import com.evridor.wepod.presentation.screens.savingplan.components.ProfitSummary
import com.evridor.wepod.presentation.screens.savingplan.components.AddPlanButton
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evridor.wepod.presentation.theme.themedBackground
import com.evridor.wepod.presentation.theme.themedOnSurfaceVariant
import com.evridor.wepod.presentation.theme.themedOutlineVariant
import com.evridor.wepod.presentation.theme.themedSurface

@Composable
fun MyPlansScreen(
    appViewModel: AppViewModel,
    myPlansViewModel: MyPlansViewModel = hiltViewModel(),
    navigateToProfits: (Long) -> Unit,
    navigateToAddPlanList: () -> Unit,
    navigateToHistory: () -> Unit,
    navigateToMyPlanDetailFragment: (String) -> Unit
) {

    // Drives the activation success sheet: the saving-plan-updated event sets it to true and the
    // sheet's hide callback sets it back to false. It is kept across recompositions but not after
    // the screen leaves the composition.
    val sheetVisible = remember { mutableStateOf(false) }
    // Reading value here makes the screen recompose whenever the view model emits a new
    // ScreenState.
    val uiState = myPlansViewModel.state.collectAsState().value
    val appUiState = appViewModel.uiState().collectAsState().value

    val title = ResourceManager.getResourceValue(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.INTRODUCTION_TITLE.get()
    )

    // First load: the account summary is fetched with the loading indicator and a 1000 ms delay
    // argument, then plans are requested for the ACTIVE status with the true flag.
    onCreate {
        AnalyticsTracker.trackScreenView()
        myPlansViewModel.fetchSavingPlanAccount(showLoading = true, delay = 1000L)
        myPlansViewModel.loadNextItems(true, SavingStatus.ACTIVE.get())
    }

    // Reruns whenever the app UI state changes. The event is checked through
    // getContentIfNotHandled before its type is read with peek. A SavingPlanUpdated event opens
    // the success sheet and reloads both the account and the plans; any other event does nothing
    // here.
    LaunchedEffect(appUiState) {
        if (appUiState.event.getContentIfNotHandled() != null) {
            when (appUiState.event.peek()) {
                is UiEvent.SavingPlanUpdated -> {
                    sheetVisible.value = true
                    myPlansViewModel.fetchSavingPlanAccount(showLoading = true)
                    // Unlike the first load, no status is passed here, so the view model decides
                    // which status the reload uses.
                    myPlansViewModel.loadNextItems(true)
                }

                else -> Unit
            }

        }
    }

    // Arguments are positional. The fifth lambda sends the total profit to the profits screen, or
    // 0 when the account or its profit is null. The seventh refetches the account and is what
    // ProfitSummary receives. The eighth loads more plans and reaches ListSection as
    // onDismissSheetClick.
    ContentSection(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.themedBackground()),
        title,
        uiState,
        { navigateToAddPlanList.invoke() },
        { navigateToProfits.invoke(uiState.savingAccountResult?.totalProfit?.toLong() ?: 0L) },
        navigateToHistory,
        { myPlansViewModel.fetchSavingPlanAccount() },
        { myPlansViewModel.loadNextItems() },
        { plan -> navigateToMyPlanDetailFragment.invoke(plan) },
        sheetVisible.value,
        { sheetVisible.value = false }
    )
}

@Preview
@Composable
private fun Preview() {
    // The anonymous TypeToken subclass keeps the ArrayList<MySavingPlanModel> type argument, which
    // Gson needs to build a typed list. Parsing "[]" gives a list with no plans, so the preview
    // draws the screen with an empty list.
    val typeToken = object : TypeToken<ArrayList<MySavingPlanModel>>() {}
    val plans: ArrayList<MySavingPlanModel> = Gson().fromJson("[]", typeToken.type)
    ContentSection(
        titleText = "",
        uiState = MyPlansViewModel.ScreenState(plans = plans),
        onAddPlanClick = {},
        onProfitsClick = {},
        onHistoryClick = {},
        onRefreshClick = {},
        onDismissSheetClick = {},
        onPlanSelected = {}
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    titleText: String,
    uiState: MyPlansViewModel.ScreenState,
    onAddPlanClick: () -> Unit,
    onProfitsClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onDismissSheetClick: () -> Unit,
    onPlanSelected: (String) -> Unit,
    activationSheetShow: Boolean = false,
    hideActivationPlanSheet : () -> Unit = {}
) {

    // Whether the bottom sheet may change its value; updated by the sheet itself
    val canChangeSheetValue = remember { mutableStateOf(true) }

    // skipPartiallyExpanded makes the sheet open straight to fully expanded. confirmValueChange
    // returns the current flag, so while the activation sheet has set it to false, any state
    // change, such as a swipe to hide, is refused.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { canChangeSheetValue.value },
    )

    // The sheet is composed only while the flag is true. sheetState is remembered outside this
    // check, so it survives between showings.
    if (activationSheetShow) {
        PlanActivationSuccessBottomSheet(
            { canChangeSheetValue.value = it },
            hideActivationPlanSheet,
            sheetState = sheetState
        )
    }

    ScreenScaffold(
        topBar = {
            ActionButton(
                text = titleText,
                featureInfoTag = FeatureInfoTags.MyPlansScreen.getTag()
            )
        }
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.themedBackground()
                )
                .verticalScroll(rememberScrollState())
        ) {
            // The summary's click is wired to onRefreshClick, so tapping it refetches the saving
            // account rather than navigating.
            ProfitSummary(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.themedSurface()
                    )
                    .padding(vertical = 16.dp),
                screenState = uiState,
                onMyProfitsClick = onRefreshClick
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        MaterialTheme.colorScheme.themedOutlineVariant()
                    )
            )
            // Profit uses the same null-to-0 rule as the navigation lambda in MyPlansScreen, so
            // the value shown matches the value sent to the profits screen.
            ProfitDetails(
                modifier = Modifier.padding(all = 16.dp),
                onCurrentProfitsClick = onProfitsClick,
                onHistoryClick = onHistoryClick,
                profit = uiState.savingAccountResult?.totalProfit?.toLong() ?: 0L,
                isSavingAccountLoaded = uiState.isSavingAccountLoaded()
            )
            Text(
                text = stringResource(R.string.my_plans),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.themedOnSurfaceVariant(),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Start
            )
            AddPlanButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .padding(bottom = 1f.dp),
                onClick = onAddPlanClick
            )
            ListSection(
                Modifier.fillMaxWidth(),
                uiState,
                onDismissSheetClick,
                onPlanSelected,
            )
        }
    }

}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    uiState: MyPlansViewModel.ScreenState,
    onDismissSheetClick: () -> Unit,
    onPlanSelected: (String) -> Unit,
) {

    Column(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.themedBackground()
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no plans, nothing is drawn below the add button while the plans are still
        // loading.
        if (uiState.plans.isEmpty()) {
            // While the list is empty there are three cases. If it is neither loading nor failed,
            // EmptyPlansState is shown. If it failed, the progress bar is shown whether or not
            // loading is also set. If it is loading without a failure, nothing is drawn.
            if (!uiState.isPlansItemLoading && !uiState.isPlansItemFailure) {
                EmptyPlansState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        )
                )

            } else if (uiState.isPlansItemFailure){
                // The two flags and the animation callback are passed positionally; from
                // MyPlansScreen, the callback is the loadNextItems() call.
                ProgressBar(Modifier.padding(top = 32.dp), false, true, animation = onDismissSheetClick)
            } else {

            }
        } else {

            // Every plan is composed at once inside the scrolling column, with no lazy list. Only
            // the last item gets bottom padding. For 3 plans, indices 0 and 1 get 0 dp and index 2
            // gets 16 dp, so the items are spaced by their 16 dp top padding and the list ends 16
            // dp above the bottom.
            uiState.plans.forEachIndexed { index, plan ->
                // Create padding based on whether it's the last item
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = if (index < uiState.plans.size-1) 0.dp else 16.dp
                    )

                // Clicking a plan passes the string from plan.getHashCode() up to
                // navigateToMyPlanDetailFragment.
                PlanItem(
                    modifier = modifier,
                    plan = plan,
                    onPlanClick = {
                        onPlanSelected.invoke(
                            plan.getHashCode()
                        )
                    }
                )
            }
        }
    }

}
