/*
 * Shows the details of one withdrawal rule (business name, per-transaction amount, expiry date)
 * and lets the user revoke it. WithdrawRevokeScreen owns the two view models and their side
 * effects. It fetches the rule once, leaves the screen if that fetch fails, and on a successful
 * revoke shows a dialog that posts RevokeSuccessEvent and then navigates back. ContentSection and
 * the composables below it are stateless: they only read the two states and call the callbacks
 * passed down. The confirm button is enabled only once the rule has loaded and no revoke is
 * pending or finished.
 */
package com.evridor.wepod.ui.screens.autowithdraw

import android.content.res.Configuration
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.WithdrawInquiryRuleResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.screens.autowithdraw.viewmodel.WithdrawRevokeViewModel
import com.evridor.wepod.ui.screens.autowithdraw.viewmodel.WithdrawRuleViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.ActivityUtils
import com.google.gson.Gson
import event.RevokeSuccessEvent

@Composable
fun WithdrawRevokeScreen(
    type: Int,
    id: Long,
    trackingId: String,
    revokeViewModel: WithdrawRevokeViewModel = hiltViewModel(),
    ruleViewModel: WithdrawRuleViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state = revokeViewModel.state
    val ruleState = ruleViewModel.state

    // rememberSaveable keeps the flag across configuration changes and process restore, so
    // rotating the device does not fetch the rule a second time.
    val firstTimeCall = rememberSaveable { mutableStateOf(true) }
    val firstTime by firstTimeCall

    // The effect is keyed on the flag, so clearing it restarts the effect once more; on that run
    // the if-check fails and nothing happens.
    LaunchedEffect(key1 = firstTime) {
        if (firstTime) {
            ruleViewModel.fetchRule(
                true,
                id,
                type
            )
            // Cleared after fetchRule is issued, so later recompositions and restored instances of
            // this screen skip the initial fetch.
            firstTimeCall.value = false
        }
    }

    // Keyed on the state object, so this reruns whenever the view model exposes a new state
    // instance. A FAILURE closes the screen through the activity's back dispatcher; if
    // findActivity returns null, the safe calls make this a no-op.
    LaunchedEffect(key1 = ruleViewModel.state) {
        if (ruleViewModel.state.status == CallStatus.FAILURE) {
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    // When the revoke reaches SUCCESS, a confirmation dialog opens. On dismissal, the event
    // carrying trackingId is posted before the back press, so subscribers get it while the screen
    // is still being closed.
    LaunchedEffect(key1 = revokeViewModel.state) {
        if (revokeViewModel.state.status == CallStatus.SUCCESS) {
            DialogHelper.showDialog(
                titleString = context.getString(StringRes.withdraw_screen_success_title),
                descriptionString = context.getString(StringRes.withdraw_screen_success_description),
                dismissText = context.getString(StringRes.confirm),
                onDismissRequest = {
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        RevokeSuccessEvent(
                            trackingId,
                            title = context.getString(StringRes.withdraw_screen_success_title)
                        )
                    )
                    ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }

    // Retry repeats the initial fetch with the same arguments. Note that revoke takes type before
    // id, while fetchRule takes id before type.
    ContentSection(
        state,
        ruleState,
        onRuleRetry = {
            ruleViewModel.fetchRule(true, id, type)
        },
        onConfirmClick = {
            revokeViewModel.revoke(true, type, id)
        }, onDismissClick = {
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    )
}


/**
 * Stateless layout shared by the real screen and the preview. It derives the button flags from the
 * two call statuses and forwards the callbacks unchanged.
 */
@Composable
private fun ContentSection(
    state: WithdrawRevokeViewModel.State,
    ruleState: WithdrawRuleViewModel.State,
    onRuleRetry: () -> Unit,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    Scaffold(
        topBar = {}
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor())
                .padding(top = 44.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The body and the bottom row are stacked in the same Box. The 60dp vertical padding
            // keeps the body clear of the 50dp button row aligned to the bottom edge.
            BodyContent(
                Modifier
                    .fillMaxSize()
                    .padding(vertical = 60.dp),
                ruleState,
                ruleOnCall = onRuleRetry
            )

            // isNotSuccess is true for every rule status except SUCCESS, for example LOADING or
            // FAILURE. isLoading also counts revoke SUCCESS, so confirm stays disabled while the
            // success dialog is up and revoke cannot be sent twice.
            BottomComponent(
                ruleState.status != CallStatus.SUCCESS,
                state.status == CallStatus.LOADING || state.status == CallStatus.SUCCESS,
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                onConfirmClick = onConfirmClick,
                onDismissClick = onDismissClick
            )
        }
    }
}

/**
 * Arranges the icon, title, rule table and revoke description in a centered column spaced 16dp
 * apart. The Spacer adds 8dp on top of that spacing.
 */
@Composable
fun BodyContent(
    modifier: Modifier = Modifier,
    ruleState: WithdrawRuleViewModel.State,
    ruleOnCall: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Image(
            painterResource(DrawableRes.ic_withdraw_revoke),
            "withdraw_revoke",
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(StringRes.withdraw_rule_permission_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colors.primaryTextColor(),
            style = MaterialTheme.typography.h4
        )

        // The table receives the whole rule state, so its rows follow the rule call status, and
        // its retry reruns the rule fetch.
        TableContent(modifier = Modifier, state = ruleState, onRetry = ruleOnCall)

        Text(
            text = stringResource(StringRes.withdraw_revoke_description),
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp),
            color = MaterialTheme.colors.secondaryTextColor(),
            style = MaterialTheme.typography.body1
        )
    }
}

@Composable
fun TableContent(
    modifier: Modifier = Modifier,
    state: WithdrawRuleViewModel.State,
    onRetry: () -> Unit
) {
    // shadow comes before clip, so the shadow is drawn from the rounded shape. The clip then keeps
    // the card background inside the 12dp corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
            )
            .clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardColor())
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row gets the raw call status along with its value. The value is null until the rule
        // response is present, and onRetry is wired as the row's loading retry.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 8.dp),
            state = state.status,
            title = stringResource(StringRes.withdraw_rule_type_title),
            value = state.response?.businessName,
            titleTextStyle = MaterialTheme.typography.h4,
            titleTextColor = MaterialTheme.colors.primaryTextColor(),
            valueTextStyle = MaterialTheme.typography.h3,
            valueTextColor = MaterialTheme.colors.secondaryTextColor(),
            rippleTint = Color.Transparent,
            onLoadingRetry = onRetry
        )
        Divider(Modifier.padding(horizontal = 12.dp))

        // The per-transaction amount is passed as-is, and the row formats it using its own amount
        // and rial text styles.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 8.dp),
            state = state.status,
            title = stringResource(StringRes.withdraw_rule_max_transaction_title),
            amount = state.response?.perTransactionAmount,
            titleTextStyle = MaterialTheme.typography.h4,
            amountTextStyle = MaterialTheme.typography.h2,
            amountTextColor = MaterialTheme.colors.secondaryTextColor(),
            rialTextStyle = MaterialTheme.typography.caption,
            rialTextColor = MaterialTheme.colors.secondaryTextColor(),
            rippleTint = Color.Transparent,
            onLoadingRetry = onRetry
        )
        Divider(Modifier.padding(horizontal = 12.dp))

        // A missing response or expireDate is turned into an empty string before formatting, so
        // formatDate never receives null.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(60.dp)
                .padding(horizontal = 8.dp),
            state = state.status,
            title = stringResource(StringRes.withdraw_rule_date_duration_title),
            value = DateFormatter.formatDate(state.response?.expireDate ?: ""),
            titleTextStyle = MaterialTheme.typography.h4,
            titleTextColor = MaterialTheme.colors.primaryTextColor(),
            valueTextStyle = MaterialTheme.typography.h3,
            valueTextColor = MaterialTheme.colors.secondaryTextColor(),
            rippleTint = Color.Transparent,
            onLoadingRetry = onRetry
        )
    }
}

/**
 * The dismiss button has weight 0.5 and confirm has weight 1. Confirm therefore takes two thirds
 * of the width left after the 10dp gap: for example, 310dp of row gives 300dp, split into 100dp
 * and 200dp.
 */
@Composable
fun BottomComponent(
    isNotSuccess: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Dismiss is never disabled, so the user can leave while either call is still running.
        ButtonOutline(
            modifier = Modifier
                .weight(.5f)
                .height(50.dp),
            text = stringResource(StringRes.dismiss),
            textStyle = MaterialTheme.typography.h3,
            onClick = onDismissClick
        )
        // Confirm is enabled only when both flags are false. Example: rule SUCCESS and revoke
        // NOTHING gives enabled with the "confirm" label. Revoke LOADING or SUCCESS gives disabled
        // with the "please wait" label. Rule LOADING gives disabled with the "confirm" label.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .height(50.dp),
            enabled = !isLoading && !isNotSuccess,
            text = stringResource(if (isLoading) StringRes.please_wait else StringRes.confirm),
            textStyle = MaterialTheme.typography.h3,
            onClick = onConfirmClick
        )
    }
}


@Preview(
    showBackground = true, showSystemUi = true, name = "Light", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "id:pixel_3", wallpaper = Wallpapers.NONE
)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock rule JSON from the app assets so the preview table has real field values to
    // show.
    val inputStream = context.assets?.let { AssetReader.read(it, "mock/withdraw_revoke_inquiry_rule_mock.json") }
    val mockResponse = Gson().fromJson(inputStream, WithdrawInquiryRuleResponse::class.java)
    WepodTheme {
        // The revoke status is NOTHING and the rule status is LOADING. The preview therefore
        // renders the rows in their loading status with the mock response attached, and a disabled
        // confirm button.
        ContentSection(
            WithdrawRevokeViewModel.State(
                response = Any(),
                status = CallStatus.NOTHING
            ),
            WithdrawRuleViewModel.State(
                response = mockResponse,
                status = CallStatus.LOADING
            ),
            {},
            {}, {})
    }
}
