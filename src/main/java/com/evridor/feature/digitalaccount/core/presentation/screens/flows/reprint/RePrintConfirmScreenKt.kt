/*
 * Builds the confirmation step for ordering a physical card, either a secondary card with a new
 * number or a renewal of the current card, and starts the matching request. RePrintConfirmScreen
 * collects state from several view models and passes derived values to ContentSection, which fills
 * the three content slots of GeneralConfirm. Pressing the button calls requestSecondaryCard or
 * requestCardRenewal on RePrintConfirmViewModel depending on flowType. The resulting state change
 * drives a LaunchedEffect that navigates to the receipt. App-level messages are shown and followed
 * by onBack after a short delay.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.data.model.CustomerAggregatedAccount
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.RePrintConfirmViewModel
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import app.fetch.AppResources
import com.evridor.wepod.R
import app.fetch.MethodLookup
import app.fetch.PaymentSourceResourceIds
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import app.fetch.ScreenTags

/**
 * Entry composable for the flow. flowType selects both the request sent on confirm and the success
 * flag that triggers navigation, and cost is shown as the fee and passed to the receipt.
 */
@Composable
fun RePrintConfirmScreen(
    requestRePrintCardViewModel: RePrintConfirmViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    userViewModel: UserViewModel,
    flowType: Int,
    cost: Long,
    accountNumber: String,
    appViewModel: AppViewModel,
    onChangeSourceAccount: () -> Unit,
    navigateToRequestRePrintCardReceiptFragment: (String?, Long?, String?, Int) -> Unit,
    result: () -> Unit,
    onBack: () -> Unit,
    customerAggregatedAccountsViewModel: CustomerAggregatedAccountsViewModel
) {
    // Collected with lifecycle awareness, so the source account shown here follows the shared
    // selection that onChangeSourceAccount lets the user edit.
    val selectedSourceAccount = customerAggregatedAccountsViewModel.selectedAccount.collectAsStateWithLifecycle().value
    val scope = rememberCoroutineScope()
    val resource = LocalResources.current
    val state = requestRePrintCardViewModel.state.collectAsState().value
    val user = userViewModel.state.collectAsState().value
    val app = appViewModel.state.collectAsState().value
    val clientConfig = clientConfigurationViewModel.state.collectAsState().value
    // Recomputed only when the collected clientConfig changes. It falls back to false when the
    // configuration, depositConfig or the result of shouldShowAggregatedAccounts is null, which
    // hides the selectable source-account row.
    val condition = remember(clientConfig) {
        clientConfigurationViewModel.state.value.configuration?.depositConfig
            ?.shouldShowAggregatedAccounts(UserDataHolder.getInstance().getProfile()?.userId) ?: false
    }

    // Clears a selection left over in the shared view model. The check uses the value captured in
    // this composition.
    OnCreate {
        if (selectedSourceAccount != null)
            customerAggregatedAccountsViewModel.selectedAccount.value = null
    }

    // Re-runs on every new app state. message is a string resource id, and after it is shown the
    // screen backs out 200 ms later. The coroutine runs in the remembered scope, so it is not tied
    // to this effect's restarts.
    LaunchedEffect(app) {
        app.message?.let { message ->
            appViewModel.showMessage(resource.getString(message))
            scope.launch {
                delay(200.milliseconds)
                onBack()
            }
        }
    }

    // The two checks are independent, and each navigates only when its success flag matches the
    // flowType this screen was opened with.
    LaunchedEffect(state) {
        if (state.isSuccessRequestSecondaryCard && flowType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) {
            // Resolves a static method at runtime and invokes it with the cost
            try {
                // The cached Method is used when present; otherwise MethodLookup.find resolves it.
                // It is invoked with a null receiver and cost boxed as a Long argument.
                val cachedMethod = MethodLookup.getCached(-254282258)
                ((cachedMethod ?: MethodLookup.find(
                    AndroidCharacter.getMirror('0').code - 43,
                    TextUtils.lastIndexOf("", '0') + 6,
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    1706577371,
                    false,
                    "f",
                    arrayOf<Class<*>>(java.lang.Long.TYPE)
                )) as Method).invoke(null, cost)
            } catch (e: Throwable) {
                // Reflective calls wrap thrown exceptions, so the underlying cause is rethrown
                // when there is one. Any failure here also skips the navigation below.
                throw e.cause ?: e
            }
            // The secondary-card receipt gets no paid time and uses the local cost as its amount,
            // while the reference number may be null if the result is missing.
            navigateToRequestRePrintCardReceiptFragment(
                null,
                cost,
                state.requestSecondaryCardResult?.referenceNumber,
                RequestPhysicalCardFlowType.REQUEST_SECONDARY.value
            )
        }
        if (state.isSuccessRequestCardRenewal && flowType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.value) {
            // Reads the renewal result once, so all three receipt fields come from the same
            // object. A null result sends nulls for time, amount and reference.
            val renewalResult = state.requestCardRenewalResult?.copy()
            navigateToRequestRePrintCardReceiptFragment(
                renewalResult?.paidTime,
                renewalResult?.amount,
                renewalResult?.referenceNumber,
                RequestPhysicalCardFlowType.REQUEST_RENEWAL.value
            )
        }
    }

    ContentSection(
        state = state,
        isVisible = condition,
        flowType = flowType,
        cost = cost,
        cardNumber = user.digitalCardResult?.cardNumber,
        account = selectedSourceAccount,
        onBack = onChangeSourceAccount,
        onConfirm = { event ->
            when (event) {
                is RePrintConfirmScreenEvents.OnConfirm -> {

                    val isRequestSecondaryCard =
                        flowType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value
                    // Any flowType other than REQUEST_SECONDARY sends a renewal request. Both
                    // calls pass the selected account's number and depositType, which are null
                    // when nothing is selected.
                    if (isRequestSecondaryCard) {
                        requestRePrintCardViewModel.requestSecondaryCard(
                            accountNumber,
                            selectedSourceAccount?.number,
                            selectedSourceAccount?.depositType,
                            true
                        )
                    } else {
                        requestRePrintCardViewModel.requestCardRenewal(
                            accountNumber,
                            selectedSourceAccount?.number,
                            selectedSourceAccount?.depositType,
                            true
                        )
                    }
                }
            }
        }
    )
}

/**
 * Lays out the confirm screen. The logo shows only when isDark is true, and the loading and
 * success indicators follow the request chosen by flowType.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isAppDarkTheme(),
    state: RePrintConfirmViewModel.ScreenState,
    isVisible: Boolean,
    flowType: Int,
    cost: Long,
    cardNumber: String?,
    account: CustomerAggregatedAccount?,
    onBack: () -> Unit,
    onConfirm: (RePrintConfirmScreenEvents) -> Unit
) {
    GeneralConfirm(
        showLogo = isDark,
        title = stringResource(R.string.general_confirm_title),
        buttonText = stringResource(R.string.general_confirm_button),
        isLoading = if (flowType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) state.isLoadingRequestSecondaryCard else state.isLoadingRequestCardRenewal,
        isSuccess = if (flowType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) state.isSuccessRequestSecondaryCard else state.isSuccessRequestCardRenewal,
        message = ScreenTags.RePrintConfirmScreen.tag,
        content1 = {
            ContentSectionTop(
                isVisible = isVisible,
                digitalAccount = account,
                onBack = onBack
            )
        },
        content2 = {
            ContentSectionMiddle(
                flowType = flowType,
                cardNumber = cardNumber
            )
        },
        content3 = {
            ContentSectionBottom(cost = cost)
        },
        onButtonClick = { onConfirm(RePrintConfirmScreenEvents.OnConfirm) },
    )
}

@Composable
private fun ContentSectionTop(
    isVisible: Boolean,
    digitalAccount: CustomerAggregatedAccount?,
    onBack: () -> Unit
) {
    // When aggregated accounts are enabled, the row is clickable and calls onBack, which is wired
    // to onChangeSourceAccount. With no account selected it shows the generic title, no icon and
    // the highlighted background.
    if (isVisible) {
        ConfirmTemplateSourceAccountSection(
            modifier = Modifier.fillMaxWidth(),
            title = digitalAccount?.title ?: stringResource(R.string.digital_account),
            prefix = digitalAccount?.number,
            painter = if (digitalAccount != null) {
                // The icon depends only on isPodAccount.
                if (digitalAccount.isPodAccount) {
                    painterResource(R.drawable.ic_wepod_new)
                } else {
                    painterResource(R.drawable.ic_pasargad)
                }
            } else {
                null
            },
            backgroundColor = if (digitalAccount == null) MaterialTheme.colorScheme.primaryButtonBackground else Color.Transparent,
            onClick = { onBack() }
        )
    } else {
        // When aggregated accounts are disabled, the row is a fixed default account with no click
        // handler and no account number.
        ConfirmTemplateSourceAccountSection(
            modifier = Modifier,
            title = stringResource(R.string.digital_account),
            painter = painterResource(R.drawable.ic_wepod),
            backgroundColor = MaterialTheme.colorScheme.primaryButtonBackground
        )
    }
}

@Composable
private fun ContentSectionMiddle(flowType: Int, cardNumber: String?) {
    // The title distinguishes a new-number card from a renewal. Any flowType other than
    // REQUEST_SECONDARY gets the old-number title.
    ConfirmTemplateSourceAccountSection(
        title = if (flowType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) stringResource(R.string.request_card_with_new_number_fee_title) else stringResource(
            R.string.request_card_with_old_number_fee_title
        ),
        painter = painterResource(R.drawable.ic_general_destination_confirm),
        prefix = if (flowType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.value && cardNumber.isNullOrEmpty().not()) stringResource(
            R.string.for_card_number
        ) + " \u200E${cardNumber?.chunked(4)?.joinToString("-")}" else null
    )
}

@Composable
private fun ContentSectionBottom(cost: Long) {
    // Shows the same cost that the secondary-card receipt receives as its amount.
    ConfirmTemplateGeneralAmountSection(
        amount = cost
    )
}
