/*
 * Shows an auto-withdraw rule's details and lets the user revoke it, using two view models:
 * WithdrawRuleViewModel loads the rule and WithdrawRevokeViewModel performs the revoke. Their
 * screen states are collected at the top and passed down through ContentSection into BodyContent,
 * TableContent and BottomComponent, while click callbacks travel back up to the view models. The
 * rule request is issued from the onCreate block. Confirm can only be pressed once the rule has
 * loaded successfully. A failed rule load navigates back at once, and a successful revoke posts a
 * dialog whose confirm action sends a screen message and then navigates back.
 */
package com.evridor.wepod.presentation.screens.autowithdraw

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

import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import buttons.SecondaryButton

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.autowithdraw.viewmodel.WithdrawRevokeViewModel
import com.evridor.wepod.presentation.screens.autowithdraw.viewmodel.WithdrawRuleViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.DateFormatter

import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

@Composable
fun WithdrawRevokeScreen(
    walletCode: Long,
    configNumber: Long,
    screenId: String,
    appViewModel: AppViewModel,
    viewModel: WithdrawRevokeViewModel = hiltViewModel(),
    ruleViewModel: WithdrawRuleViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    // collectAsState without an initial value works on a StateFlow, and each emission recomposes
    // this function, so the LaunchedEffects below are relaunched whenever either state value
    // changes.
    val state = viewModel.screenState.collectAsState().value
    val rulestate = ruleViewModel.screenState.collectAsState().value
    val context = LocalContext.current

    // Requests the rule with the same true flag, configNumber and walletCode that the retry
    // callback below uses, so the first load and a retry ask for the same thing.
    onCreate {
        ruleViewModel.getRule(true, configNumber, walletCode)
    }

    // The effect is keyed on the whole rule state, so it runs again only when a different state
    // value is emitted, and any rule state with isError set leaves the screen through onBack.
    LaunchedEffect(rulestate) {
        if (rulestate.isError) onBack()
    }

    // Observe success state
    LaunchedEffect(state) {
        // Because the effect is keyed on state, the dialog is posted once per distinct success
        // state rather than on every recomposition. The strings are read through context because
        // this block is not composable.
        if (state.isSuccess) {
            postDialogEventWithDefaults(
                title = context.getString(R.string.withdraw_screen_success_title),
                message = context.getString(R.string.withdraw_screen_success_description),
                primaryButtonText = context.getString(R.string.confirm),
                onPrimaryAction = {
                    appViewModel.sendEvent(
                        com.evridor.wepod.presentation.util.UiEvent.ScreenMessage(
                            screenId = screenId,
                            title = context.getString(R.string.withdraw_screen_success_title),
                        ),
                    )
                    onBack()
                },
            )
        }
    }
    // ContentSection only renders and forwards clicks. Revoke, retry and dismiss are each bound
    // here to a view model call or to onBack.
    ContentSection(
        state = state,
        rulestate = rulestate,
        onRevokeClicked = {
            viewModel.revoke(
                true,
                configNumber,
                walletCode,
            )
        },
        onRetryRuleClicked = {
            ruleViewModel.getRule(
                true,
                configNumber,
                walletCode,
            )
        },
        onDisabeleClicked = { onBack() },
    )
}

@Composable
private fun ContentSection(
    state: WithdrawRevokeViewModel.WithdrawRevokeScreenState,
    rulestate: WithdrawRuleViewModel.WithdrawRuleScreenState,
    onRetryRuleClicked: () -> Unit,
    onRevokeClicked: () -> Unit,
    onDisabeleClicked: () -> Unit,
) {
    ScreenScaffold(topBar = {}) {
        // Inside the centre-aligned Box, BodyContent fills the space and BottomComponent is
        // aligned to the bottom edge, drawn over the body. The body's 60 dp vertical padding is
        // larger than the 50 dp button height, which keeps the column's content above the buttons.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackgroundColor)
                    .padding(top = 44.dp, bottom = 16.dp)
                    .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            BodyContent(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(vertical = 60.dp),
                ruleState = rulestate,
                ruleOnCall = onRetryRuleClicked,
            )
            // Confirm shows a waiting label while revoking and after success
            BottomComponent(
                isDisabled = rulestate.isLoading || !rulestate.isSuccess,
                isLoading = state.isLoading || state.isSuccess,
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                onConfirmClick = onRevokeClicked,
                onDismissClick = onDisabeleClicked,
            )
        }
    }
}

/**
 * Stacks the illustration, title, rule table and description. Arrangement.spacedBy adds 16 dp
 * between children, so the 8 dp Spacer after the image gives 16 + 8 + 16 = 40 dp between the image
 * and the title.
 */
@Composable
fun BodyContent(
    modifier: Modifier = Modifier,
    ruleState: WithdrawRuleViewModel.WithdrawRuleScreenState,
    ruleOnCall: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_withdraw_revoke),
            contentDescription = "withdraw_revoke",
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            text = stringResource(R.string.withdraw_rule_permission_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryTextColor,
        )

        // The retry callback is passed through unchanged, so every retry inside the table
        // re-requests the same rule.
        TableContent(
            modifier = Modifier,
            state = ruleState,
            onRetry = ruleOnCall,
        )

        Text(
            modifier =
                Modifier
                    .padding(
                        top = 8.dp,
                        end = 8.dp,
                    ),
            text = stringResource(R.string.withdraw_revoke_description),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.secondaryTextColor,
        )
    }
}

/**
 * Draws the rule as a rounded card of three 60 dp rows (business, maximum per transaction,
 * duration) separated by dividers. All three rows read the same rule state and share one retry
 * callback, so a retry from any row reloads the whole rule.
 */
@Composable
fun TableContent(
    modifier: Modifier = Modifier,
    state: WithdrawRuleViewModel.WithdrawRuleScreenState,
    onRetry: () -> Unit,
) {
    // shadow is applied before clip so the shadow is drawn outside the clipped 12 dp corners, and
    // the background is then filled inside the clipped shape.
    Column(
        modifier
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackgroundColor)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        /* Business */
        InfoRowText(
            modifier =
                Modifier
                    .height(60.dp)
                    .padding(horizontal = 8.dp),
            isError = state.isError,
            isSuccess = state.isSuccess,
            isLoading = state.isLoading,
            label = stringResource(R.string.withdraw_rule_type_title),
            value = state.result?.businessName,
            valueStyle = MaterialTheme.typography.titleLarge,
            valueTextColor = MaterialTheme.colorScheme.primaryTextColor,
            infoTextTextStyle = MaterialTheme.typography.headlineSmall,
            infoTextColor =
                MaterialTheme.colorScheme.secondaryTextColor,
            backgroundColor = Color.Transparent,
            onClickRetry = onRetry,
        )

        HorizontalDivider(
            modifier =
                Modifier
                    .padding(
                        horizontal = 12.dp,
                    ),
        )

        // CallStatusRow takes a single status instead of three flags, so the state is reduced to
        // one value here.
        CallStatusRow(
            modifier =
                Modifier
                    .height(60.dp)
                    .padding(horizontal = 8.dp),
            status =
                when {
                    // The order of these branches sets the priority: loading wins over error, and
                    // error wins over success. For example, a state with both isLoading and
                    // isError set shows LOADING. NOTHING covers a state with none of the flags
                    // set.
                    state.isLoading -> CallStatus.LOADING
                    state.isError -> CallStatus.FAILURE
                    state.isSuccess -> CallStatus.SUCCESS
                    else -> CallStatus.NOTHING
                },
            label = stringResource(R.string.withdraw_rule_max_transaction_title),
            value = state.result?.perTransactionAmount,
            valueStyle = MaterialTheme.typography.titleLarge,
            valueTextStyle = MaterialTheme.typography.headlineMedium,
            priceUnitStyle = MaterialTheme.typography.labelMedium,
            priceUnitColor = MaterialTheme.colorScheme.secondaryTextColor,
            priceTextColor = MaterialTheme.colorScheme.secondaryTextColor,
            errorButtonBackgroundColor = Color.Transparent,
            onErrorButtonClicked = onRetry,
        )

        HorizontalDivider(
            modifier =
                Modifier
                    .padding(
                        horizontal = 12.dp,
                    ),
        )

        InfoRowText(
            modifier =
                Modifier
                    .height(60.dp)
                    .padding(horizontal = 8.dp),
            isError = state.isError,
            isSuccess = state.isSuccess,
            isLoading = state.isLoading,
            label = stringResource(R.string.withdraw_rule_date_duration_title),
            value = DateFormatter.formatDate(expireDate = state.result?.expireDate.orEmpty()),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueTextColor = MaterialTheme.colorScheme.primaryTextColor,
            infoTextTextStyle = MaterialTheme.typography.headlineSmall,
            infoTextColor =
                MaterialTheme.colorScheme.secondaryTextColor,
            backgroundColor = Color.Transparent,
            onClickRetry = onRetry,
        )
    }
}

/**
 * Lays out dismiss and confirm side by side. The 0.5 and 1 weights split the width left after the
 * 10 dp gap in a one-to-two ratio. For example, a 328 dp row leaves 318 dp, giving 106 dp for
 * dismiss and 212 dp for confirm.
 */
@Composable
fun BottomComponent(
    isDisabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No enabled argument is passed here, unlike the confirm button.
        SecondaryButton(
            modifier =
                Modifier
                    .weight(0.5f)
                    .height(50.dp),
            text = stringResource(R.string.dismiss),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onDismissClick,
        )

        // The label and the enabled flag both depend on isLoading, so while a revoke is running or
        // has succeeded, the button reads please wait and cannot be pressed. It is enabled only
        // when both isLoading and isDisabled are false.
        PrimaryButton(
            modifier =
                Modifier
                    .weight(1f)
                    .height(50.dp),
            text = stringResource(
                id = if (isLoading) R.string.please_wait else R.string.confirm,
            ),
            textStyle = MaterialTheme.typography.headlineSmall,
            // Confirm stays disabled while revoking or while the rule is not loaded
            enabled = !isLoading && !isDisabled,
            onClick = onConfirmClick,
        )
    }
}
