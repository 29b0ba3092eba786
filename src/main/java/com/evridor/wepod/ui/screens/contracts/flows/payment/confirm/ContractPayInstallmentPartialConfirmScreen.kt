/*
 * Shows a confirmation screen for paying part of a contract installment and drives the payment
 * call and the navigation that follows it. The public screen reads the contract number from
 * ContractInfoViewModel, hands it and the amount to PartialPayInstallmentViewModel when the user
 * confirms, and watches that view model's state. On a SUCCESS status it records the contract and
 * paid amount in RequestIdStore, then navigates to the partial-confirm destination with the
 * response fields. ContentSection only lays out the confirm card, and Preview renders it with a
 * profile parsed from a mock asset.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.confirm

import android.content.Context

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmount
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.PartialPayInstallmentViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm.PartialConfirmArgs

import com.google.gson.Gson

import store.RequestIdStore

@Composable
fun ContractPayInstallmentPartialConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    partialPayInstallmentViewModel: PartialPayInstallmentViewModel = viewModel(),
    title: String,
    amount: Long
) {
    val context = LocalContext.current
    // Held in rememberSaveable so the flag stays false after a configuration change, which keeps
    // the first-show save below from running again.
    val onCreate: MutableState<Boolean> = rememberSaveable { mutableStateOf(true) }

    // Record the contract number once when the screen is first shown
    LaunchedEffect(onCreate.value) {
        // Setting the flag to false changes the effect key, so the effect restarts once, finds the
        // flag false and does nothing.
        if (onCreate.value) {
            RequestIdStore.saveContractNo(
                contractNo = contractInfoViewModel.getContractInfo().getData()?.contractNo
            )
            onCreate.value = false
        }
    }

    // Observe result and navigate
    LaunchedEffect(partialPayInstallmentViewModel.getState()) {
        // The effect is keyed on the state value, so it reruns each time getState() returns a
        // changed state, and only the SUCCESS case acts.
        if (partialPayInstallmentViewModel.getState().status == CallStatus.SUCCESS) {
            // A missing payAmount is stored as 0L, the same fallback that is passed to navigation
            // below.
            RequestIdStore.saveContractAndAmount(
                contractNo = contractInfoViewModel.getContractInfo().getData()?.contractNo,
                payAmount = partialPayInstallmentViewModel.getState().response?.payAmount ?: 0L
            )
            val state = partialPayInstallmentViewModel.getState()
            val response = state.response
            // When the response is null, navigation still happens with isPayed true, payAmount 0L
            // and the payDate fallback.
            context.launchPartialConfirm(
                isPayed = response?.isPayed ?: true,
                payAmount = response?.payAmount ?: 0L,
                payDate = response?.payDate ?: "",
                message = response?.message
            )
        }
    }

    // The header stays hidden on this screen, while Preview shows it with isHeaderVisible true.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isHeaderVisible = false,
        state = partialPayInstallmentViewModel.getState(),
        profile = UserProfileHolder.getProfile(),
        title = title,
        amount = amount
    ) {
        // The contract number is read when the user confirms, not at composition. The amount sent
        // is this screen's argument, not a value from the response.
        partialPayInstallmentViewModel.payPartialInstallment(
            contractNo = contractInfoViewModel.getContractInfo().getData()?.contractNo,
            amount = amount
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isHeaderVisible: Boolean,
    state: PartialPayInstallmentViewModel.UiState,
    profile: UserProfileModel?,
    title: String,
    amount: Long,
    onPay: () -> Unit
) {
    // GeneralConfirm gets the call status from the state, and onConfirm is wired straight to the
    // onPay callback.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isHeaderVisible = isHeaderVisible,
        callStatus = state.status,
        title = stringResource(StringRes.confirm_payment),
        topContent = {
            ConfirmTemplateImageAndTitle(
                generalConfirmPosition = GeneralConfirmPositions.TOP,
                title = "${profile?.firstName} ${profile?.lastName}",
                profile = profile?.profileImage,
                placeholder = painterResource(
                    id = if (isDarkTheme) DrawableRes.default_contact_dark
                    else DrawableRes.default_contact
                ),
                isCircleImage = true
            ) {
                // Placed in the top template's trailing slot, below the profile name and image.
                TopExtraSection()
            }
        },
        bottomContent = {
            ConfirmTemplateImageAndTitleWithAmount(
                generalConfirmPosition = GeneralConfirmPositions.BOTTOM,
                title = title,
                amount = amount,
                isAmountVisible = true,
                icon = painterResource(id = DrawableRes.ic_digital),
                isClickable = false
            )
        },
        onConfirm = onPay
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The mock profile is parsed with Gson straight into UserProfileModel so the preview needs no
    // view model or network.
    val parsedResponse = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(false) {
        // The NOTHING status gives the card its idle look, and onPay does nothing in the preview.
        ContentSection(
            isDarkTheme = false,
            isHeaderVisible = true,
            state = PartialPayInstallmentViewModel.UiState(status = CallStatus.NOTHING),
            profile = parsedResponse,
            title = "پرداخت قسط",
            amount = 25000000L,
            onPay = {}
        )
    }
}

@Composable
private fun TopExtraSection() {
    Text(
        modifier = Modifier.padding(top = MaterialTheme.getSpacing().contentSpacing),
        text = stringResource(StringRes.src_from_digital_account),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.textColor()
    )
}

/**
 * Runs as a Context extension because NavigationHelper.navigate takes the context as its first
 * argument. The four values are packed by PartialConfirmArgs.create and sent to the
 * contractPayInstallmentPartialConfirmFragment destination.
 */
private fun Context.launchPartialConfirm(
    isPayed: Boolean,
    payAmount: Long,
    payDate: String,
    message: String?
) {
    NavigationHelper.navigate(
        this,
        IdRes.contractPayInstallmentPartialConfirmFragment,
        PartialConfirmArgs.create(isPayed, payAmount, payDate, message)
    )
}
