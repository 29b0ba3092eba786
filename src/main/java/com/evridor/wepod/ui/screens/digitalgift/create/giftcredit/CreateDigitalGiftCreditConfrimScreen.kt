/*
 * Shows the confirmation step for a digital gift credit and moves on once the gift has been
 * created. The screen composable reads the chosen image, amount, message, contact and id from
 * CreateDigitalGiftViewModel and passes them to generalDigitalGiftConfirm. Confirming calls
 * submitGift on CreateGiftCreditViewModel, and the screen watches that view model's uiState. When
 * a submit made here returns a successful response, the screen navigates to the credit confirm
 * destination with arguments built from that response. Dismissing navigates to the same
 * destination with default arguments instead.
 */
package com.evridor.wepod.ui.screens.digitalgift.create.giftcredit

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.IdRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.GiftCardImagesModel
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.digitalgift.components.generalDigitalGiftConfirm
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.CreateGiftCreditViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalgift.create.giftcredit.CreditConfirmFragment
import com.google.gson.Gson

/**
 * Navigates to the credit confirm destination with the gift type, the created gift's response, the
 * receiver and only the image's URL. A null image gives a null URL.
 */
private fun startCreditConfirmFragment(
    context: Context,
    giftType: GetDigitalGiftItemsResponse.GiftType,
    model: GiftCardResponseModel,
    receiver: ContactCache?,
    selectedImage: GiftCardImagesModel?
) {
    NavigationHelper.navigate(
        context,
        IdRes.createDigitalGIftCreditConfirmFragment,
        CreditConfirmFragment.args(
            giftType,
            model,
            receiver,
            selectedImage?.imageUrl
        )
    )
}

/**
 * Runs on dismiss. It opens the same destination as startCreditConfirmFragment but with
 * CreditConfirmFragment.defaultArgs(), so no gift data is carried over.
 */
private fun startCreditConfirmDefault(
    context: Context,
) {
    NavigationHelper.navigate(
        context,
        IdRes.createDigitalGIftCreditConfirmFragment,
        CreditConfirmFragment.defaultArgs()
    )
}

/**
 * Both view models default to viewModel(), so they come from the enclosing ViewModelStoreOwner.
 * This screen only reads the selections in digitalGiftViewModel and never sets them.
 */
@Composable
fun CreateDigitalGiftCreditConfirmScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    digitalGiftViewModel: CreateDigitalGiftViewModel = viewModel(),
    createGiftCreditViewModel: CreateGiftCreditViewModel = viewModel(),
    giftType: GetDigitalGiftItemsResponse.GiftType
) {
    val context = LocalContext.current

    val createState = createGiftCreditViewModel.uiState
    // The state held when this screen is composed belongs to an earlier visit, not to a submit
    // made here.
    val initialCreateState = remember { createState }
    val image = digitalGiftViewModel.selectedImage
    val amount = digitalGiftViewModel.selectedAmount

    val pendingMessage = digitalGiftViewModel.pendingTextAndFlag
    // Only the first element of pendingTextAndFlag, the message text, is used. A null pair leaves
    // text null, which the confirm view shows as an empty string but submitGift receives as null.
    val text = pendingMessage?.first
    val receiver = digitalGiftViewModel.selectedContact
    val submitId = digitalGiftViewModel.selectedId

    // Keyed on the state object, so it runs again only when uiState is replaced, not on every
    // recomposition. It navigates only once a submit made on this screen has succeeded and
    // returned a response.
    LaunchedEffect(createState) {
        // The check uses identity (!==), not equality, so a replacement state that equals the
        // remembered one still counts as new.
        if (createState !== initialCreateState &&
            createState.status == CallStatus.SUCCESS && createState.response != null) {
            startCreditConfirmFragment(
                context,
                giftType,
                createState.response!!,
                receiver,
                image
            )
        }
    }
    // The status argument is the current CallStatus of the submit call. onNavigateToPayment sends
    // a credit request with no debit or PSP id and a receiver that is not anonymous, and it passes
    // the contact's contactId as receiverTitle. The amount, image id and URL, message and box id
    // come from the selections read above.
    generalDigitalGiftConfirm(
        isDarkTheme = isDarkTheme,
        image = image,
        message = text?:"",
        amount = amount,
        contact = receiver,
        status = createState.status,
        expireDate = giftType.expireDate?:"",
        onNavigateToPayment = {
            createGiftCreditViewModel.submitGift(
                creditAmount = amount,
                debitId = null,
                digitalBoxId = submitId,
                pspId = null,
                preStoredTemplateId = image?.imageId,
                preStoredTemplateImageUrl = image?.imageUrl,
                message = text,
                receiverMobileNumber = receiver?.mobileNumber,
                receiverEmail = receiver?.email,
                receiverTitle = receiver?.contactId,
                receiverNationalCode = receiver?.nationalId,
                isAnonymousReceiver = false,
                isCreditRequest = true
            )
        },
        onDismiss = {
            startCreditConfirmDefault(context)
        }
    )
}

/**
 * Renders the confirm component with fixed sample values and isPreview = true, without either view
 * model.
 */
@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // Mock data source
    val gson = Gson()
    // A mock profile is read from a bundled asset and parsed with Gson into UserProfileModel. It
    // is then passed as userProfile, which the real screen does not supply.
    val userInfo = gson.fromJson(
        context.assets?.let {
            AssetReader.readAsset(it, "mock/get_profile_mock.json")
        }, UserProfileModel::class.java)

    WepodTheme(darkTheme = false) {
        generalDigitalGiftConfirm(
            isPreview = true,
            isDarkTheme = false,
            userProfile = userInfo,
            image = GiftCardImagesModel(),
            message = "",
            amount = 1000000L,
            contact = ContactCache(
                id = 0L,
                contactId = 0L,
                agentName = "",
                email = "",
                address = "",
                isPinned = false,
                mobileNumber = "09123456789",
                shebaName = "",
                isV = true,
                firstName = "سارا",
                lastName = "سارا رحیمی",
                localityId = 0L,
                homePhoneNumber = "",
                nationalCode = 0L
            ),
            expireDate = "06/11",
            status = CallStatus.NOTHING,
            onNavigateToPayment = {},
            onDismiss = {}
        )
    }
}
