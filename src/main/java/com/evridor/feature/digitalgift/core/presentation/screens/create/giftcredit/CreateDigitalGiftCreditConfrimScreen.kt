/*
 * Shows the confirmation step for creating a digital gift credit. The chosen design, amount, text,
 * contact and category come from the shared CreateDigitalGiftViewModel, and the source account
 * comes from CustomerAggregatedAccountsViewModel. All of these are passed to
 * GeneralDigitalGiftConfirm. Confirming calls createGiftCredit on the screen's own view model, and
 * when its state reports success an effect navigates to the success screen. Changes in app-wide
 * state are handed to createDigitalGiftCreditConfirmScreenEffect together with the resources, a
 * composition-bound scope and the pop-up callback.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcredit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.feature.digitalgift.core.presentation.screens.components.GeneralDigitalGiftConfirm
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditConfirmScreenViewModel
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel
import com.evridor.wepod.R

@Composable
fun CreateDigitalGiftCreditConfirmScreen(
    isDark: Boolean = isAppDarkTheme(),
    viewModel: CreateDigitalGiftCreditConfirmScreenViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    giftViewModel: CreateDigitalGiftViewModel,
    appViewModel: AppViewModel,
    type: GetDigitalGiftItemsResponse.GiftType,
    onBack: () -> Unit,
    navigateToSuccessScreen: (
        type: GetDigitalGiftItemsResponse.GiftType,
        response: GiftCardResponseModel?,
        contact: ContactCache?,
        gift: GiftCardImagesModel?,
        selectedAccountTitle: String?,
    ) -> Unit,
    popUpToDigitalGiftHome: () -> Unit,
    customerAggregatedAccountsViewModel: CustomerAggregatedAccountsViewModel,
) {
    // Read as a plain value on each recomposition; null means no account is chosen, and later
    // steps then send no account number or type.
    val selectedSourceAccount = customerAggregatedAccountsViewModel
        .selectedAccount
        .collectAsStateWithLifecycle()
        .value
    val scope = rememberCoroutineScope()
    val context = LocalResources.current
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value
    // These giftViewModel properties are read directly on each composition rather than collected
    // as flows.
    val selectedDesign = giftViewModel.selectedDesign
    val selectedAmount = giftViewModel.selectedAmount
    val selectedText = giftViewModel.selectedText
    // The message is the first component of selectedText, so it is null when no text was chosen.
    val message = selectedText?.first
    val selectedContact = giftViewModel.selectedContact
    val categoryId = giftViewModel.selectedCategoryId
    val clientConfigurationState by clientConfigurationViewModel.state.collectAsState()
    // Recomputed only when clientConfigurationState changes; a missing configuration or deposit
    // config, or a null result from the check, gives false and hides the source account row.
    val showSourceSelector = remember(clientConfigurationState) {
        clientConfigurationViewModel.state.value
            .configuration
            ?.depositConfig
            ?.shouldShowAggregatedAccounts(UserDataHolder.getInstance().getProfile()?.userId) ?: false
    }

    // If an account is already selected when this runs, it is reset to null in the shared accounts
    // view model.
    OnCreate {
        if (selectedSourceAccount != null) {
            customerAggregatedAccountsViewModel.selectedAccount.value = null
        }
    }

    // Restarts on every new appState, cancelling any run still in progress for the previous value.
    LaunchedEffect(appState) {
        createDigitalGiftCreditConfirmScreenEffect(appState, context, scope, popUpToDigitalGiftHome)
    }

    // Runs again for each distinct state, but navigates only when isSuccess is true; for example,
    // with no selected account the title passed on is the digital_account string.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            navigateToSuccessScreen(
                type,
                state.result,
                selectedContact,
                selectedDesign,
                selectedSourceAccount?.title ?: context.getString(R.string.digital_account),
            )
        }
    }

    // The source account row reuses onBack as its click handler instead of opening a picker here.
    GeneralDigitalGiftConfirm(
        isDarkTheme = isDark,
        destinationText = stringResource(R.string.confirm_create_digital_gift_credit),
        showSourceAccount = showSourceSelector,
        isLoading = state.isLoading,
        isFailure = state.isError,
        amount = selectedAmount,
        contactCache = selectedContact,
        customerAggregatedAccount = selectedSourceAccount,
        onSourceAccountClick = onBack,
        onConfirm = {
            viewModel.createGiftCredit(
                amount = selectedAmount,
                barcodeNumber = null,
                cardDesignCategoryId = categoryId,
                cardDesignId = null,
                designId = selectedDesign?.imageId,
                designUrl = selectedDesign?.imageUrl,
                receiverName = selectedContact?.name,
                receiverPhoneNumber = selectedContact?.cellphoneNumber,
                receiverUserId = selectedContact?.coreUserId,
                receiverUsername = selectedContact?.username,
                redeliver = false,
                message = message,
                sourceAccountNumber = selectedSourceAccount?.number,
                sourceAccountType = selectedSourceAccount?.depositType,
                isReductionToPaymentEnabled = true,
            )
        },
    )
}
