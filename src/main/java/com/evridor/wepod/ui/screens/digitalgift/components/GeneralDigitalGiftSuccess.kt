/*
 * Builds the screen shown after a digital gift is bought: a timed success banner with price and
 * wallet amounts, an optional copyable activation link, a preview of the gift card, a hint text
 * and a row of action buttons. GeneralDigitalGiftSuccess keeps no state for its caller. All data
 * comes in as parameters, user actions leave through the send, cancel and card-bounds callbacks,
 * and sendCallStatus only sets button labels and enabled flags. The banner holds the only local
 * state, a hide flag and a progress value. loadProgress advances that value in a coroutine until
 * the banner collapses on its own. The preview renders the screen from a mock JSON asset.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.DateFormatUtil
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.progressColor
import com.evridor.wepod.ui.theme.progressTrack
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lays out the sections top to bottom in one vertically scrolling column, so long content pushes
 * the buttons down instead of clipping them. The card preview is always in edit mode and never
 * loading, and dateTime goes through DateFormatUtil.formatDate before the preview gets it.
 */
@Composable
fun GeneralDigitalGiftSuccess(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    cardText: String,
    cardDesignLink: String,
    cardNumber: String?,
    price: Long,
    wallet: Long,
    recipientName: String?,
    recipientPhone: String?,
    description: String?,
    activationLink: String?,
    dateTime: String?,
    sendCallStatus: CallStatus,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit,
    onGiftCardBoundsChange: (Rect) -> Unit,
    showSend: Boolean,
) {
    // Read here because the copy click handler in ActivationSection runs outside composition and
    // needs a Context both to read the confirmation string and to reach the clipboard.
    val context = LocalContext.current
    Scaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // Comes first so the timed banner sits at the very top. It removes itself after about
            // 2.5 seconds (100 steps of 25 ms) or on a tap, and the sections below then move up.
            SuccessInfoPopUp(
                modifier = Modifier.fillMaxWidth(),
                wallet=wallet,
                price=price
                )

            // Draws nothing when activationLink is null, so the card preview then follows the
            // banner directly.
            ActivationSection(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                activationLink = activationLink,
                context = context
            )


            // The same price value feeds both the banner and this preview, and cardText becomes
            // the card type label.
            DigitalGiftCardPreviewContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.cardBackground,
                        RoundedCornerShape(14.dp)
                    ),
                recipientName = recipientName,
                recipientPhone = recipientPhone,
                description = description,
                productPrice = price,
                cardType = cardText,
                cardDesignLink = cardDesignLink ?: "",
                cardNumber = cardNumber,
                dateTime = DateFormatUtil.formatDate(dateTime),
                onGiftCardBoundsChange = onGiftCardBoundsChange,
                isEditMode = true,
                isLoading = false,
                isDarkTheme = isDarkTheme,
            )

            // The gift type title fills both placeholders of the send hint, and a null title
            // becomes an empty string in both places.
            Text(
                text = stringResource(
                    StringRes.digital_gift_send_hint,
                    giftType.title.orEmpty(),
                    giftType.title.orEmpty()
                ),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                color = MaterialTheme.colors.textSecondary,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.body2
            )


            Spacer(modifier = Modifier.weight(1f))

            // While sendCallStatus is LOADING both buttons are disabled, so no second send or
            // cancel can start before the running call leaves that state.
            ButtonSection(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                status = sendCallStatus,
                onSendClick = onSendClick,
                onCancelClick = onCancelClick,
                showSend = showSend
            )
        }
    }
}

/**
 * Shows a copy icon next to a single-line box holding the link, and only when the link is
 * non-null.
 */
@Composable
private fun ActivationSection(modifier: Modifier, activationLink: String?,context: Context) {
    if (activationLink != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringRes.digital_gift_activation_link),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption
            )
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The click lambda is not a composable scope, so the confirmation text is read
                // through context.resources instead of stringResource. ClipboardHelper then gets
                // the link, that message and an empty label.
                Icon(
                    painter = painterResource(DrawableRes.ic_content_copy_black_24dp),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp, 24.dp)
                        .clickable(onClick = {
                            val message: String =
                                context.resources.getString(StringRes.copied)
                            ClipboardHelper.copyToClipboard(
                                text = activationLink,
                                label = "",
                                context = context,
                                message = message
                            )
                        }),
                    tint = MaterialTheme.colors.textPrimary
                )

                // weight(1f) gives the link all the width left after the icon and its 8 dp gap.
                // Background and border come before the inner padding, so the text sits inside the
                // bordered box. With maxLines 1, a long link stays on one end-aligned line.
                Text(
                    text = activationLink,
                    modifier = Modifier
                        .padding(start=8.dp)
                        .weight(1f)
                        .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp))
                        .border(0.5.dp,MaterialTheme.colors.borderColor,RoundedCornerShape(8.dp))
                        .padding(horizontal = 8.dp)
                        .padding(top = 7.dp, bottom = 4.dp),
                    color = MaterialTheme.colors.textPrimary,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
            }
        }
    }
}

/**
 * Renders one or two equal-width buttons. With showSend true, the outline button carries the
 * send_later label beside the send button. With showSend false, only the outline button remains,
 * labelled close, and its weight lets it span the whole row.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    status: CallStatus,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit,
    showSend: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The callback stays attached during LOADING, but enabled false blocks the click. widthIn
        // min 50 dp keeps the button from shrinking below that width.
        ButtonOutline(
            modifier = Modifier
                .weight(1f)
                .widthIn(min = 50.dp),
            onClick = onCancelClick,
            text = if (showSend) stringResource(StringRes.send_later) else stringResource(StringRes.close),
            enabled = status != CallStatus.LOADING,
            textStyle = MaterialTheme.typography.h5
        )
        if (showSend) {
            // The 8 dp gap exists only when there are two buttons, so the single close button is
            // not shifted.
            Spacer(modifier = Modifier.width(8.dp))
            // The label switches to please_wait while the call is LOADING and uses send_via_sms
            // for every other status.
            ButtonSimple(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 50.dp),
                onClick = onSendClick,
                text = if (status == CallStatus.LOADING) stringResource(StringRes.please_wait) else stringResource(
                    StringRes.send_via_sms
                ),
                enabled = status != CallStatus.LOADING,
                textStyle = MaterialTheme.typography.h3
            )
        }
    }
}

/**
 * Renders the screen in light theme with a gift type read from a bundled mock JSON asset and fixed
 * sample values.
 */
@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the response type so Gson can build a
    // GetDigitalGiftItemsResponse. The cast and the giftTypes!![0] below need the asset to parse
    // and to hold at least one gift type, or the preview throws.
    val mockData = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_gift_type_list_mock.json") },
        object : TypeToken<GetDigitalGiftItemsResponse>() {}.type
    ) as GetDigitalGiftItemsResponse

    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.cardBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // sendCallStatus NOTHING with showSend true shows both buttons enabled, with the
            // send_via_sms label on the send button.
            GeneralDigitalGiftSuccess(
                isDarkTheme = false,
                giftType = mockData.giftTypes!![0],
                cardText = "تست کارت",
                cardDesignLink = "",
                cardNumber = "312214124214",
                price = 1000000,
                wallet = 5000000,
                recipientName = "کاربر نمونه",
                recipientPhone = "0912345678",
                description = "",
                activationLink ="www.google.com",
                dateTime = "2024-12-20T00:00:00",
                sendCallStatus = CallStatus.NOTHING,
                onSendClick = {},
                onCancelClick = {},
                onGiftCardBoundsChange = {},
                showSend = true
            )
        }
    }
}

/**
 * Shows a success banner with price and wallet rows and a progress bar that fills over about 2.5
 * seconds, after which the banner collapses. A tap anywhere on the banner collapses it at once. A
 * null amount leaves out its row.
 */
@Composable
private fun SuccessInfoPopUp(modifier: Modifier,wallet:Long?,price:Long?){

    // The hide flag and progress are saveable, so they survive configuration changes together with
    // the screen. The launch flag is not, so the animation starts again after a restore.
    var onCreate = remember { mutableStateOf(true) }
    // Only ever set to true, by a tap on the banner. Once hidden, the banner stays hidden,
    // including after a restore.
    var hide = rememberSaveable { mutableStateOf(false) }
    // Takes values from 0 up to 1.05 as written by loadProgress. The banner is visible only while
    // the value is below 1.
    var currentProgress = rememberSaveable { mutableFloatStateOf(0f) }
    // This scope belongs to the composable, not to the LaunchedEffect. The effect restarts when
    // onCreate flips to false, and a job launched as a child of the effect would be cancelled at
    // that moment, stopping the bar after its first step.
    val scope = rememberCoroutineScope()

    // Trigger progress loading when the component is first composed
    LaunchedEffect(onCreate.value) {
        // True only on the first run of the effect. The rerun caused by setting the flag to false
        // below does nothing.
        if (onCreate.value) {
            // Start progress animation
            scope.launch {
                // The hidden-or-finished check is evaluated once here and passed as a plain
                // Boolean, so a later tap does not stop the loop. The tap hides the banner through
                // the visibility condition while progress keeps advancing. After a restore with
                // progress at 0.4 and no tap, the loop starts again from 0.01.
                loadProgress(hide.value || currentProgress.floatValue >= 1f) { currentProgress.floatValue = it }
            }
            // The flag is not saveable, so after state restore the animation is launched again
            // unless the popup was already hidden or finished.
            onCreate.value = false
        }
    }

    // Handle visibility with AnimatedVisibility
    AnimatedVisibility(visible = currentProgress.floatValue < 1f && !hide.value) {
        // background comes before clickable and padding, so the whole tinted area, including the
        // top padding, takes the tap.
        Column(
            modifier = modifier
                .background(MaterialTheme.colors.cardBackground)
                .clickable { hide.value = true }
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header Row
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight and end padding leave room for the 24 dp icon, and a long message is
                // cut to one line with an ellipsis.
                Text(
                    text = stringResource(StringRes.gift_success_msg),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = MaterialTheme.colors.titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h4
                )
                Icon(
                    painter = painterResource(DrawableRes.ic_success_solid),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colors.titleColor
                )
            }
            // Price Details
            if (price != null) {
                // The raw Long amount is handed over as is, and TitleAndAmountDashedLine does any
                // formatting of it.
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    title = stringResource(StringRes.gift_success_price),
                    amount = price,
                    textStyle = MaterialTheme.typography.h4,
                    textColor = MaterialTheme.colors.textSecondary,
                    dashColor = MaterialTheme.colors.textSecondary
                )
            }
            // The wallet row uses an 8 dp top gap instead of 16 dp because it follows the price
            // row.
            if (wallet != null) {
                TitleAndAmountDashedLine(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    title = stringResource(StringRes.gift_success_wallet),
                    amount = wallet,
                    textStyle = MaterialTheme.typography.h4,
                    textColor = MaterialTheme.colors.textSecondary,
                    dashColor = MaterialTheme.colors.textSecondary
                )
            }

            // Progress Bar
            LinearProgressIndicator(
                progress = currentProgress.floatValue,
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(4.dp),
                color = MaterialTheme.colors.progressColor,
                backgroundColor = MaterialTheme.colors.progressTrack,
                strokeCap = StrokeCap.Butt
            )
        }
    }



}




/**
 * Moves the banner's progress through 105 steps of 25 ms each, reporting i / 100 at every step.
 * That gives 0.01, 0.02 and so on up to 1.00 at step 100, about 2.5 s in. Steps 101 to 105 report
 * 1.01 to 1.05, about 2.6 s in all, while the banner is already collapsing. When isHidden is true,
 * it returns before the first report and leaves the progress as it was.
 */
private suspend fun loadProgress(isHidden: Boolean, onProgress: (Float) -> Unit) {
    for (i in 1..105) {
        // Exit the loop if the object is hidden
        if (isHidden) {
            // isHidden never changes inside the loop, so this break can only happen on the first
            // pass.
            break
        }
        // Update progress
        onProgress(i.toFloat() / 100)
        // delay is a suspension point, so cancelling the calling coroutine ends the loop here.
        delay(25)
    }
}
