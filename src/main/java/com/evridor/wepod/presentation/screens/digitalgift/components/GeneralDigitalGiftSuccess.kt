/*
 * Builds a success screen for a digital gift: a timed banner with price and wallet balance, an
 * optional activation link with a copy icon, the gift card preview, a hint text and the action
 * buttons. GeneralDigitalGiftSuccess is the public entry point. It lays these sections out top to
 * bottom in a scrolling column and passes its parameters down to each one. The banner drives its
 * own progress bar through loadProgress, a coroutine that raises a saved float until it passes
 * SUCCESS_PROGRESS and the banner animates away. The buttons only call the caller's callbacks, and
 * the sending state comes back in through isSending.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import button.PrimaryActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ClipboardUtil
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.presentation.theme.ThemeColors

// Reports progress from 0.01 up to 1.05 in steps of 0.01, one step every 25 ms, unless already finished.
private suspend fun loadProgress(finished: Boolean, callback: (Float) -> Unit) {
    // With 105 steps of 25 ms the run takes a little over 2.6 s; the last five values, 1.01 to
    // 1.05, are past SUCCESS_PROGRESS, so the banner is already hidden while they are reported.
    for (index in 1..105) {
        // finished is a plain value read as passed, so this check only matters when it is true at
        // the call, in which case no value is reported at all.
        if (finished) {
            break
        }
        // An Int divided by a Float gives a Float, e.g. 37 / 100f = 0.37f; index 100 yields
        // exactly 1.0f.
        callback(index / 100f)
        // Suspends without blocking the thread; cancelling the calling scope ends the loop here.
        delay(25L)
    }
}

/**
 * Shows the activation link with a copy icon, or nothing at all when the link is null.
 */
@Composable
private fun ActivationSection(
    modifier: Modifier,
    activationLink: String?,
    context: Context
) {
    // The null check also smart-casts activationLink to String for the Text and the copy call
    // below.
    if (activationLink != null) Column(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.digital_gift_activation_link),
            style = MaterialTheme.typography.labelMedium,
            color = ThemeColors.contentColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Start,
        )

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the icon copies the full link, while the text beside it is limited to one
            // line and may not show all of it.
            Icon(
                painter = painterResource(R.drawable.ic_content_copy_black_24dp),
                contentDescription = null,
                tint = ThemeColors.contentColor(MaterialTheme.colorScheme),
                modifier = Modifier
                    .size(24.dp, 24.dp)
                    .clickable { copyToClipboard(context, activationLink) },
            )

            // weight(1f) gives the link all width left after the icon; background and border come
            // before the inner padding, so the drawn box also surrounds that padding.
            Text(
                text = activationLink,
                style = MaterialTheme.typography.titleMedium,
                color = ThemeColors.contentColor(MaterialTheme.colorScheme),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .background(
                        ThemeColors.containerColor(MaterialTheme.colorScheme),
                        CornerShapes.create(8.dp),
                    )
                    .border(
                        0.5.dp,
                        ThemeColors.borderColor(MaterialTheme.colorScheme),
                        CornerShapes.create(8.dp)
                    )
                    .padding(horizontal = 8.dp)
                    .padding(top = 7.dp, bottom = 4.dp),
                textAlign = TextAlign.End,
                maxLines = 1
            )
        }
    }
}

/**
 * Runs from a click handler, outside composition, so the confirmation message is read through
 * context.resources instead of stringResource; the value and that message go to
 * ClipboardUtil.copy.
 */
private fun copyToClipboard(context: Context, value: String) {
    ClipboardUtil.copy(
        value,
        "",
        context,
        context.resources.getString(R.string.copied)
    )
}

/**
 * Shows one button, or two side by side when SMS sending is enabled; each has weight 1f, so two
 * buttons split the row evenly.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    isSending: Boolean,
    onSendClick: () -> Unit,
    onCloseClick: () -> Unit,
    isSendViaSmsEnabled: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This button always calls onCloseClick; only its label changes, to the send-later text
        // when SMS sending is enabled.
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 50.dp),
            text = if (isSendViaSmsEnabled) {
                stringResource(R.string.send_later)
            } else {
                stringResource(R.string.close)
            },
            textStyle = MaterialTheme.typography.titleMedium,
            onClick = onCloseClick,
            enabled = !isSending
        )

        if (isSendViaSmsEnabled) {
            Spacer(modifier = Modifier.width(8.dp))
            // Both buttons are disabled while isSending is true, and this one shows a wait label
            // in place of its send label during that time.
            PrimaryActionButton(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 50.dp),
                text = if (isSending) {
                    stringResource(R.string.please_wait)
                } else {
                    stringResource(R.string.send_via_sms)
                },
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onSendClick,
                enabled = !isSending
            )
        }
    }
}

@Composable
fun GeneralDigitalGiftSuccess(
    isDarkTheme: Boolean = isAppDarkTheme(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    cardText: String,
    cardDesignLink: String,
    cardBackground: String?,
    giftPrice: Long,
    walletBalance: Long,
    giftTitle: String?,
    giftSubTitle: String?,
    giftGreeting: String?,
    activationLink: String?,
    expirationDate: String?,
    isSending: Boolean,
    onSendClick: () -> Unit,
    onCancelClick: () -> Unit,
    onGiftCardBoundsChange: (Rect) -> Unit,
    isSendViaSmsEnabled: Boolean
) {
    // Read once during composition and handed to ActivationSection for its copy action.
    val context = LocalContext.current

    ScreenScaffold(
        topBar = {},
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // The banner gets price and balance as non-null Longs here, so both of its amount
                // rows appear.
                SuccessInfoPopUp(
                    modifier = Modifier
                        .fillMaxWidth(),
                    walletAmount = walletBalance,
                    price = giftPrice
                )

                ActivationSection(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    activationLink = activationLink,
                    context = context
                )

                // The expiration date is formatted before it reaches the card, and the caller's
                // bounds callback is passed on as giftCardBonds.
                GiftCardDesign(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth()
                        .background(
                            ThemeColors.containerColor(MaterialTheme.colorScheme),
                            CornerShapes.create(14.dp),
                        ),
                    titleValue = giftTitle,
                    subtitleValue = giftSubTitle,
                    greetingValue = giftGreeting,
                    priceValue = giftPrice,
                    cardText = cardText,
                    cardDesignUrl = cardDesignLink,
                    background = cardBackground,
                    expirationDate = DateFormatter.format(expirationDate),
                    showDesignURL = true,
                    showRetryLoadImage = false,
                    giftCardBonds = onGiftCardBoundsChange
                )

                Text(
                    text = stringResource(R.string.digital_gift_send_hint),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    color = ThemeColors.secondaryTextColor(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.weight(1f))

                ButtonSection(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    isSending = isSending,
                    onSendClick = onSendClick,
                    onCloseClick = onCancelClick,
                    isSendViaSmsEnabled = isSendViaSmsEnabled
                )
            }
        }
    )
}

/**
 * Banner that appears on entry, fills its progress bar over about 2.5 s and then animates out; a
 * tap hides it sooner.
 */
@Composable
private fun SuccessInfoPopUp(
    modifier: Modifier,
    walletAmount: Long?,
    price: Long?,
) {
    // Setting visible to true hides the banner; rememberSaveable keeps this flag and progress
    // across configuration changes.
    var visible by rememberSaveable { mutableStateOf(false) }
    var progress by rememberSaveable { mutableFloatStateOf(0.0f) }
    // The scope is tied to SuccessInfoPopUp, so the progress loop is cancelled when this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    onCreate {
        coroutineScope.launch {
            // visible is read once at launch; if it is already true the loop ends at once,
            // otherwise each step writes into progress, which recomposes the banner.
            loadProgress(visible) {
                progress = it
            }
        }
    }

    // Shown until the progress completes or the user taps it away.
    AnimatedVisibility(
        visible = progress < SUCCESS_PROGRESS && !visible
    ) {
        // The whole banner is clickable; a tap sets visible to true, which makes the
        // AnimatedVisibility condition false.
        Column(
            modifier = modifier
                .background(ThemeColors.containerColor(MaterialTheme.colorScheme))
                .clickable { visible = true }
                .padding(top = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.gift_success_msg),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = ThemeColors.successColor(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleLarge,
                )

                Icon(
                    painter = painterResource(R.drawable.ic_success_solid),
                    contentDescription = null,
                    tint = ThemeColors.successColor(MaterialTheme.colorScheme),
                    modifier = Modifier.size(24.dp),
                )
            }

            // Each amount row appears only when its value is non-null.
            if (price != null) {
                CallStatusRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = stringResource(R.string.gift_success_price),
                    value = price,
                    textStyle = MaterialTheme.typography.titleLarge,
                    textColor = ThemeColors.secondaryTextColor(MaterialTheme.colorScheme),
                    valueColor = ThemeColors.secondaryTextColor(MaterialTheme.colorScheme),
                )
            }

            if (walletAmount != null) {
                CallStatusRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = stringResource(R.string.gift_success_wallet),
                    value = walletAmount,
                    textStyle = MaterialTheme.typography.titleLarge,
                    textColor = ThemeColors.secondaryTextColor(MaterialTheme.colorScheme),
                    valueColor = ThemeColors.secondaryTextColor(MaterialTheme.colorScheme),
                )
            }

            // Progress is given as a lambda, so the bar reads the current state when it draws each
            // 25 ms update.
            LinearProgressIndicator(
                progress = { progress },
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(4.dp),
                color = ThemeColors.progressColor(MaterialTheme.colorScheme),
                trackColor = ThemeColors.progressTrackColor(MaterialTheme.colorScheme),
                strokeCap = StrokeCap.Butt,
            )
        }
    }
}

/**
 * The banner hides once progress reaches this value, which loadProgress hits at its 100th step,
 * about 2.5 s after start.
 */
private val SUCCESS_PROGRESS = 1.0f
