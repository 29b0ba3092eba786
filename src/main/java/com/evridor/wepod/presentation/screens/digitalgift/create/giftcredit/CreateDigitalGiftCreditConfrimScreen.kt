/*
 * Shows the confirmation step for creating a digital gift credit and submits it. The contact,
 * image, category and message come from the CreateDigitalGiftViewModel, which earlier steps filled
 * in. CreditConfirmComponents displays them, and its click passes them to the confirm view model's
 * createGiftCredit. One effect navigates to the success screen when the confirm state reports
 * success. Another turns an app-level error event into a timeout dialog whose dismissal pops back
 * to the digital gift home.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create.giftcredit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.data.model.ResultResponse
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.presentation.screens.digitalgift.components.CreditConfirmComponents
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftCreditConfirmScreenViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This screen only reads selections from createDigitalGitViewModel and never sets them, so the
 * caller must pass the same instance the earlier steps wrote to.
 */
@Composable
fun CreateDigitalGiftCreditConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme,
    creditConfirmViewModel: CreateDigitalGiftCreditConfirmScreenViewModel = hiltViewModel(),
    createDigitalGitViewModel: CreateDigitalGiftViewModel,
    appViewModel: AppViewModel,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    navigateToSuccessScreen: (
        GetDigitalGiftItemsResponse.GiftType,
        ResultResponse<GiftCardResponseModel?>?,
        ContactCache?,
        GiftCardImagesModel?
    ) -> Unit,
    popUpToDigitalGiftHome: () -> Unit
) {
    // Scope tied to this composition, needed because the dialog's onDismiss callback runs outside
    // any LaunchedEffect and still has to launch the delayed pop.
    val coroutine = rememberCoroutineScope()
    val context = LocalContext.current

    // Each new emitted state recomposes the screen and restarts the effects keyed on uiState and
    // appUiState below.
    val uiState = creditConfirmViewModel.screenState.collectAsState().value
    val appUiState = appViewModel.uiState.collectAsState().value

    val selectedImage = createDigitalGitViewModel.selectedImage
    val selectedContactId = createDigitalGitViewModel.selectedContactId
    // The message is the second element of the recipientInfo pair, and is null whenever
    // recipientInfo itself is null.
    val giftMessage = createDigitalGitViewModel.recipientInfo?.second

    val selectedContact = createDigitalGitViewModel.selectedContact
    val categoryId = createDigitalGitViewModel.selectedCategoryId

    // Handle service timeout error
    LaunchedEffect(appUiState) {
        // An event counts only when its first element is non-null. Of the events, only
        // UiEvent.ErrorState opens a dialog, and every such error is shown with the timeout text
        // whatever its cause.
        if (appUiState.event.first != null) {
            val event = appUiState.event.second
            if (event is UiEvent.ErrorState) {
                // Prefers the server-managed timeout message and falls back to the bundled string
                // when the resource lookup returns null.
                val timeoutMessage = ResourceManager.getResourceValue(
                    ResourceCategories.GENERAL.get(), GeneralResource.SERVICE_TIME_OUT_MESSAGE.get()
                ) ?: context.getString(StringRes.transfer_time_out_error)

                postDialogEventWithDefaults(
                    title = context.getString(StringRes.operation_error),
                    content = timeoutMessage,
                    imageRes = DrawableRes.ic_error_circle,
                    onDismiss = {
                        coroutine.launch {
                            // The pop back to the gift home runs 100 ms after dismissal instead of
                            // directly inside the callback.
                            delay(100)
                            popUpToDigitalGiftHome()
                        }
                    }
                )
            }
        }
    }

    // Keyed on uiState, so navigation runs once for each distinct success state. An equal state
    // emitted again does not restart the effect or navigate a second time.
    LaunchedEffect(uiState) {
        if (uiState.isSuccess()) {
            navigateToSuccessScreen(
                giftType,
                uiState.result,
                selectedContact,
                selectedImage
            )
        }
    }
    // The click handler reads contact and image fields at click time. A missing selectedContact or
    // selectedImage therefore turns each of its fields into a null argument instead of blocking
    // the request.
    CreditConfirmComponents(
        isDarkTheme = isDarkTheme,
        title = stringResource(StringRes.confirm_create_digital_gift_credit),
        isLoading = uiState.isLoading,
        isError = uiState.isError,
        contactId = selectedContactId,
        contactModel = selectedContact,
        onClick = {
            val cellphonNumber = selectedContact?.cellphoneNumber
            val fullName = selectedContact?.name
            val contactCoreId = selectedContact?.coreUserId
            val contactUsername = selectedContact?.username
            val selectedImageId = selectedImage?.imageId
            val selectedImageUrl = selectedImage?.imageUrl

            creditConfirmViewModel.createGiftCredit(
                selectedContactId,
                null,
                categoryId,
                null,
                selectedImageId,
                selectedImageUrl,
                fullName,
                cellphonNumber,
                contactCoreId,
                contactUsername,
                false,
                giftMessage,
                true
            )
        }
    )
}
