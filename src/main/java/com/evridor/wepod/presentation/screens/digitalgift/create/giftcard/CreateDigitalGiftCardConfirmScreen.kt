/*
 * Shows the confirmation step for sending a digital gift card and sends the create request when
 * the user confirms. The recipient, card image and gift category all come from the shared
 * CreateDigitalGiftViewModel. The request and its loading, error and success state live in the
 * confirm view model. Two effects react to state changes: an error event from the app-wide view
 * model opens a dialog that returns to the gift home screen, and a successful result moves on to
 * the success screen.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create.giftcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.data.model.response.CreateDigitalGiftCardResponse
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.screens.digitalgift.components.CreditConfirmComponents
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftCardConfirmScreenViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults

@Composable
fun CreateDigitalGiftCardConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    confirmViewModel: CreateDigitalGiftCardConfirmScreenViewModel = hiltViewModel(),
    createViewModel: CreateDigitalGiftViewModel,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    appViewModel: AppViewModel,
    navigateToSuccessScreen: (
        GetDigitalGiftItemsResponse.GiftType?,
        CreateDigitalGiftCardResponse?,
        ContactCache?,
        GiftCardImagesModel?,
    ) -> Unit,
    popUpToDigitalGiftHomeScreen: () -> Unit,
) {
    val context = LocalContext.current
    // Reading the collected value here means the screen recomposes, and the success effect below
    // runs again, whenever the confirm view model publishes a new screen state.
    val state = confirmViewModel.screenState.collectAsState().value

    val appUiState = appViewModel.uiState.collectAsState().value

    // These values are read from the shared create view model on every recomposition, so they
    // reflect whatever was chosen on the earlier screens.
    val selectedCardImage = createViewModel.getSelectedImage()
    val selectedContactId = createViewModel.getSelectedContactId()
    val selectedContactName = createViewModel.getRecipientInfo()?.second as String?
    val selectedContact = createViewModel.getSelectedContact()
    val selectedGiftType = createViewModel.getSelectedCategoryId()


    // Keyed on the app UI state, so the check runs again each time that state changes.
    // getContentIfNotHandled marks the event as handled, which keeps the same event from opening a
    // second dialog. peekContent then reads the type without consuming it again.
    LaunchedEffect(appUiState) {
        // Show a time-out dialog when an unhandled error event arrives
        if (appUiState.event.getContentIfNotHandled() != null &&
            appUiState.event.peekContent() is UiEvent.ErrorState
        ) {
            // Falls back to the bundled time-out string when ResourceManager has no value for this
            // key.
            val serviceTimeOutMessage =
                ResourceManager.getString(
                    ResourceCategories.GENERAL.get(),
                    GeneralResource.SERVICE_TIME_OUT_MESSAGE.get(),
                )
                    ?: context.getString(StringRes.transfer_time_out_error)
            // Confirming the dialog leaves the creation flow and returns to the gift home screen.
            postDialogEventWithDefaults(
                title = context.getString(StringRes.operation_error),
                message = serviceTimeOutMessage,
                iconResId = DrawableRes.ic_error_circle,
                onPositiveAction = {
                    popUpToDigitalGiftHomeScreen()
                },
            )
        }
    }

    // ── Handle success ────────────────────────────────────────────────────────
    LaunchedEffect(state) {
        // Navigates only when the screen is handling a digital gift card and the state reports
        // success. Other gift types stay on this screen even after a successful result.
        if (giftType.typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get() && state.isSuccess) {
            navigateToSuccessScreen(
                giftType,
                state.result,
                selectedContact,
                selectedCardImage,
            )
        }
    }

    // The confirm callback captures the values read above at composition time, so it submits the
    // recipient and image shown to the user.
    CreditConfirmComponents(
        toolbarTitle = stringResource(StringRes.confirm_create_digital_gift_card),
        isError = state.isError,
        isLoading = state.isLoading,
        selectedContactId = selectedContactId,
        selectedContact = selectedContact,
        onConfirm = {
            submitGiftCard(
                selectedContact,
                selectedCardImage,
                confirmViewModel,
                selectedContactName,
                selectedContactId,
                selectedGiftType,
            )
        },
        isDarkTheme = isDarkTheme,
    )
}

/**
 * Pulls the contact's phone and name fields and the image id out of nullable inputs. A missing
 * contact or image passes null through to createGiftCard instead of stopping the call.
 */
private fun submitGiftCard(
    cache: ContactCache?,
    cardImage: GiftCardImagesModel?,
    viewModel: CreateDigitalGiftCardConfirmScreenViewModel,
    selectedContactName: String?,
    selectedContactId: Long,
    selectedGiftType: Long,
) {
    val cellphoneNumber = cache?.cellphoneNumber
    val firstName = cache?.firstName
    val lastName = cache?.lastName
    val giftCardImageId = cardImage?.imageId

    // The final positional argument is always true for requests sent from this screen.
    viewModel.createGiftCard(
        nationalCode = selectedContactName,
        productId = selectedContactId,
        giftCardImagePath = giftCardImageId,
        cellphoneNumber = cellphoneNumber,
        name = firstName,
        family = lastName,
        giftTypeId = selectedGiftType,
        true,
    )
}
