/*
 * Shows the success state after a digital gift card is created, building display values from the
 * optional creation response and contact and passing them to a shared success component.
 * Dismissing that component's dialog asks the view model for an SMS share link for the card. When
 * the view model's screen state then reports success, the local dialog is hidden, a confirmation
 * alert offers share or close, and the view model is reset. Sharing uses the bounds the component
 * reports through rectCallBack: with bounds, a cut of the activity's content view goes out with
 * the text; without them, only the text is shared.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create.giftcard

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.CardNumberFormatter
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.components.GeneralDigitalGiftSuccess as generalDigitalGiftSuccess
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftCardSuccessScreenViewModel
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CreateDigitalGiftCardSuccessScreen(
    viewModel: CreateDigitalGiftCardSuccessScreenViewModel = hiltViewModel(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    cyberGiftSuccessResponse: CyberGiftSuccessResponseModel?,
    contact: ContactCache?,
    defaultImageUrl: String?,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // rememberSaveable keeps this flag across configuration changes, so a recreated screen does
    // not reopen the dialog after success has hidden it.
    val showDialog = rememberSaveable { mutableStateOf(true) }
    // Stays null until the success component reports its bounds; while it is null, the share
    // button falls back to plain text.
    val sharedRect = remember { mutableStateOf<Rect?>(null) }

    val state = viewModel.screenState.collectAsState().value
    // Runs again whenever a new state is collected, but only a success state hides the dialog,
    // shows the alert and then resets the view model.
    LaunchedEffect(state) {
        if (state.isSuccess()) {
            showDialog.value = false
            showAlertDialogWithDefaults(
                iconRes = DrawableRes.ic_green_done,
                message = context.getString(StringRes.digital_gift_sent_success_message),
                positiveButtonTitle = context.getString(StringRes.share_content),
                negativeButtonTitle = context.getString(StringRes.close),
                onDismiss = null,
                onPositiveButtonPressed = {
                    shareGiftCard(
                        context = context,
                        shareUrl = cyberGiftSuccessResponse?.shareUrl ?: "",
                        rect = sharedRect.value,
                        giftType = giftType
                    )
                },
                onNegativeButtonPressed = {
                    scope.launch {
                        // The delay runs in this composable's scope, so if the screen leaves
                        // composition within the half second, the coroutine is cancelled and
                        // onBack is never called.
                        delay(500)
                        onBack()
                    }
                }
            )
            viewModel.reset()
        }
    }

    val text = if (cyberGiftSuccessResponse?.text != null) {
        cyberGiftSuccessResponse.text
    } else {
        ""
    }
    // The response image takes priority, then defaultImageUrl, then an empty string; with a null
    // response and a null default, the result is "".
    val imageUrl =
        if (cyberGiftSuccessResponse != null && cyberGiftSuccessResponse.imageUrl != null) {
            cyberGiftSuccessResponse.imageUrl
        } else {
            defaultImageUrl ?: ""
        }
    // Holds the card number, grouped with spaces by CardNumberFormatter, and is passed in the
    // amount position.
    val amount = CardNumberFormatter.format(cyberGiftSuccessResponse?.cardNumber, " ")
    // A missing response or a missing field gives 0 for both this value and the remaining balance.
    val paidAmount = cyberGiftSuccessResponse?.amount?.toLong() ?: 0L
    val remainingBalance = cyberGiftSuccessResponse?.walletAmount?.toLong() ?: 0L
    val receiverName = if (contact != null) contact.name else null
    val receiverMobileNumber = cyberGiftSuccessResponse?.receiverMobileNumber
    val receiverProfileImage = cyberGiftSuccessResponse?.receiverProfileImage
    val shareUrl = cyberGiftSuccessResponse?.shareUrl
    // The date shown as the payment date is taken from expiryDateTime.
    val paymentDate = cyberGiftSuccessResponse?.expiryDateTime

    generalDigitalGiftSuccess(
        isCharge = false,
        giftType,
        text.orEmpty(),
        imageUrl,
        amount,
        paidAmount,
        remainingBalance,
        receiverName,
        receiverMobileNumber,
        receiverProfileImage,
        shareUrl,
        paymentDate,
        isLoading = state.isLoading,
        isDialogVisible = showDialog.value,
        onDismiss = {
            viewModel.getUrlShareCardViaSms(
                cardId = cyberGiftSuccessResponse?.id,
                isSendToReceiverBool = true
            )
        },
        onClose = onBack,
        rectCallBack = {
            sharedRect.value = it
        }
    )
}

private fun shareGiftCard(
    context: Context,
    shareUrl: String,
    rect: Rect?,
    giftType: GetDigitalGiftItemsResponse.GiftType
) {
    val title = context.getString(StringRes.share_content)
    val message =
        context.getString(StringRes.digital_gift_share_message, giftType.title)

    val url = shareUrl
    // The message and URL are joined by a newline, so message "M" with URL "u" gives "M\nu", and a
    // missing URL leaves a trailing empty line. If a rect is set but the context has no activity,
    // the early return exits the function without sharing anything, not even text.
    val shareContent = "$message\n$url"

    // Share the image only if the rect is not null, otherwise share plain text
    rect?.let { rect ->
        val activity = context.getActivity() ?: return // Handle the case when activity is null
        // Root content view of the activity
        val composableView = activity.window.decorView.findViewById<View>(android.R.id.content)

        // Share the image cut from the composable view
        ShareContentUtils.shareComposableView(
            activity,
            rect,
            composableView,
            title,
            shareContent
        )
    } ?: ShareContentUtils.shareText(context, shareContent, title)
}
