/*
 * Shows the success page after a digital gift card is created, filling GeneralDigitalGiftSuccess
 * from the optional response model, the contact cache and a fallback image URL. Tapping the SMS
 * share asks ShareGiftCardWithSmsViewModel to send the card. A LaunchedEffect watches that view
 * model's state, and on a successful result it hides the share option, opens a confirmation dialog
 * and resets the view model. The dialog's share button calls shareDigitalGift, which uses the
 * anchor rectangle reported by the success component when one is set, and its close button
 * navigates back after a short delay.
 */
package com.evridor.wepod.ui.screens.digitalgift.create.giftcard

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.ui.screens.digitalgift.components.GeneralDigitalGiftSuccess
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.ShareGiftCardWithSmsViewModel
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CreateDigitalGiftCardSuccessScreen(
    giftType: GetDigitalGiftItemsResponse.GiftType,
    shareGiftCardWithSmsViewModel: ShareGiftCardWithSmsViewModel = viewModel(),
    giftCardSuccessResponseModel: CyberGiftSuccessResponseModel?,
    contactCache: ContactCache?,
    cardImageUrl: String?,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Kept with rememberSaveable, so once hidden, the share option stays hidden when the
    // composable is recreated from saved state.
    var showShare by rememberSaveable { mutableStateOf(true) }
    // Plain remember, so after recreation the anchor is null until setAnchor reports it again, and
    // sharing then uses the unanchored path.
    var anchorRect by remember { mutableStateOf<Rect?>(null) }

    // The effect below is keyed on this state object, so it restarts each time the view model
    // exposes a different state.
    val state = shareGiftCardWithSmsViewModel.state
    // Once the gift card was shared by SMS, show the result dialog and reset the request state
    LaunchedEffect(state) {
        // Both checks must pass: a SUCCESS status whose result is not successful, or is null,
        // shows no dialog.
        if (state.status == CallStatus.SUCCESS && state.result?.isSuccessful() == true) {
            showShare = false
            DialogHelper.showDialog(
                title = context.getString(R.string.share_receipt_success_message),
                detail = context.getString(R.string.digital_gift_sent_success_message, giftType.title),
                lottieRawRes = R.drawable.ic_green_done,
                primaryTitle = context.getString(R.string.share_content),
                onPrimaryClick = { shareDigitalGift(context, giftCardSuccessResponseModel?.shareUrl ?: "", anchorRect, giftType) },
                secondaryTitle = context.getString(R.string.close),
                onSecondaryClick = {
                    coroutineScope.launch {
                        // Waits 500 ms before dispatching the back press.
                        delay(500)
                        ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            )
            // Called only after the dialog has been requested, once for each state that passes the
            // check above.
            shareGiftCardWithSmsViewModel.reset()
        }
    }

    // Values fall back when the model is null: the image tries the response URL, then
    // cardImageUrl, then an empty string, and both prices default to 0.
    GeneralDigitalGiftSuccess(
        giftType = giftType,
        description = giftCardSuccessResponseModel?.text ?: "",
        imageUrl = giftCardSuccessResponseModel?.imageUrl ?: cardImageUrl ?: "",
        cardNumber = CardNumberFormatter.format(giftCardSuccessResponseModel?.cardNumber, " "),
        priceWithoutDiscount = giftCardSuccessResponseModel?.amount?.toLong() ?: 0,
        finalPrice = giftCardSuccessResponseModel?.walletAmount?.toLong() ?: 0,
        receiverName = contactCache?.displayName(),
        receiverPhoneNumber = giftCardSuccessResponseModel?.receiverMobileNumber,
        receiverProfileImage = giftCardSuccessResponseModel?.receiverProfileImage,
        shareUrl = giftCardSuccessResponseModel?.shareUrl,
        expiryDate = giftCardSuccessResponseModel?.expiryDateTime,
        callStatus = state.status,
        onShareWithSms = { shareGiftCardWithSmsViewModel.call(giftCardSuccessResponseModel?.id, true) },
        onBackClick = { ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed() },
        setAnchor = { anchorRect = it },
        showShare = showShare,
    )
}

private fun shareDigitalGift(
    context: Context,
    shareLink: String,
    anchorRect: Rect?,
    giftType: GetDigitalGiftItemsResponse.GiftType
) {
    val shareTitle = context.getString(R.string.share_content)
    // The link goes on its own line after the formatted message, so a missing link leaves the text
    // ending in a newline.
    val shareText = context.getString(R.string.digital_gift_share_message, giftType.title) + "\n$shareLink"
    // With no anchor reported, the plain text share is used; otherwise the share is positioned at
    // the anchor within the activity's content view.
    if (anchorRect == null) {
        ShareContentUtils.shareText(context, shareText, shareTitle)
    } else {
        // If no activity can be found from the context, nothing is shared.
        val activity = ActivityUtils.findActivity(context) ?: return
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        ShareContentUtils.shareFromAnchor(
            context = activity,
            anchor = anchorRect,
            rootView = rootView,
            title = shareTitle,
            message = shareText
        )
    }
}
