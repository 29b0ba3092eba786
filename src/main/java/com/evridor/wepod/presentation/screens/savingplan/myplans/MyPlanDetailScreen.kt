/*
 * Shows the detail page for one saving plan, chosen by its hash code, and turns user actions into
 * navigation callbacks. MyPlanDetailScreen requests the plan details through the onCreate helper
 * and reads two view models' UI states. When the plans-list state carries an update event, it
 * reloads both the details and the list. It builds remembered click handlers from the current
 * detail state. ContentSection picks either the full DetailSection or a placeholder summary.
 * DetailSection shows the profit, payment, cancelled-amount and cancel parts according to the
 * plan's status and amounts.
 */
package com.evridor.wepod.presentation.screens.savingplan.myplans

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.data.model.ShareSavingPlanModel
import com.evridor.wepod.presentation.components.text.CurrencyLabel
import com.evridor.wepod.presentation.components.util.CommonScaffold
import com.evridor.wepod.presentation.components.util.FeatureToolbar
import com.evridor.wepod.presentation.components.util.RowStartIcon
import com.evridor.wepod.presentation.screens.authentication.UserSession
import com.evridor.wepod.presentation.screens.savingplan.ShareSavingPlanUtils
import com.evridor.wepod.presentation.screens.savingplan.components.PlanSummarySection
import com.evridor.wepod.presentation.screens.savingplan.components.ProfitSummary
import com.evridor.wepod.presentation.screens.savingplan.components.UserPayments
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlanDetailViewModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.core.common.util.OnCreate as onCreate
import events.ScreenEvents
import com.evridor.wepod.presentation.theme.buttonAccent
import com.evridor.wepod.presentation.theme.buttonContent
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardText
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Screen entry point for one plan. The planDetailViewModel holds this plan's state, and
 * myPlansViewModel is the shared list model whose update events make this screen reload.
 * Navigation happens only through the three callbacks, each given values taken from the currently
 * loaded plan.
 */
@Composable
fun MyPlanDetailScreen(
    myPlansViewModel: MyPlansViewModel,
    hashCode: String,
    planDetailViewModel: MyPlanDetailViewModel = hiltViewModel(),
    navigateToCancelPlan: (plan: MySavingPlanModel) -> Unit,
    navigateToMyProfits: (totalPaidProfitAmount: Long, hashCode: String?) -> Unit,
    navigateToMyPlanCancelHistoryFragment: (
        hashCode: String,
        cancelledAmount: Long,
        initialAmount: Long
    ) -> Unit
) {
    val context = LocalContext.current
    // Both states are read as plain values, so every new emission from either view model
    // recomposes the screen and rebuilds the handlers keyed on myPlanResult below.
    val myPlanResult = planDetailViewModel.getUiState().collectAsState().value
    val myPlansResult = myPlansViewModel.getUiState().collectAsState().value

    // Runs through the onCreate helper rather than on every recomposition: it logs the screen-open
    // event and asks for this hash code's details.
    onCreate(
        onCreate = {
            ScreenEvents.onMyPlanDetailOpened()
            planDetailViewModel.loadPlanDetails(
                hashCode = hashCode
            )
        }
    )

    // Keyed on the whole list state, so this block runs again on every new myPlansResult. The
    // reloads fire only when both getUpdatePlansEvent and getContent return non-null. The plan
    // details, the account and a fresh first page of the list are then requested, each with
    // loading shown.
    LaunchedEffect(myPlansResult) {
        myPlansResult.getUpdatePlansEvent()?.getContent()?.let {
            planDetailViewModel.loadPlanDetails(showLoading = true, hashCode = hashCode)
            myPlansViewModel.fetchSavingPlanAccount(showLoading = true)
            myPlansViewModel.loadNextItems(isFresh = true)
        }
    }

    // Uses plain remember, so the share sheet's visibility is kept across recompositions but not
    // across a configuration change.
    var isShareSheetVisible by remember { mutableStateOf(false) }

    if (isShareSheetVisible){
        val plan = myPlanResult.plan
        // While the plan is still null, nothing is drawn even with the flag set. The sheet appears
        // once a plan arrives.
        if (plan != null) {
            val shareActivity = context.getActivity()

            ShareSavingPlanUtils.ShareSheet(
                activity = shareActivity,
                shareModel = ShareSavingPlanModel(
                    plan = plan,
                    username = UserSession.getInstance().getUsername()
                ),
                onDismiss = { isShareSheetVisible = false },
                onShared = { isShareSheetVisible = false },
            )
        }
    }

    // Keyed on the view model and hash code, so the same lambda instance is reused until one of
    // them changes. It omits showLoading and so uses loadPlanDetails's default for it.
    val onReloadItem = remember(planDetailViewModel, hashCode) {
        {
            planDetailViewModel.loadPlanDetails(
                hashCode = hashCode
            )
        }
    }

    // myPlanResult is a key so the lambda reads the latest plan. With no plan loaded, both amounts
    // fall back to 0L, so navigation still happens with zeros.
    val onHistoryClick = remember(hashCode, myPlanResult, navigateToMyPlanCancelHistoryFragment) {
        {
            navigateToMyPlanCancelHistoryFragment(
                hashCode,
                myPlanResult.plan?.cancelledAmount ?: 0L,
                myPlanResult.plan?.initialAmount ?: 0L
            )
        }
    }

    // Does nothing when no plan is loaded, so the cancel flow is never opened without a plan to
    // pass.
    val onCancelClick: () -> Unit = remember(myPlanResult, navigateToCancelPlan) {
        {
            myPlanResult.plan?.let {
                navigateToCancelPlan(it)
            }
        }
    }

    // Falls back to 0L profit and a null hash code when no plan is loaded.
    val onProfitsClick = remember(navigateToMyProfits, myPlanResult) {
        { navigateToMyProfits(
            myPlanResult.plan?.totalPaidProfitAmount ?: 0L,
            myPlanResult.plan?.hashCode
        )}
    }

    // Needs no keys because it only writes the delegated state variable, which stays the same
    // across recompositions.
    val onShareButtonClick = remember {
        { isShareSheetVisible = true }
    }

    ContentSection(
        detailViewModelResult = myPlanResult,
        onShareButtonClick = onShareButtonClick,
        onCancelButtonClick = onCancelClick,
        onHistoryButtonClick = onHistoryClick,
        onProfitsButtonClick = onProfitsClick,
        onReloadItem = onReloadItem
    )
}

/**
 * Draws the toolbar and chooses the body from the detail state. Only a successful state with a
 * non-null plan shows real data; every other case shows the placeholder with a reload action.
 */
@Composable
private fun ContentSection(
    detailViewModelResult: MyPlanDetailViewModel.UiState,
    onShareButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onHistoryButtonClick: () -> Unit,
    onProfitsButtonClick: () -> Unit,
    onReloadItem: () -> Unit
) {
    val sectionResult = detailViewModelResult.plan
    CommonScaffold(
        toolbarContent = {
            FeatureToolbar(
                title = stringResource(R.string.plan_detail),
                endIcon = sectionResult?.status?.let {
                    if (it == SavingStatus.ACTIVE.get()) {
                        painterResource(R.drawable.ic_download_attach)
                    } else null
                },
                testTag = FeatureInfoTags.MyPlanDetailScreen.getTag(),
                onDismissIconClick = onShareButtonClick
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.screenBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // Both conditions are needed: a success state without a plan would otherwise pass a
            // null model to DetailSection.
            if (detailViewModelResult.isSuccess && sectionResult != null) {
                DetailSection(
                    modifier = Modifier.fillMaxWidth(),
                    model = sectionResult,
                    detailViewModelResult = detailViewModelResult,
                    onCancelButtonClick = onCancelButtonClick,
                    onHistoryButtonClick = onHistoryButtonClick,
                    onProfitsButtonClick = onProfitsButtonClick
                )
            } else {
                // Placeholder summary while the plan is loading or failed to load
                PlanSummarySection(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    isExpandable = detailViewModelResult.isFailure,
                    isLoading = detailViewModelResult.isSuccess,
                    imageUrl = "",
                    title = "",
                    subtitle = "",
                    currencyAmount = 0L,
                    date = "",
                    status = 0,
                    onButtonClicked = onReloadItem
                )
            }
        }
    }
}

/**
 * Lays out the loaded plan as a scrolling column: a summary header, then optional profit, payment,
 * cancelled-amount and cancel sections, each shown by its own condition.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    model: MySavingPlanModel,
    detailViewModelResult: MyPlanDetailViewModel.UiState,
    onCancelButtonClick: () -> Unit,
    onHistoryButtonClick: () -> Unit,
    onProfitsButtonClick: () -> Unit
) {
    // Three flags drive visibility. Cancel needs ACTIVE. Payments accept ACTIVE or CLOSED. The
    // profit card needs a non-null amount above zero, so a null or 0 profit hides ProfitSummary,
    // while 1 shows it.
    val isPlanActive = model.status == SavingStatus.ACTIVE.get()
    val isPlanStatusActive =
        model.status == SavingStatus.ACTIVE.get() || model.status == SavingStatus.CLOSED.get()
    val isPlanProfitNonZero = model.totalPaidProfitAmount != null && model.totalPaidProfitAmount > 0
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header with the plan's real data. Its button callback is a no-op here, unlike the
        // placeholder, which reloads.
        PlanSummarySection(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            isExpandable = detailViewModelResult.isFailure,
            isLoading = detailViewModelResult.isSuccess,
            imageUrl = model.planHashIcon,
            title = model.planTitle,
            subtitle = model.profitDescription,
            currencyAmount = model.userBlockedAmount,
            date = model.endDate,
            status = model.status,
            onButtonClicked = {}
        )

        if (isPlanProfitNonZero) {
            ProfitSummary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .padding(bottom = 16.dp),
                model = model,
                onClick = onProfitsButtonClick
            )
        }

        // A CLOSED plan still shows payments, but only if it has a non-empty next payable profit
        // time. A null or "" value hides the section for any status.
        if (isPlanStatusActive && !model.nextPayableProfitTime.isNullOrEmpty()) {
            UserPayments(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .padding(bottom = 16.dp),
                model = model
            )
        }

        // Always called, but it draws nothing unless the cancelled amount is above zero.
        UnblockSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(bottom = 16.dp),
            model = model,
            onClick = onHistoryButtonClick
        )

        Spacer(modifier = Modifier.weight(1f))

        // Only ACTIVE plans get the cancel button. CLOSED and other statuses end with the
        // cancelled-amount row.
        if (isPlanActive) {
            CancelSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .padding(bottom = 16.dp)
                    .height(56.dp),
                onClick = onCancelButtonClick
            )
        }
    }
}

/**
 * Treats a null cancelledAmount as 0, so null or 0 renders nothing, while an amount such as 500
 * renders a tappable row that opens the cancel history.
 */
@Composable
private fun UnblockSection(
    modifier: Modifier = Modifier,
    model: MySavingPlanModel,
    onClick: () -> Unit
) {
    if ((model.cancelledAmount ?: 0L) > 0L) {
        // The shadow is applied before the clip so it is drawn outside the rounded shape. The clip
        // comes before the background and clickable so that the fill and the touch ripple follow
        // the 12dp corners.
        Row(
            modifier = modifier.shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
                .clip(RoundedCornerShape(12.dp))
                .background(
                    color = MaterialTheme.colorScheme.cardBackground
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RowStartIcon()
            CurrencyLabel(
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                status = CallStatus.SUCCESS,
                color = Color.Transparent,
                title = stringResource(R.string.canceled_amount),
                currencyAmount = model.cancelledAmount,
                titleDarkColor = MaterialTheme.colorScheme.cardText,
                valueDarkColor = MaterialTheme.colorScheme.cardText
            )
        }
    }
}

/**
 * The button title comes from ResourceManager's current resource for the saving-plan category.
 * When capture returns null, it falls back to the bundled cancel_plan string.
 */
@Composable
private fun CancelSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val remoteTitleResource = ResourceManager.currentResource.capture(
        category = ResourceCategories.SAVING_PLAN.get(),
        resource = SavingPlanResource.CANCEL_PLAN_TITLE.get()
    )
    val resolvedTitle = remoteTitleResource ?: stringResource(R.string.cancel_plan)

    ActionButton(
        modifier = modifier,
        title = resolvedTitle,
        cornerRadius = 12.dp,
        textStyle = MaterialTheme.typography.titleLarge,
        titleDarkColor = MaterialTheme.colorScheme.buttonContent,
        backDarkColor = MaterialTheme.colorScheme.buttonAccent,
        circleBackgroundColor = MaterialTheme.colorScheme.buttonAccent,
        onClick = onClick
    )
}
