package com.evridor.feature.digitalaccount.core.presentation.screens.flows.request.manual

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fetch.ScreenTags
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.CardRequestConfirmViewModel
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection

/**
 * Confirms the physical card request of the manual (address) flow: the source account (selectable
 * when the deposit configuration shows aggregated accounts, as the reprint confirm screen does), the
 * card the request is for, and the amount to pay. Written from the graph's call, the view model and
 * the screen's own pieces (clearSelectedAccountEffect, showCardSentEffect).
 */
@Composable
fun CardRequestConfirmScreen(
    viewModel: CardRequestConfirmViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    payableAmount: Long,
    totalAmount: Long,
    providerCode: String,
    addressId: Long,
    onPaymentSourceClick: () -> Unit,
    onBackClick: () -> Unit,
    customerAggregatedAccountsViewModel: CustomerAggregatedAccountsViewModel
) {
    val state = viewModel.state.collectAsState().value
    val user = userViewModel.state.collectAsState().value
    val clientConfig = clientConfigurationViewModel.state.collectAsState().value
    val selectedAccount = customerAggregatedAccountsViewModel.selectedAccount.collectAsStateWithLifecycle().value
    val resources = LocalResources.current
    val selectable = remember(clientConfig) {
        clientConfig.configuration?.depositConfig
            ?.shouldShowAggregatedAccounts(UserDataHolder.getInstance().getProfile()?.userId) ?: false
    }

    OnCreate { clearSelectedAccountEffect(selectedAccount, customerAggregatedAccountsViewModel) }
    LaunchedEffect(state) { showCardSentEffect(state, resources, userViewModel, onBackClick) }

    val cardNumber = user.digitalCardResult?.cardNumber
    GeneralConfirm(
        showLogo = isAppDarkTheme(),
        title = stringResource(R.string.general_confirm_title),
        buttonText = stringResource(R.string.general_confirm_button),
        isLoading = state.isLoading,
        isSuccess = state.isSuccess,
        message = ScreenTags.CardRequestConfirmScreen.tag,
        content1 = {
            ConfirmTemplateSourceAccountSection(
                modifier = Modifier.fillMaxWidth(),
                title = selectedAccount?.title ?: stringResource(R.string.digitalAccountTitle),
                prefix = selectedAccount?.number,
                painter = painterResource(if (selectedAccount?.isPodAccount == false) R.drawable.ic_pasargad else R.drawable.ic_wepod),
                backgroundColor = if (selectedAccount == null) MaterialTheme.colorScheme.primaryButtonBackground else Color.Transparent,
                onClick = if (selectable) onPaymentSourceClick else null
            )
        },
        content2 = {
            ConfirmTemplateSourceAccountSection(
                title = stringResource(R.string.confirm_request_physical_card),
                prefix = if (cardNumber.isNullOrEmpty()) null
                else stringResource(R.string.for_card_number) + " \u200E${cardNumber.chunked(4).joinToString("-")}",
                painter = painterResource(R.drawable.ic_general_destination_confirm)
            )
        },
        content3 = {
            ConfirmTemplateGeneralAmountSection(
                amount = payableAmount,
                originalAmount = if (totalAmount > payableAmount) totalAmount else null
            )
        },
        onButtonClick = {
            viewModel.requestPhysicalCard(
                true, providerCode, addressId, selectedAccount?.number, selectedAccount?.depositType
            )
        }
    )
}
