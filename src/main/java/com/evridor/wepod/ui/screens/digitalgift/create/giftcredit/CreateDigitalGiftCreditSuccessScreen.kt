/*
 * Shows the success screen for a created gift credit and handles sharing it. The composable fills
 * GeneralDigitalGiftSuccess from the optional gift card response and contact. Retry calls the view
 * model's confirmGift, and back goes to the activity's back dispatcher. When the state becomes
 * SUCCESS with a result, it hides the inline share option, opens a share-or-close dialog, then
 * resets the view model state. Sharing goes through shareGiftContent, which anchors the share
 * sheet to the last reported item rectangle when there is one.
 */
package com.evridor.wepod.ui.screens.digitalgift.create.giftcredit

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.activity.ComponentActivity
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

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.model.GiftCardResponseModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.ui.screens.digitalgift.components.GeneralDigitalGiftSuccess
import com.evridor.wepod.ui.screens.digitalgift.viewmodel.SendGiftCreditViewModel
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CreateDigitalGiftCreditSuccessScreen(
    giftType: GetDigitalGiftItemsResponse.GiftType,
    model: SendGiftCreditViewModel = viewModel(),
    giftCardResponseModel: GiftCardResponseModel?,
    contact: ContactCache?,
    gwImageUrl: String?,
) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Survives configuration changes and only ever goes from true to false, once confirmation
    // succeeds.
    var showShare by rememberSaveable {
        mutableStateOf(true)
    }
    // Updated by onItemRectChanged; it stays null until the share item reports its bounds, and
    // then sharing falls back to plain text.
    var tvOnlineShareRect by remember { mutableStateOf<Rect?>(null) }
    val state = model.state

    // Re-runs whenever the state object changes, so each new state from the view model is checked
    // once.
    LaunchedEffect(key1 = state) {
        if (state.status == CallStatus.SUCCESS && state.result != null) {
            showShare = false
            DialogHelper.show(
                title = context.getString(StringRes.share_receipt_success_message),
                text = context.getString(StringRes.digital_gift_sent_success_message, giftType.title),
                iconResId = DrawableRes.ic_green_done,
                confirmButtonText = context.getString(StringRes.share_content),
                cancelButtonText = context.getString(StringRes.close),
                onConfirm = {
                    shareGiftContent(context, giftCardResponseModel?.activationUrl ?: "", tvOnlineShareRect, giftType)
                },
                onCancel = {
                    scope.launch {
                        // Waits half a second after the dialog is cancelled before navigating
                        // back.
                        delay(500)
                        ActivityUtils.findActivity<ComponentActivity>(context)?.onBackPressedDispatcher?.onBackPressed()
                    }
                },
            )
            // Runs right after the dialog is requested; the state change restarts this effect,
            // which shows nothing unless the new state is again SUCCESS with a result.
            model.resetState()
        }
    }

    // A missing response gives empty text and zero amounts. The image comes from the response,
    // else gwImageUrl, else empty.
    GeneralDigitalGiftSuccess(
        giftType = giftType,
        text = giftCardResponseModel?.text ?: "",
        defaultImage = giftCardResponseModel?.imageUrl ?: gwImageUrl ?: "",
        giftImageRes = null,
        amount = giftCardResponseModel?.amount ?: 0,
        walletAmount = giftCardResponseModel?.walletAmount ?: 0,
        senderMobile = contact?.phoneNumber,
        receiverMobile = giftCardResponseModel?.receiverMobileNumber,
        receiverProfileImage = giftCardResponseModel?.receiverProfileImage,
        shareUrl = giftCardResponseModel?.activationUrl,
        date = giftCardResponseModel?.expiryDateTime,
        callStatus = state.status,
        onRetry = {
            giftCardResponseModel?.let { model.confirmGift(it.voucher, it.receiverUserId, it.rowVersion) }
        },
        onBack = {
            ActivityUtils.findActivity<ComponentActivity>(context)?.onBackPressedDispatcher?.onBackPressed()
        },
        onItemRectChanged = { tvOnlineShareRect = it },
        showShare = showShare,
    )
}

/**
 * Builds the share message and opens either a plain text share or a share anchored to
 * sharePostRect.
 */
private fun shareGiftContent(context: Context, activationUrl: String, sharePostRect: Rect? , giftType: GetDigitalGiftItemsResponse.GiftType) {
    val title = context.getString(StringRes.share_content)
    // For example, a gift title plus the URL gives the localized message, a newline, then the URL;
    // with no activation URL the line after the newline is empty.
    val message = context.getString(
        StringRes.digital_gift_share_message,
        giftType.title
    ) + "\n" + activationUrl


    if (sharePostRect == null) {
        ShareContentUtils.shareText(
            context = context,
            message = message,
            title = title
        )
    } else {
        // Returns without sharing if the context has no Activity.
        val activity = ActivityUtils.findActivity<Activity>(context) ?: return
        // The activity's content root, which is passed with the rect bounds to shareWithRect.
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)

        ShareContentUtils.shareWithRect(
            activity = activity,
            boundsInWindow = sharePostRect,
            rootView = rootView!!,
            title = title,
            text = message
        )
    }
}
