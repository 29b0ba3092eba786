/*
 * Compose screen that asks the user to confirm a paid card reprint, either as a secondary card
 * with a new number or as a renewal with the old one. It shows the user's account, the fee type,
 * the current card number for renewals and the amount, and then calls the matching view model
 * request when the user confirms. Two effects watch the collected state flows. The request view
 * model's state drives navigation after a success. The app view model's state turns app-level UI
 * events into dialogs that lead back to the previous screen.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.AnalyticsTracker
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.confirm.GeneralConfirm
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.RePrintConfirmViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEvent
import com.evridor.wepod.ui.theme.AppColors
import uikit.AmountText
import uikit.ButtonComponent
import uikit.ListItemComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * requestType picks the request that is sent on confirm and the flags that are watched. Only
 * REQUEST_SECONDARY is checked directly, so every other value, including unknown ones, is treated
 * as a renewal.
 */
@Composable
fun RePrintConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: RePrintConfirmViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    requestType: Int,
    amount: Long,
    requestReason: String,
    appViewModel: AppViewModel,
    navigateToRequestRePrintCardReceiptFragment: (String?, Long?) -> Unit,
    navigateToDigitalAccount: () -> Unit,
    onBack: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Calling .value inside composition recomposes the screen on every emission, and this also
    // restarts the LaunchedEffects keyed on these values.
    val state = viewModel.getState().collectAsState().value
    val userState = userViewModel.getState().collectAsState().value
    val appState = appViewModel.getState().collectAsState().value

    // Keyed on appState, so the block is cancelled and run again each time app state changes. A
    // delay still pending at that point never finishes.
    LaunchedEffect(appState) {
        // Returns early when peekContent gives null, so getContent is only reached when there is
        // an event to handle.
        if (appState.uiEvent.peekContent() == null) return@LaunchedEffect
        when (val event = appState.uiEvent.getContent()) {
            is UiEvent.Message -> {
                postDialogEvent(
                    message = event.title,
                    description = event.message,
                    icon = DrawableRes.ic_warning,
                )
                // The warning dialog stays up for one second before the message is posted again at
                // app level and the screen goes back.
                delay(1000L)
                // Show the message, then pass it on and go back
                appViewModel.postUiEvent(UiEvent.Message(event.title, event.message))
                onBack.invoke()
            }
            is UiEvent.Timeout -> {
                // The server-provided timeout text may be missing (null), in which case the local
                // contract_loading_error string is used instead.
                val errorMessage = ResourceManager.getString(
                    ResourceCategories.GENERAL.get(),
                    GeneralResource.SERVICE_TIME_OUT_MESSAGE.get(),
                ) ?: context.getString(StringRes.contract_loading_error)
                // Marked non-cancelable, so leaving the screen happens only through onDismiss.
                postDialogEvent(
                    cancelable = false,
                    message = context.getString(StringRes.operation_error),
                    description = errorMessage,
                    icon = DrawableRes.ic_error_circle,
                    onDismiss = {
                        coroutineScope.launch {
                            // onDismiss is not a suspend context, so the 200 ms pause before going
                            // back runs in the remembered scope.
                            delay(200L)
                            onBack.invoke()
                        }
                    },
                )
            }
            else -> {}
        }
    }

    // Each success flag is paired with its own requestType. This stops a stale success from one
    // flow from navigating inside the other.
    LaunchedEffect(state) {
        if (
            state.isRequestSecondaryCardSuccessful() &&
            requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue()
        ) {
            // This logs the amount passed to the screen, not a value taken from the response.
            AnalyticsTracker.logSecondaryCardRequest(amount)
            postDialogEvent(
                message = context.getString(StringRes.request_secondary_card_success_title),
                description = context.getString(StringRes.request_secondary_card_success_description),
                icon = if (isDarkTheme) DrawableRes.ic_re_print_with_new_number_dark else DrawableRes.ic_re_print_with_new_number_light,
            )
            navigateToDigitalAccount.invoke()
        }
        if (
            state.isRequestCardRenewalSuccessful() &&
            requestType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.getValue()
        ) {
            // If the renewal result is null, both receipt arguments become null and navigation
            // still happens.
            val receiptData = state.getRequestCardRenewalResult()?.copy()
            navigateToRequestRePrintCardReceiptFragment.invoke(
                receiptData?.paidTime,
                receiptData?.amount,
            )
        }
    }

    // The profile is read from the singleton holder on every recomposition. The trailing lambda
    // becomes onConfirm.
    ContentSection(
        state = state,
        requestType = requestType,
        amount = amount,
        profile = UserProfileHolder.getInstance().getUserProfile(),
        cardNumber = userState.digitalCard?.cardNumber,
    ) {
        // Both branches pass isReprint = true together with the reason that was entered earlier in
        // the flow.
        if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue()) {
            viewModel.requestSecondaryCard(requestReason = requestReason, isReprint = true)
        } else {
            viewModel.requestCardRenewal(requestReason = requestReason, isReprint = true)
        }
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: RePrintConfirmViewModel.RePrintConfirmState,
    requestType: Int,
    amount: Long,
    profile: UserProfileModel?,
    cardNumber: String?,
    onConfirm: () -> Unit,
) {
    // remember has no key, so the account is looked up only once per composition. A profile that
    // arrives later does not update it.
    val wepodAccount =
        remember {
            // Takes the first account whose typeCode is 0. A null profile or no match falls back
            // to the generic account title and leaves the number empty.
            profile?.accountTypes?.find { it.typeCode == 0 }
        }

    GeneralConfirm(
        isDarkTheme = isDarkTheme,
        title = stringResource(StringRes.general_confirm_title),
        buttonText = stringResource(StringRes.general_confirm_button),
        isLoading =
            if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue()) {
                // Loading and success are read from the renewal flags for any requestType other
                // than REQUEST_SECONDARY, which matches the action chosen on confirm.
                state.isLoadingRequestSecondaryCard()
            } else {
                state.isLoadingRequestCardRenewal()
            },
        isSuccess =
            if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue()) {
                state.isRequestSecondaryCardSuccessful()
            } else {
                state.isRequestCardRenewalSuccessful()
            },
        featureTag = FeatureInfoTags.RePrintConfirmScreen.tag,
        sourceSlot = {
            ListItemComponent.Default(
                headline = wepodAccount?.title ?: stringResource(StringRes.digitalAccountTitle),
                descriptionText = wepodAccount?.number,
                leadingIcon = painterResource(DrawableRes.ic_wepod),
                containerColor = AppColors.listItemBackground(),
                trailingContent = null,
            )
        },
        destinationSlot = {
            ButtonComponent.Default(
                label = null,
                text =
                    if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.getValue()) {
                        stringResource(StringRes.request_card_with_new_number_fee_title)
                    } else {
                        stringResource(StringRes.request_card_with_old_number_fee_title)
                    },
                supportingText = if (requestType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.getValue() && !cardNumber.isNullOrEmpty()) {
                    // The card-number label and value appear only for renewals with a non-empty
                    // cardNumber. For example, a secondary request with a known card shows
                    // neither.
                    stringResource(StringRes.for_card_number)
                } else {
                    null
                },
                description = if (requestType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.getValue() && !cardNumber.isNullOrEmpty()) {
                    "\u200E${CardNumberFormatter.format(cardNumber, "-")}"
                } else {
                    // The Unicode left-to-right mark in front of the formatted number keeps its
                    // digit groups in order inside right-to-left layouts.
                    null
                },
                icon = painterResource(id = DrawableRes.ic_general_destination_confirm),
            )
        },
        detailSlot = {
            AmountText.Default(
                amountValue = amount,
                isSeparated = true,
            )
        },
        onConfirm = onConfirm,
    )
}
