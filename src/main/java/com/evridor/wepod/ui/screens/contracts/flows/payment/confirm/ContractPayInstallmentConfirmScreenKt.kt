/*
 * Shows the confirmation dialog for paying one contract installment and moves to the result screen
 * once the payment call succeeds. ContractPayInstallmentConfirmScreen owns the
 * PayInstallmentViewModel. Its submit callback calls pay, and an effect watches uiState for
 * SUCCESS. ContentSection is stateless: it turns the status, the user profile, the title and the
 * amount into a GeneralConfirm with a top template and a bottom template.
 * navigateToConfirmFragment packs the payment result into navigation arguments.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.evridor.wepod.ui.screens.contracts.viewmodel.PayInstallmentViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textColorSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm.PayInstallmentConfirmDirections
import com.google.gson.Gson

@Composable
fun ContractPayInstallmentConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: PayInstallmentViewModel = viewModel(),
    title: String,
    contractId: Long,
    installmentId: Long,
) {

    val context = LocalContext.current

    var isDialogVisible by rememberSaveable { mutableStateOf(true) }

    LaunchedEffect(isDialogVisible) {
        if (isDialogVisible) isDialogVisible = false
    }

    // The effect is keyed on uiState, so it restarts each time the state object changes. It
    // navigates only when the status is SUCCESS. If the result or its fields are null, the
    // arguments fall back to isPayed true, payAmount 0 and an empty payDate.
    LaunchedEffect(model.uiState) {
        if (model.uiState.status == CallStatus.SUCCESS) {
            navigateToConfirmFragment(
                context = context,
                isPayed = model.uiState.result?.isPayed ?: true,
                payAmount = model.uiState.result?.payAmount ?: 0L,
                payDate = model.uiState.result?.payDate ?: "",
            )
        }
    }

    ContentSection(
        isDarkTheme = isDarkTheme,
        isDialogVisible = false,
        state = model.uiState,
        userProfile = UserProfileHolder.getProfile(),
        title = title,
        amount = contractId
    ) {
        // Submitting only starts the call. The outcome comes back through model.uiState, which
        // restarts the effect above.
        model.pay(
            installmentId = installmentId,
            contractId = contractId,
        )
    }
}

/**
 * Takes all data as parameters and reads no view model, so the preview can render it with fixed
 * values.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isDialogVisible: Boolean,
    state: PayInstallmentViewModel.UiState,
    userProfile: UserProfileModel?,
    title: String,
    amount: Long,
    onClickSubmit: () -> Unit
) {

    // Gets the call status so the dialog can follow the progress of the payment. The submit button
    // simply forwards to onClickSubmit.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isShown = isDialogVisible,
        status = state.status,
        onClick = { onClickSubmit() },
        confirmButtonText = stringResource(id = StringRes.confirm_payment),
        templateWithTopTitle = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                title = "${userProfile?.firstName} ${userProfile?.lastName}",
                image = userProfile?.profileImage,
                defaultImage = if (isDarkTheme) painterResource(id = DrawableRes.default_contact_dark)
                else painterResource(id = DrawableRes.default_contact),
                isImageCircle = true
            ) {
                TopExtraSection()
            }
        },
        templateWithBottomTitle = {
            ConfirmTemplateImageAndTitleWithAmount(
                position = GeneralConfirmPositions.BOTTOM,
                title = title,
                amount = amount,
                isAmountVisible = true,
                defaultImage = painterResource(id = DrawableRes.ic_digital),
                isImageCircle = false,
            )
        }
    )
}

/**
 * Sends the confirm fragment's id together with the directions action to the result screen. The
 * three payment values travel as that action's arguments.
 */
private fun navigateToConfirmFragment(
    context: Context,
    isPayed: Boolean,
    payAmount: Long,
    payDate: String
) {
    NavigationHelper.navigate(
        context = context,
        destinationId = IdRes.contractPayInstallmentConfirmFragment,
        navigationDirection = PayInstallmentConfirmDirections.actionToResult(
            isPayed = isPayed,
            payAmount = payAmount,
            payDate = payDate
        )
    )
}

/**
 * Renders the dialog in its shown, idle state with the NOTHING status. It uses a mock profile and
 * a fixed amount, so no view model or network is needed.
 */
@Composable
@Preview(device = "id:pixel_3a")
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // Parses the mock profile JSON from the assets folder with Gson. If assets is null, the let
    // yields null and fromJson receives null instead of text.
    val userProfileMock = gson.fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") }, UserProfileModel::class.java
    )
    WepodTheme(isDarkTheme = false) {
        ContentSection(
            isDarkTheme = false,
            isDialogVisible = true,
            state = PayInstallmentViewModel.UiState(status = CallStatus.NOTHING),
            userProfile = userProfileMock,
            title = "پرداخت قسط",
            amount = 25_000_000,
            onClickSubmit = {}
        )
    }
}

@Composable
private fun TopExtraSection() {
    // The run block gives direct access to the theme's colors and typography for the text below.
    MaterialTheme.run {
        Text(
            modifier = Modifier.padding(top = getSpacing.sectionSpacing),
            text = stringResource(id = StringRes.src_from_digital_account),
            color = colors.textColorSecondary(),
            style = typography.body1
        )
    }
}
