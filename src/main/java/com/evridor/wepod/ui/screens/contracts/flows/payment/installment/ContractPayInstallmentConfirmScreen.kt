/*
 * Shows the confirmation step for paying part of a contract installment, and moves on to the
 * result screen once the payment call succeeds. The public composable gets the user from
 * UserSession and the contract number from ContractInfoViewModel. It passes them to
 * ContentSection, whose confirm button calls requestPayInstallment with the same amount.
 * PartialPayInstallmentViewModel's payInstallmentState is shared by two consumers:
 * GeneralConfirm's call status and a LaunchedEffect that navigates on SUCCESS. A preview renders
 * ContentSection from a mock profile asset, with no view models.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment

import android.content.Context

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.model.UserModelResponse
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.ui.components.confirm.GeneralConfirm
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitleWithAmountSection
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.PartialPayInstallmentViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.contracts.general.flows.payment.installment.PartialConfirmFragmentArgs
import com.google.gson.Gson

import res.R

/**
 * The same amount value is shown in the bottom card and sent in the payment request, so the user
 * confirms exactly what is charged.
 */
@Composable
fun ContractPayInstallmentConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    vmContractInfo: ContractInfoViewModel = viewModel(),
    vmPartialPayInstallment: PartialPayInstallmentViewModel = viewModel(),
    amount: Long
) {

    // The context is read here during composition, because the LaunchedEffect block below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current

    // Keyed on the state object, so the effect runs again only when the view model assigns a new
    // payInstallmentState. Re-composing with the same successful state does not navigate twice.
    LaunchedEffect(
        key1 = vmPartialPayInstallment.payInstallmentState,
        block = {
            if (vmPartialPayInstallment.payInstallmentState.status == CallStatus.SUCCESS) {

                // If the response carries no data, the fallbacks are isPayed true and amount 0.
                // The message is passed on as null.
                openPartialConfirmFragment(
                    context = context,
                    isPayed = vmPartialPayInstallment.payInstallmentState.data
                        ?.isPayed ?: true,
                    amount = vmPartialPayInstallment.payInstallmentState.data
                        ?.payAmount ?: 0,
                    date = vmPartialPayInstallment.payInstallmentState.data
                        ?.payDate ?: "",
                    message = vmPartialPayInstallment.payInstallmentState.data
                        ?.message
                )
            }
        }
    )

    // isPreview is false for the live screen. The contract number is passed even when
    // contractModelState has no data yet, in which case it is null.
    ContentSection(
        isDarkTheme,
        false,
        vmPartialPayInstallment.payInstallmentState,
        UserSession.getUserModelResponse(),
        amount,
        onConfirmClick = {
            vmPartialPayInstallment.requestPayInstallment(
                contractNo = vmContractInfo.contractModelState.data?.contractNo,
                amount = amount
            )
        }
    )
}

/**
 * Hands the result values to the partial-confirm fragment as navigation arguments, routed by its
 * resource id through FragmentNavigation.
 */
private fun openPartialConfirmFragment(
    context: Context,
    isPayed: Boolean,
    amount: Long,
    date: String,
    message: String?
) {
    FragmentNavigation.navigate(
        context,
        R.id.contractPayInstallmentPartialConfirmFragment,
        PartialConfirmFragmentArgs.create(
            isPayed = isPayed,
            amount = amount,
            date = date,
            message = message
        )
    )
}

/**
 * Takes every value as a parameter and reads no view model, so the same layout serves both the
 * live screen and the preview.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isPreview: Boolean,
    payInstallmentState: PartialPayInstallmentViewModel.CallStateView,
    userModel: UserModelResponse,
    amount: Long,
    onConfirmClick: () -> Unit
) {

    // The top card shows the user's first and last name joined by a space. Its fallback image is
    // chosen by isDarkTheme. The bottom card shows the installment label and the amount.
    GeneralConfirm(
        modifier = Modifier.fillMaxWidth(),
        isPreview = isPreview,
        confirmBtnTitle = stringResource(R.string.confirm_payment),
        callStatus = payInstallmentState.status,
        topSection = {
            ConfirmTemplateImageAndTitle(
                position = GeneralConfirmPositions.TOP,
                titleOfImage = userModel.firstName + " " + userModel.lastName,
                imageUrl = userModel.profileImage,
                placeHolder = painterResource(id = if (isDarkTheme) R.drawable.default_contact_dark else R.drawable.default_contact),
                topExtraSection = { TopExtraSection() }
            )
        },
        bottomSection = {
            ConfirmTemplateImageAndTitleWithAmountSection(
                position = GeneralConfirmPositions.BOTTOM,
                titleOfImage = stringResource(id = R.string.contract_pay_installment),
                amount = amount.toLong(),
                image = painterResource(id = R.drawable.ic_digital),
                padding = PaddingValues(16.dp)
            )
        },
        onConfirmClick = { onConfirmClick() }
    )
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock profile JSON from the app assets and parses it with Gson into the same model
    // UserSession supplies at runtime.
    val mockProfile = Gson().fromJson(
        context.assets?.let { AssetFileReader.read(it, "mock/get_profile_mock.json") },
        UserModelResponse::class.java
    )
    // Rendered in light mode, with a NOTHING call status and a sample amount of 25000000.
    WepodTheme(
        false,
        content = {
            ContentSection(
                isDarkTheme = false,
                isPreview = true,
                payInstallmentState = PartialPayInstallmentViewModel.CallStateView(
                    status = CallStatus.NOTHING
                ),
                userModel = mockProfile,
                amount = 25000000,
                onConfirmClick = {}
            )
        }
    )
}

/**
 * Caption placed under the user's card in the top section, spaced from it by the theme's top
 * spacing.
 */
@Composable
private fun TopExtraSection() {
    Text(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.top),
        text = stringResource(R.string.src_from_digital_account),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.textColor
    )
}
