/*
 * Shows the success screen after a digital gift card is created, then offers to share the card
 * once the view model reports a successful SMS send. The composable collects the view model's
 * state, passes the response fields to GeneralDigitalGiftSuccess and records the card's on-screen
 * bounds. When state.isSuccessfulSend becomes true, it hides the SMS action, shows a yes/no dialog
 * and calls model.clear(). Choosing share calls showShareCardDialog, which shares either text
 * alone or the captured card region plus text.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcard

import android.content.Context
import android.content.res.Resources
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
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CardUtil
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse.GiftType
import com.evridor.feature.digitalgift.core.presentation.screens.components.GeneralDigitalGiftSuccess
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCardSuccessScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.R

@Composable
fun CreateDigitalGiftCardSuccessScreen(
    model: CreateDigitalGiftCardSuccessScreenViewModel = hiltViewModel(),
    type: GiftType,
    response: CyberGiftSuccessResponseModel?,
    contact: ContactCache?,
    fallbackImageUrl: String?,
    onBack: () -> Unit,
    title: String
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the SMS action hidden after a send, even across configuration
    // changes. It starts true so the user can send once.
    val showShare = rememberSaveable { mutableStateOf(true) }
    // Holds the card's last reported bounds. It stays null until the card is laid out, and then
    // sharing falls back to text only.
    val giftCardBounds = remember { mutableStateOf<Rect?>(null) }
    val state = model.state.collectAsState().value
    // The effect is keyed on the whole state, so it restarts on each new state value. The dialog
    // opens only while isSuccessfulSend is true.
    LaunchedEffect(state) {
        if (state.isSuccessfulSend) {
            showShare.value = false
            showYesOrNoMessageDialog(
                subtitle = resources.getString(R.string.digital_gift_sent_success_message),
                title = null,
                subtitleImage = R.drawable.ic_green_done,
                yesButtonTitle = resources.getString(R.string.share_content),
                noButtonTitle = resources.getString(R.string.close),
                onYesClick = {
                    showShareCardDialog(
                        context,
                        resources,
                        response?.shareUrl ?: "",
                        giftCardBounds.value,
                        type
                    )
                },
                onNoClick = {
                    coroutineScope.launch {
                        // Waits half a second after the user closes the dialog before leaving the
                        // screen.
                        delay(500)
                        onBack.invoke()
                    }
                }
            )
            model.clear()
        }
    }

    // Several response fields go to differently named parameters: receiverMobileNumber becomes
    // cardNumber, receiverProfileImage becomes cardCode and shareUrl becomes cardTitle. Without a
    // response, price falls back to 0 while amount stays null.
    GeneralDigitalGiftSuccess(
        giftType = type,
        activationCode = response?.text.orEmpty(),
        giftTitle = CardUtil.panSplitter(response?.cardNumber, " "),
        giftDescription = null,
        price = response?.amount?.toLong() ?: 0,
        amount = response?.walletAmount?.toLong(),
        recipientName = title,
        senderName = contact?.name,
        cardNumber = response?.receiverMobileNumber,
        cardCode = response?.receiverProfileImage,
        cardTitle = response?.shareUrl,
        cardSubtitle = response?.expiryDateTime,
        isLoading = state.isLoading,
        onSendViaSms = {
            model.getUrlShareCardViaSms(
                cyberCardId = response?.id,
                force = true
            )
        },
        onDismiss = onBack,
        onCardPositioned = { giftCardBounds.value = it },
        canSendViaSms = showShare.value
    )
}

/**
 * Builds the share message from the gift type's title and the URL, then shares either plain text
 * or the card's screen region.
 */
private fun showShareCardDialog(
    context: Context,
    resources: Resources,
    shareUrl : String,
    rect: Rect?,
    type : GiftType
) {
    // If response was null, the URL is empty and the body ends with just the line break.
    var shareBody = resources.getString(R.string.digital_gift_share_message, type.title) + "\n"

    shareBody = "$shareBody$shareUrl"

    // Without bounds there is no region to capture, so only the text is shared.
    if (rect == null) {
        ShareContentUtils.shareText(
            context = context,
            text = shareBody,
            shareTitle = resources.getString(R.string.share_content)
        )
        return
    }
    // If the context has no activity, or the content view is missing, nothing is shared.
    val activity = context.getActivity() ?: return
    val rootView = activity.window.decorView.findViewById<View>(android.R.id.content) ?: return
    // Uses the bounds recorded by onCardPositioned, with the activity's content view as the root
    // view.
    ShareContentUtils.shareComposableView(
        activity = activity,
        bounds = rect,
        rootView = rootView,
        shareTitle = resources.getString(R.string.share_content),
        text = shareBody
    )
}
