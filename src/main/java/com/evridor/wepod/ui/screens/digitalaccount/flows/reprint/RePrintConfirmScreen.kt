/*
 * Shows the confirmation step for reprinting a physical card and sends the confirmed request to
 * one of two view models, chosen by requestType. RePrintConfirmScreen reads both view models'
 * states, hands them to ContentSection for display, and routes the confirm button to the matching
 * view model's call with reprint set to true. Two LaunchedEffect blocks watch those states. A
 * successful secondary request stores the amount, shows a dialog and closes the fragment. A
 * successful renewal navigates with the returned paid time and amount.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import android.content.Context

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateAutoSizeCard
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestCardRenewalViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestSecondaryCardViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.reprint.ReprintConfirmArgs
import com.google.gson.Gson

import navigation.FragmentNavigator
import store.RequestIdStore

/**
 * requestType is compared against RequestPhysicalCardFlowType values. Any value other than
 * REQUEST_SECONDARY is treated as a renewal on confirm, but only an exact REQUEST_RENEWAL match
 * reacts to renewal success.
 */
@Composable
fun RePrintConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    secondaryViewModel: RequestSecondaryCardViewModel = viewModel(),
    renewalViewModel: RequestCardRenewalViewModel = viewModel(),
    requestType: Int,
    amount: Long,
    requestReason: String
) {
    // The context is captured during composition because the effect blocks and the navigation
    // helper need it outside composable scope.
    val localContext = LocalContext.current

    val renewalUiState = renewalViewModel.state
    val secondaryUiState = secondaryViewModel.state

    // This is read here, during composition, so the renewal effect below sees the result belonging
    // to the same state snapshot that triggered it.
    val renewalRequestResult = renewalUiState.result

    // The effect restarts whenever the secondary state differs from the previous composition's, so
    // success is acted on once per new state value rather than on every recomposition.
    LaunchedEffect(key1 = secondaryUiState) {
        if (secondaryUiState.status == CallStatus.SUCCESS) {
            if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) {
                // The requestType check means a secondary success is ignored when this screen was
                // opened for renewal.
                RequestIdStore.save(amount)

                DialogHelper.showDialog(
                    title = localContext.getString(R.string.request_secondary_card_success_title),
                    description = localContext.getString(R.string.request_secondary_card_success_description),
                    image = if (isDarkTheme) R.drawable.ic_re_print_with_new_number_dark else R.drawable.ic_re_print_with_new_number_light
                )

                // Closing happens right after the dialog call. The dialog is shown through
                // DialogHelper and not tied to this composable.
                FragmentNavigator.close(localContext, R.id.reprintConfirmFragment)
            }
        }
    }

    // This is keyed on the renewal state, the same way the secondary effect is keyed on its state.
    LaunchedEffect(key1 = renewalUiState) {
        if (renewalUiState.status == CallStatus.SUCCESS) {
            if (requestType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.value) {
                // Both fields come out null when the result is null. openReprintConfirmFragment
                // then turns the amount into 0 and passes the paid time on as null.
                val receivedResult = renewalRequestResult?.copy()
                val receivedPaidTime = receivedResult?.paidTime
                val receivedAmount = receivedResult?.amount

                openReprintConfirmFragment(
                    localContext,
                    receivedPaidTime,
                    receivedAmount
                )
            }
        }
    }

    // expanded is fixed to false for the live screen, and the profile is read from
    // UserProfileHolder on each recomposition.
    ContentSection(
        secondaryState = secondaryUiState,
        renewalState = renewalUiState,
        requestType = requestType,
        expanded = false,
        amount = amount,
        model = UserProfileHolder.getUserProfile(),
        onConfirm = {
            if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) {
                // Both branches send the same reason, with reprint set to true. Only the target
                // view model differs, and each result arrives through that view model's state.
                secondaryViewModel.call(
                    reason = requestReason,
                    reprint = true
                )
            } else {
                renewalViewModel.call(
                    reason = requestReason,
                    reprint = true
                )
            }
        }
    )
}

/**
 * This is a stateless layout, so the preview can drive it with default states and a mock profile.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    secondaryState: RequestSecondaryCardViewModel.ScreenState,
    renewalState: RequestCardRenewalViewModel.RequestCardRenewalScreenState,
    requestType: Int,
    expanded: Boolean,
    amount: Long,
    model: UserProfileModel?,
    onConfirm: () -> Unit
) {
    // The button status follows the same requestType split as onConfirm. For example,
    // REQUEST_RENEWAL shows renewalState.status, and so does any other non-secondary value.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        expanded = expanded,
        secondaryButtonAvailable = false,
        status = if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) secondaryState.status else renewalState.status,
        primaryButtonLabel = stringResource(id = R.string.confirm_payment),
        content = {
            ConfirmTemplateImageAndTitle(
                positions = GeneralConfirmPositions.TOP,
                title = "${model?.firstName} ${model?.lastName}",
                imageUrl = model?.profileImage,
                painter = painterResource(if (isDarkTheme) R.drawable.default_contact_dark else R.drawable.default_contact),
                isImageVisible = true,
                contentSection = {
                    TopExtraSection()
                }
            )
        },
        additionalContent = {
            ConfirmTemplateAutoSizeCard(
                itemContent = {

                },
                bottomActionsView = {
                    BottomExtraSection(
                        requestType = requestType,
                        amount = amount
                    )
                }
            )
        },
        onPrimaryButtonClick = onConfirm
    )
}

/**
 * This is the caption under the name and avatar in the top template.
 */
@Composable
private fun TopExtraSection() {
    Text(
        modifier = Modifier.padding(top = MaterialTheme.getSpacing().spaceMedium),
        text = stringResource(id = R.string.src_from_digital_account),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.textSecondary
    )
}

/**
 * The fee block renders the heading for the request kind, then the formatted amount.
 */
@Composable
private fun BottomExtraSection(requestType: Int, amount: Long) {
    // format returns a pair. The first element is drawn bold at h3 size, and the second is
    // appended after it in the h6 base style.
    val formattedBalance = AmountFormatter.format(amount = amount)

    // REQUEST_SECONDARY picks the new-number fee title, and every other requestType falls to the
    // old-number one.
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = if (requestType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value)
            stringResource(id = R.string.request_card_with_new_number_fee_title) else
            stringResource(id = R.string.request_card_with_old_number_fee_title),
        style = MaterialTheme.typography.h3,
        color = MaterialTheme.colors.textPrimary
    )

    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontSize = MaterialTheme.typography.h3.fontSize,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(formattedBalance.first)
            }

            // Two spaces separate the bold first part from the second.
            append("  ")

            append(formattedBalance.second)
        },
        style = MaterialTheme.typography.h6,
        color = primaryText
    )
}

/**
 * This wraps the nullable values from the renewal result into navigation arguments.
 */
private fun openReprintConfirmFragment(
    localContext: Context,
    paidTime: String?,
    amount: Long?
) {
    // A null amount is replaced by 0L, because ReprintConfirmArgs.create takes a non-null Long
    // here. paidTime is forwarded unchanged, null included.
    NavigationHelper.navigate(
        localContext,
        R.id.reprintConfirmFragment,
        ReprintConfirmArgs.create(
            amount ?: 0L,
            paidTime
        )
    )
}

/**
 * The preview renders the renewal variant in dark theme, with expanded true and an amount of
 * 20000.
 */
@Preview(showBackground = true, name = "Dark Mode", showSystemUi = true)
@Composable
private fun Preview() {
    val localContext = LocalContext.current
    val gson = Gson()
    // The profile is parsed from a bundled mock JSON asset so the title and image slots have data.
    val model = gson.fromJson(
        localContext.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(darkTheme = true) {
        ContentSection(
            isDarkTheme = true,
            secondaryState = RequestSecondaryCardViewModel.ScreenState(),
            renewalState = RequestCardRenewalViewModel.RequestCardRenewalScreenState(),
            requestType = RequestPhysicalCardFlowType.REQUEST_RENEWAL.value,
            expanded = true,
            amount = 20000,
            model = model,
            onConfirm = {}
        )
    }
}
