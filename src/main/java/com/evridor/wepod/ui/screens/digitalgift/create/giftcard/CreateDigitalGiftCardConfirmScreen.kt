/*
 * Shows the gift card confirmation step of creating a digital gift, using the selections held in a
 * shared digital gift view model, and sends the card through a separate gift card view model. The
 * status of the send call drives the loading indicator. Once the call succeeds with a response, it
 * also triggers navigation to the confirmation fragment with arguments built from that response,
 * the contact and the image. Exiting navigates to the same fragment with default arguments
 * instead. A preview renders the shared confirm layout from a mock profile.
 */
package com.evridor.wepod.ui.screens.digitalgift.create.giftcard

import android.content.Context

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse.GiftType
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.digitalgift.components.generalDigitalGiftConfirm
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateGiftCardViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalgift.create.giftcard.GiftCardConfirmArgsFactory

import com.google.gson.Gson

@Composable
fun CreateDigitalGiftCardConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    createGiftDigitalViewModel: CreateDigitalGiftViewModel = viewModel(),
    createGiftCardViewModel: CreateGiftCardViewModel = viewModel(),
    giftType: GiftType,
) {
    val context = LocalContext.current
    // This state is the key of the LaunchedEffect below, so the effect is relaunched each time the
    // send state changes, not only once per composition.
    val sendGiftState = createGiftCardViewModel.sendState()
    val image = createGiftDigitalViewModel.selectedImage
    val amount = createGiftDigitalViewModel.selectedAmount
    // The message is the second element of pendingTextAndFlag. It is null when that pair is
    // absent: it is shown as an empty string but passed to sendGiftCard as null.
    val message = createGiftDigitalViewModel.pendingTextAndFlag?.second
    val contact = createGiftDigitalViewModel.selectedContact
    // selectedId is passed as the seventh argument of sendGiftCard.
    val saveMessage = createGiftDigitalViewModel.selectedId

    // Opens the confirmation page once the gift card has been sent successfully
    LaunchedEffect(sendGiftState) {
        // Navigation requires all three conditions. For any other gift type, or a success with no
        // response, the screen still shows the send status but stays put.
        if (giftType.typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get() &&
            sendGiftState.status == CallStatus.SUCCESS && sendGiftState.response != null
        ) {
            val giftCardResponse = sendGiftState.response
            openGiftCardConfirm(
                context = context,
                giftType = giftType,
                model = giftCardResponse,
                contact = contact,
                selectedImage = image
            )
        }
    }

    // The button reads the contact's name, mobile and description and the image id at click time,
    // passing nulls when no contact or image is selected. The final true argument is fixed for
    // every send from this screen. A missing expire date is shown as an empty string.
    generalDigitalGiftConfirm(
        isDarkTheme = isDarkTheme,
        selectedImage = image,
        message = message ?: "",
        amount = amount,
        contact = contact,
        expireDate = giftType.expireDate ?: "",
        loadingState = sendGiftState.status,
        buttonAction = {
            val name = contact?.name
            val mobile = contact?.mobile
            val description = contact?.description
            val imageId =
                image?.imageId
            createGiftCardViewModel.sendGiftCard(
                message, amount, imageId,
                name, mobile, description, saveMessage, true
            )
        },
        exitAction = {
            openDefaultGiftCardConfirm(context = context)
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Builds the preview's profile by parsing the mock JSON asset with Gson.
    val giftJsonMock = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(darkTheme = false) {
        generalDigitalGiftConfirm(
            isPreview = true,
            isDarkTheme = false,
            userProfileModel = giftJsonMock,
            selectedImage = GiftCardImagesModel(),
            message = "",
            amount = 1_000_000L,
            contact = ContactCache(
                0L,
                0L,
                "",
                "",
                "",
                false,
                "09123456789",
                "",
                true,
                "سامان",
                "سامان رضایی",
                0L,
                "",
                0L,
            ),
            expireDate = "06/11",
            loadingState = CallStatus.NOTHING,
            buttonAction = {},
            exitAction = {}
        )
    }
}

/**
 * Only the selected image's URL goes into the arguments, and it is null when no image is selected.
 */
private fun openGiftCardConfirm(
    context: Context,
    giftType: GiftType,
    model: CyberGiftSuccessResponseModel,
    contact: ContactCache?,
    selectedImage: GiftCardImagesModel?,
) {
    NavigationHelper.navigate(
        context,
        R.id.createDigitalGiftCardConfirmFragment,
        GiftCardConfirmArgsFactory.create(giftType, model, contact, selectedImage?.imageUrl),
    )
}

/**
 * Used by the exit action, which reaches the same destination as a successful send but without any
 * response data.
 */
private fun openDefaultGiftCardConfirm(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.createDigitalGiftCardConfirmFragment,
        GiftCardConfirmArgsFactory.createDefault(),
    )
}
