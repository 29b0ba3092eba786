/*
 * Shows the details of one withdraw rule and lets the user revoke it. On entry the rule is fetched
 * through ruleViewModel, and its state fills a card of three rows. Confirm calls
 * revokeModel.revoke; once the revoke state reports success, a message dialog appears, and its
 * callback sends a next-command-key event to appViewModel and then calls onBack. Both view models
 * expose their state as flows that are collected into plain values at the top. ContentSection only
 * renders those values and reports clicks back up as WithdrawRevokeScreenEvents, which
 * WithdrawRevokeScreen maps to view-model calls or navigation.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.WithdrawRevokeViewModel
import com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel.WithdrawRuleViewModel
import com.evridor.wepod.R

/**
 * The same ruleId and businessId are used for the first fetch, for retries and for the revoke, so
 * the rule on screen is the one that gets revoked.
 */
@Composable
fun WithdrawRevokeScreen(
    ruleId: Long,
    businessId: Long,
    nextCommandKey: String,
    appViewModel: AppViewModel,
    revokeModel: WithdrawRevokeViewModel = hiltViewModel(),
    ruleViewModel: WithdrawRuleViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // collectAsState makes the screen recompose on every new state, and reading .value here means
    // the screen works with a snapshot on each pass.
    val revokeState = revokeModel.getState().collectAsState().value
    val ruleState = ruleViewModel.state.collectAsState().value
    // Resources are captured during composition because the LaunchedEffect body and the dialog
    // callback are not composable and cannot call stringResource.
    val resources = LocalResources.current

    // This is the same getRule call that OnRetryRuleClicked repeats, so a retry re-runs the first
    // load unchanged.
    OnCreate {
        ruleViewModel.getRule(true, businessId, ruleId)
    }

    // Keying remember on the view model and both ids rebuilds the lambda whenever any of them
    // changes, so confirm never revokes with a stale rule id.
    val onRevoke: () -> Unit = remember(revokeModel, businessId, ruleId) {
        {
            revokeModel.revoke(true, businessId, ruleId)
        }
    }

    // The effect restarts whenever revokeState changes and exits early unless isSuccess is set, so
    // loading and error states never open the dialog.
    LaunchedEffect(revokeState) {
        if (revokeState.isSuccess.not()) return@LaunchedEffect
        showMessageDialog(
            title = resources.getString(R.string.withdraw_screen_success_title),
            message = resources.getString(R.string.withdraw_screen_success_description),
        ) {
            // The next-command event is sent before onBack, so it goes out while this screen is
            // still on the stack; the success title string is passed as its input.
            appViewModel.sendEvent(
                AppEvent.NextCommandKeyRequestEvent(
                    commandKey = nextCommandKey,
                    input = resources.getString(R.string.withdraw_screen_success_title)
                )
            )
            onBack()
        }
    }

    // Every event the content can raise is mapped here, and OnDismissClick leaves without touching
    // either view model.
    ContentSection(
        withDrawScreenState = revokeState,
        ruleState = ruleState,
        onEvent = { event: WithdrawRevokeScreenEvents ->
            when (event) {
                is WithdrawRevokeScreenEvents.OnConfirmClick -> onRevoke()

                is WithdrawRevokeScreenEvents.OnDismissClick -> onBack()

                is WithdrawRevokeScreenEvents.OnRetryRuleClicked -> ruleViewModel.getRule(
                    true,
                    businessId,
                    ruleId
                )
            }
        })
}

/**
 * Revoke state drives only the button row, and rule state drives the card and decides whether
 * confirm can be pressed.
 */
@Composable
private fun ContentSection(
    withDrawScreenState: WithdrawRevokeViewModel.ScreenState,
    ruleState: WithdrawRuleViewModel.ScreenState,
    onEvent: (WithdrawRevokeScreenEvents) -> Unit
) {
    AppScaffold {
        // Success counts as loading as well, so the confirm button keeps its please-wait text and
        // stays disabled until the dialog callback leaves the screen, which blocks a second
        // revoke.
        val shouldShowProgressBar = withDrawScreenState.isLoading || withDrawScreenState.isSuccess
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundDefault())
                .padding(top = 44.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The Box stacks its children, so the button row is drawn over this column; the 60dp
            // vertical padding keeps the column clear of the 50dp-high buttons at the bottom.
            BodyContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 60.dp),
                state = ruleState,
                onRetry = { onEvent(WithdrawRevokeScreenEvents.OnRetryRuleClicked) }
            )
            // For example, a failed fetch leaves isLoading false and isSuccess false, so disabled
            // is true until a retry succeeds.
            BottomComponent(
                // confirm stays disabled until the rule has been loaded successfully
                disabled = ruleState.isLoading || !ruleState.isSuccess,
                loading = shouldShowProgressBar,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                onConfirm = { onEvent(WithdrawRevokeScreenEvents.OnConfirmClick) },
                onDismiss = { onEvent(WithdrawRevokeScreenEvents.OnDismissClick) },
            )
        }
    }
}

/**
 * Lays out, from top to bottom, an icon, a title, the rule card and a description, spaced 16dp
 * apart; the 8dp Spacer adds to that gap, so the icon and title end up 40dp apart.
 */
@Composable
fun BodyContent(modifier: Modifier = Modifier, state: WithdrawRuleViewModel.ScreenState, onRetry: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_withdraw_revoke),
            contentDescription = "withdraw_revoke",
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.withdraw_rule_permission_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.getSecondaryText()
        )
        // The retry callback is passed straight through, so a failed row inside the card triggers
        // the same rule reload.
        TableContent(
            modifier = Modifier,
            state = state,
            onRetry = onRetry
        )
        Text(
            text = stringResource(id = R.string.withdraw_revoke_description),
            modifier = Modifier.padding(top = 8.dp, end = 8.dp),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.getPrimaryText()
        )
    }
}

/**
 * Shows three 60dp rows separated by dividers: business name, per-transaction amount and expiry
 * date, all drawn from one rule state.
 */
@Composable
fun TableContent(
    modifier: Modifier = Modifier,
    state: WithdrawRuleViewModel.ScreenState,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .padding(horizontal = 8.dp)
    ) {
        // result can be null before a load succeeds, which is why every row reads it with a safe
        // call.
        val data = state.result
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 8.dp),
            isLoading = state.isLoading,
            showValue = state.isSuccess,
            isError = state.isError,
            title = stringResource(id = R.string.withdraw_rule_type_title),
            value = data?.businessName,
            titleStyle = MaterialTheme.typography.titleLarge,
            titleColor = MaterialTheme.colorScheme.getSecondaryText(),
            valueStyle = MaterialTheme.typography.headlineSmall,
            valueColor = MaterialTheme.colorScheme.getPrimaryText(),
            onRetry = onRetry,
        )

        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp))

        // This row takes one CallStatus rather than flags; the when checks loading first, so if
        // several flags are set, loading wins, and NOTHING covers the case where no flag is set.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 8.dp),
            status = when {
                state.isLoading -> CallStatus.LOADING
                state.isError -> CallStatus.FAILURE
                state.isSuccess -> CallStatus.SUCCESS
                else -> CallStatus.NOTHING
            },
            title = stringResource(id = R.string.withdraw_rule_max_transaction_title),
            amount = data?.perTransactionAmount,
            titleStyle = MaterialTheme.typography.titleLarge,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.getPrimaryText(),
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = MaterialTheme.colorScheme.getPrimaryText(),
            onRetry = onRetry,
        )

        HorizontalDivider(modifier = Modifier.padding(horizontal = 12.dp))

        // A null expireDate becomes an empty string before conversion, so getPersianDate always
        // receives a non-null String.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 8.dp),
            isLoading = state.isLoading,
            showValue = state.isSuccess,
            isError = state.isError,
            title = stringResource(id = R.string.withdraw_rule_date_duration_title),
            value = data?.expireDate.orEmpty().getPersianDate(),
            titleStyle = MaterialTheme.typography.titleLarge,
            titleColor = MaterialTheme.colorScheme.getSecondaryText(),
            valueStyle = MaterialTheme.typography.headlineSmall,
            valueColor = MaterialTheme.colorScheme.getPrimaryText(),
            onRetry = onRetry,
        )
    }
}

/**
 * The weights 0.5 and 1 split the space left after the 10dp gap, so dismiss takes one third of it
 * and confirm takes two thirds.
 */
@Composable
fun BottomComponent(
    disabled: Boolean, loading: Boolean, modifier: Modifier = Modifier, onConfirm: () -> Unit, onDismiss: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dismiss has no enabled flag, so the user can still leave while a load or a revoke is
        // running.
        ButtonOutline(
            modifier = Modifier
                .weight(0.5f)
                .height(50.dp),
            text = stringResource(id = R.string.dismiss),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onDismiss
        )
        // Confirm is enabled only when both loading and disabled are false; while loading, its
        // label also switches to please_wait.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .height(50.dp),
            text = stringResource(id = if (loading) R.string.please_wait else R.string.confirm),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = !(loading || disabled),
            onClick = onConfirm
        )
    }
}
