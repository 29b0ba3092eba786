/*
 * Shows the result screen after a gift credit is created and lets the user send it by SMS or share
 * it. GeneralDigitalGiftSuccess renders the response fields, and its SMS callback asks the view
 * model to send the gift. When the collected state reports success, the screen hides the SMS
 * option and opens a dialog to share or close, then clears the view model. The card's on-screen
 * rectangle is kept in shared state, so sharing can capture that area of the screen, or share
 * plain text if no rectangle was recorded.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcredit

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
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.feature.digitalgift.core.presentation.screens.components.GeneralDigitalGiftSuccess
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.CreateDigitalGiftCreditSuccessScreenViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.R
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun CreateDigitalGiftCreditSuccessScreen(
    viewModel: CreateDigitalGiftCreditSuccessScreenViewModel = hiltViewModel(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    response: GiftCardResponseModel?,
    contactCache: ContactCache?,
    defaultImageUrl: String?,
    onBack: () -> Unit,
    amount: String,
) {

    val context = LocalContext.current
    val resources = LocalResources.current
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the hidden flag across activity recreation, so the SMS option stays
    // hidden after a successful send; bounds uses plain remember and is null again until the card
    // reports its position.
    val isVisible = rememberSaveable { mutableStateOf(true) }
    val bounds = remember { mutableStateOf<Rect?>(null) }
    val screenState = viewModel.state.collectAsState().value

    // Keyed on the state value, so the effect runs again only when a different state is emitted.
    LaunchedEffect(screenState) {
        if (screenState.isSuccess) {
            isVisible.value = false

            showYesOrNoMessageDialog(
                subtitle = resources.getString(R.string.digital_gift_sent_success_message),
                title = null,
                subtitleImage = R.drawable.ic_green_done,
                yesButtonTitle = resources.getString(R.string.share_content),
                noButtonTitle = resources.getString(R.string.close),
                onYesClick = {
                    showShareCreditDialog(
                        context = context,
                        resources = resources,
                        activationUrl = response?.activationUrl ?: "",
                        bounds = bounds.value,
                        type = giftType,
                    )
                },
                onNoClick = {
                    coroutineScope.launch {
                        // The launch uses the composition's scope, so if the screen leaves
                        // composition within these 500 ms, the coroutine is cancelled and onBack
                        // is not called.
                        delay(500.milliseconds)
                        onBack()
                    }
                },
            )
            // Runs right after the dialog is requested, without waiting for the user's choice.
            viewModel.clear()
        }
    }

    GeneralDigitalGiftSuccess(
        giftType = giftType,
        activationCode = response?.text ?: "",
        giftTitle = "",
        giftDescription = null,
        price = response?.amount ?: 0L,
        amount = response?.walletAmount,
        recipientName = amount,
        senderName = contactCache?.name,
        cardNumber = response?.receiverMobileNumber,
        cardCode = response?.receiverProfileImage,
        cardTitle = response?.activationUrl,
        cardSubtitle = response?.expiryDateTime,
        onSendViaSms = {
            if (response != null) {
                // Nothing is sent when the create response is null.
                viewModel.sendGiftCredit(response.voucher, response.receiverUserId, response.rowVersion)
            }
        },
        onDismiss = { onBack() },
        onCardPositioned = setBounds@ {
            // onYesClick reads bounds.value only when clicked, so the share uses the card's most
            // recently reported rectangle.
            bounds.value = it
        },
        isLoading = screenState.isLoading,
        canSendViaSms = isVisible.value
    )
}

/**
 * Builds the share text and either shares a capture of the given screen rectangle with that text,
 * or, when no rectangle is known, shares the text alone.
 */
private fun showShareCreditDialog(
    context: Context,
    resources: Resources,
    activationUrl: String,
    bounds: Rect?,
    type: GetDigitalGiftItemsResponse.GiftType,
) {
    val appName = resources.getString(R.string.share_content)
    val giftText = resources.getString(R.string.digital_gift_share_message, type.title)
    // With a null response the URL is empty, so the text ends in a bare newline.
    val shareText = "$giftText\n$activationUrl"
    if (bounds != null) {
        // If no activity or content view is found, the function returns without sharing anything
        // and does not fall back to text.
        val activity = context.getActivity() ?: return
        val view = activity.window.decorView.findViewById<View>(android.R.id.content) ?: return
        ShareContentUtils.shareComposableView(
            activity = activity,
            bounds = bounds,
            rootView = view,
            shareTitle = appName,
            text = shareText,
        )
    } else {
        // Used when the card never reported its position before the share was requested.
        ShareContentUtils.shareText(context, shareText, appName)
    }
}
