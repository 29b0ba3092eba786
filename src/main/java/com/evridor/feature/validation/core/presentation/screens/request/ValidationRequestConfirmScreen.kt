package com.evridor.feature.validation.core.presentation.screens.request

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationRequestConfirmViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection

/**
 * Confirms the paid validation request: the source account (the one chosen in the payment-source
 * list, else the user's default account, which the server takes when none is sent) and the price
 * (the sticker price shown struck through when it differs). A registered (or remediated) request
 * opens its receipt.
 */
@Composable
internal fun ValidationRequestConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    processId: String?,
    finalPrice: Long,
    stickerPrice: Long,
    isRemediation: Boolean,
    appViewModel: AppViewModel,
    navigateToDeposits: () -> Unit,
    viewModel: ValidationRequestConfirmViewModel = hiltViewModel(),
    navigateToReceipt: (processId: String?, paidTime: String, amount: Long, referenceNumber: String?) -> Unit,
    onBack: () -> Unit,
    customerAggregatedAccountsViewModel: CustomerAggregatedAccountsViewModel,
) {
    val state = viewModel.state.collectAsState().value
    val selectedAccount = customerAggregatedAccountsViewModel.selectedAccount.collectAsState().value

    LaunchedEffect(state.isSuccess) {
        val result = state.result
        if (state.isSuccess && result != null)
            navigateToReceipt(processId, result.paidTime, result.amount, result.referenceNumber)
    }

    GeneralConfirm(
        showLogo = isDarkTheme,
        title = stringResource(R.string.general_confirm_title),
        buttonText = stringResource(R.string.general_confirm_button),
        isLoading = state.isLoading,
        isSuccess = state.isSuccess,
        message = ScreenTags.ValidationRequestConfirmScreen.tag,
        content1 = {
            ConfirmTemplateSourceAccountSection(
                title = selectedAccount?.title ?: stringResource(R.string.digitalAccountTitle),
                prefix = selectedAccount?.number,
                painter = painterResource(R.drawable.ic_wepod),
                onClick = navigateToDeposits,
            )
        },
        content2 = {},
        content3 = {
            ConfirmTemplateGeneralAmountSection(
                amount = finalPrice,
                originalAmount = stickerPrice.takeIf { it != finalPrice },
            )
        },
        onButtonClick = {
            viewModel.confirm(true, processId, selectedAccount?.number, selectedAccount?.depositType, isRemediation)
        },
    )
}
