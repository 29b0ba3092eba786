/*
 * Shows the result screen after a gift credit is created and, once the view model reports success,
 * opens a dialog that either shares the gift's activation link or closes and navigates back. The
 * success component is fed from the gift card, with fallbacks for missing fields. Its submit
 * action passes voucher data to the view model, whose state this screen collects. A Rect reported
 * by the component is kept so that sharing can use that view area; when no Rect is known, plain
 * text is shared.
 */
package com.evridor.wepod.presentation.screens.digitalgift.create.giftcredit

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
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.screens.digitalgift.components.GeneralDigitalGiftSuccess as generalDigitalGiftSuccess
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftCreditSuccessScreenViewModel
import com.evridor.wepod.presentation.util.getActivity
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CreateDigitalGiftCreditSuccessScreen(
    viewModel: CreateDigitalGiftCreditSuccessScreenViewModel = hiltViewModel(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    giftCard: GiftCardResponseModel?,
    contact: ContactCache?,
    imageUrl: String?,
    onBack: () -> Unit
) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Saveable, so it survives recreation; it starts true and turns false on the first success,
    // which hides the success component through isVisible.
    val isFirstSuccessCallback = rememberSaveable {
        mutableStateOf(true)
    }
    // Plain remember, so it is lost on recreation; sharing then falls back to the text-only path.
    val sharedRect = remember { mutableStateOf<Rect?>(null) }
    val uiState = viewModel.state.collectAsState()
    // Keyed on the state value, so the effect restarts whenever a new state is emitted.
    LaunchedEffect(uiState.value) {
        uiState.value.apply {
            if (isSuccess) {
                isFirstSuccessCallback.value = false
                showAlertDialogWithDefaults(
                    title = context.getString(StringRes.digital_gift_sent_success_message),
                    iconId = DrawableRes.ic_green_done,
                    cancelTextButton = context.getString(StringRes.share_content),
                    successTextButton = context.getString(StringRes.close),
                    onCancelButtonClickListener = {
                        val activationUrl = giftCard?.activationUrl ?: ""
                        shareActivationLink(
                            context,
                            activationUrl,
                            sharedRect.value,
                            giftType
                        )
                    },
                    onDialogDismissed = {
                        scope.launch {
                            // Wait briefly before navigating back.
                            delay(500)
                            // Runs 500 ms after dismissal in the composition's scope, which is
                            // cancelled if the screen leaves composition first.
                            onBack()
                        }
                    }
                )
                // Called after the dialog is requested; the effect restarts on the next state, so
                // the dialog is not shown again only if that state no longer has isSuccess set.
                viewModel.resetState()
            }
        }
    }
    // The image URL falls back from the gift card's URL to the imageUrl argument, then to an empty
    // string; missing amounts become 0L.
    generalDigitalGiftSuccess(
        type = giftType,
        message = giftCard?.text ?: "",
        imageUrl = giftCard?.imageUrl ?: imageUrl ?: "",
        expirationTimeUTC = null,
        creditPrice = giftCard?.amount ?: 0L,
        purchasedPrice = giftCard?.walletAmount ?: 0L,
        receiverName = contact?.name,
        receiverMobileNumber = giftCard?.receiverMobileNumber,
        receiverImageUrl = giftCard?.receiverProfileImage,
        activationUrl = giftCard?.activationUrl,
        invitationDate = giftCard?.expiryDateTime,
        isLoading = uiState.value.isLoading,
        onSubmit = {
            giftCard?.apply {
                // Runs only when giftCard is non-null; otherwise submit does nothing.
                viewModel.setVoucherData(voucher, receiverUserId, rowVersion)
            }
        },
        onCheckout = onBack,
        shareComposableCallback = { rect ->
            sharedRect.value = rect
        },
        isVisible = isFirstSuccessCallback.value
    )
}

/**
 * Builds the message from the gift type's title plus a newline and the URL, which is empty when
 * giftCard was null.
 */
private fun shareActivationLink(
    context: Context,
    activationUrl: String,
    rect: Rect?,
    type: GetDigitalGiftItemsResponse.GiftType
) {

    val title = context.getString(StringRes.share_content)
    val content = context.getString(
        StringRes.digital_gift_share_message,
        type.title
    ) + "\n" + activationUrl

    // Without a captured Rect, the text goes through a chooser carrying the share title.
    if (rect == null) {
        ShareContentUtils.shareText(
            context = context,
            content = content,
            chooserTitle = title
        )
    } else {
        // If no activity can be found from the context, nothing is shared.
        context.getActivity()?.apply {
            ShareContentUtils.shareComposableView(
                activity = this,
                rect = rect,
                contentView = window.decorView.findViewById<View>(android.R.id.content),
                title = title,
                content = content
            )
        }
    }
}
