/*
 * Confirmation step for creating a digital gift card. It shows the amount, contact and source
 * account gathered by createViewModel and accountsViewModel through GeneralDigitalGiftConfirm, and
 * on confirm asks the screen view model to create the card. Two effects react to state: app-level
 * state goes to handleAppScreenState, which can call onFinish, and a successful screen state leads
 * to the success screen.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcard

import com.evridor.wepod.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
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
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.feature.digitalgift.core.presentation.screens.components.GeneralDigitalGiftConfirm
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardConfirmScreenViewModel
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftViewModel
import com.evridor.feature.paymentsource.common.viewmodel.CustomerAggregatedAccountsViewModel
import app.fetch.ResourceIds

@Composable
fun CreateDigitalGiftCardConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: CreateDigitalGiftCardConfirmScreenViewModel = hiltViewModel(),
    clientConfigViewModel: ClientConfigurationViewModel,
    createViewModel: CreateDigitalGiftViewModel,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    onBack: () -> Unit,
    appViewModel: AppViewModel,
    navigateToSuccessScreen: (
        giftType: GetDigitalGiftItemsResponse.GiftType,
        result: CyberGiftSuccessResponseModel,
        selectedContact: ContactCache?,
        uploadedImage: GiftCardImagesModel?,
        selectedAccountTitle: String,
    ) -> Unit,
    onFinish: () -> Unit,
    accountsViewModel: CustomerAggregatedAccountsViewModel
) {
    val selectedSourceAccount = accountsViewModel.selectedAccount.collectAsStateWithLifecycle().value
    val resources = LocalResources.current
    val screenState = model.state.collectAsState().value
    val appScreenState = appViewModel.state.collectAsState().value
    val selectedDesign = createViewModel.selectedDesign
    val selectedAmount = createViewModel.selectedAmount
    val selectedText = createViewModel.selectedText
    val selectedContact = createViewModel.selectedContact
    val selectedCategoryId = createViewModel.selectedCategoryId

    // Get client configuration state to check shouldShowAggregatedAccounts
    val clientConfigState = clientConfigViewModel.state.collectAsState().value
    // Keyed on clientConfigState, so the flag is recomputed whenever the configuration state
    // emits. A missing configuration or depositConfig gives false, which hides the source account
    // row. The current profile's userId, possibly null, decides the result.
    val shouldShowAggregatedAccounts = remember(clientConfigState) {
        clientConfigViewModel.state.value.configuration?.depositConfig?.shouldShowAggregatedAccounts(
            UserDataHolder.getInstance().getProfile()?.userId
        ) ?: false
    }

    // If an account is already held in accountsViewModel, it is reset to null, so the confirm call
    // and the success title use only an account picked after this point.
    OnCreate {
        selectedSourceAccount?.let {
            accountsViewModel.selectedAccount.value = null
        }
    }

    // Runs again each time the app-level state changes. Resources are passed in so the handler can
    // resolve strings outside composition.
    LaunchedEffect(appScreenState) {
        handleAppScreenState(appScreenState, resources, onFinish)
    }

    // Keyed on screenState, so it reacts to every new state. It navigates only when typeCode
    // parses to the gift card code and isSuccess is set. A null typeCode makes the comparison
    // false.
    LaunchedEffect(screenState) {
        if ((giftType.typeCode
                ?.toInt() == DigitalGiftType.DIGITAL_GIFT_CARD.get()) &&
            screenState.isSuccess
        ) {
            // With no source account selected, the success screen shows the localized digital
            // account label instead.
            val selectedAccountTitle = selectedSourceAccount?.title
                ?: resources.getString(R.string.digital_account)

            // A null result ends the effect without navigating. The success screen then receives
            // the contact and selected design captured in this composition.
            navigateToSuccessScreen(
                giftType, screenState.result ?: return@LaunchedEffect, selectedContact, selectedDesign,
                selectedAccountTitle
            )
        }
    }


    // onConfirm forwards the current selections. Any missing text, design, contact or account is
    // passed as null, and the account number and deposit type are both null when no source account
    // is chosen. Tapping the source account calls onBack, returning to the previous step to pick
    // one.
    GeneralDigitalGiftConfirm(
        isDarkTheme = isDarkTheme,
        destinationText = stringResource(R.string.confirm_create_digital_gift_card),
        isLoading = screenState.isLoading,
        isFailure = screenState.isError,
        onConfirm = {
            model.createGiftCard(
                selectedText?.first,
                selectedAmount,
                selectedDesign?.imageId,
                selectedContact?.cellphoneNumber,
                selectedContact?.firstName,
                selectedContact?.lastName,
                selectedCategoryId,
                selectedSourceAccount?.number, // Pass selected account number
                selectedSourceAccount?.depositType, // Pass selected account deposit type
                true // Always true for gift card
            )
        },
        amount = selectedAmount,
        contactCache = selectedContact,
        customerAggregatedAccount = selectedSourceAccount,
        showSourceAccount = shouldShowAggregatedAccounts,
        onSourceAccountClick = onBack
    )
}
