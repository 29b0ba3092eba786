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
import com.evridor.core.common.util.ShareContentUtils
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
    // Kept with rememberSaveable, so once a success has hidden the content it stays hidden after
    // the activity is recreated.
    val isVisible = rememberSaveable { mutableStateOf(true) }
    // Stays null until GeneralDigitalGiftSuccess reports bounds through setBounds. While null,
    // sharing sends text only.
    val bounds = remember { mutableStateOf<Rect?>(null) }
    val screenState = viewModel.state.collectAsState().value

    // Runs again whenever the collected state changes. On success it hides the gift content, shows
    // the result dialog, then calls viewModel.clear().
    LaunchedEffect(screenState) {
        if (screenState.isSuccess) {
            isVisible.value = false

            showYesOrNoMessageDialog(
                text = resources.getString(R.string.digital_gift_sent_success_message),
                noBtnText = null,
                titleIconRes = R.drawable.ic_green_done,
                yesButtonNeutral = resources.getString(R.string.share_content),
                closeButtonText = resources.getString(R.string.close),
                onYesButtonNeutralClicked = {
                    showShareCreditDialog(
                        context = context,
                        resources = resources,
                        activationUrl = response?.activationUrl ?: "",
                        bounds = bounds.value,
                        type = giftType,
                    )
                },
                onCloseButtonClicked = {
                    coroutineScope.launch {
                        // This coroutine belongs to the composition's scope, so it is cancelled
                        // and onBack never runs if the screen leaves composition within these 500
                        // ms.
                        delay(500.milliseconds)
                        onBack()
                    }
                },
            )
            viewModel.clear()
        }
    }

    // Without a response, the image falls back to defaultImageUrl and then to an empty string, and
    // the amount shows 0.
    GeneralDigitalGiftSuccess(
        type = giftType,
        text = response?.text ?: "",
        url = response?.imageUrl ?: defaultImageUrl ?: "",
        title = null,
        amount = response?.amount ?: 0L,
        walletAmount = response?.walletAmount,
        amountText = amount,
        name = contactCache?.name,
        receiverMobileNumber = response?.receiverMobileNumber,
        receiverProfileImage = response?.receiverProfileImage,
        activationUrl = response?.activationUrl,
        expiredDate = response?.expiryDateTime,
        onPurchaseClicked = {
            if (response != null) {
                // With no response there is no voucher to send, so the tap does nothing.
                viewModel.sendGiftCredit(response.voucher, response.receiverUserId, response.rowVersion)
            }
        },
        onBackClicked = { onBack() },
        setBounds = setBounds@ {
            bounds.value = it
        },
        isLoading = screenState.isLoading,
        isVisible = isVisible.value
    )
}

private fun showShareCreditDialog(
    context: Context,
    resources: Resources,
    activationUrl: String,
    bounds: Rect?,
    type: GetDigitalGiftItemsResponse.GiftType,
) {
    // The share_content string doubles as the share subject.
    val appName = resources.getString(R.string.share_content)
    val giftText = resources.getString(R.string.digital_gift_share_message, type.title)
    // When activationUrl is empty, the text ends with an empty second line.
    val shareText = "$giftText\n$activationUrl"
    if (bounds != null) {
        // Without an activity, nothing is shared and there is no text fallback.
        val activity = context.getActivity() ?: return
        val view = activity.window.decorView.findViewById<View>(android.R.id.content)
        ShareContentUtils.shareComposableView(
            context = activity,
            bounds = bounds,
            root = view,
            extraSubject = appName,
            extraText = shareText,
        )
    } else {
        ShareContentUtils.shareText(context, shareText, appName)
    }
}
