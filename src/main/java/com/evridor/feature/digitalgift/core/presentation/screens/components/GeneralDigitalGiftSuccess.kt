package com.evridor.feature.digitalgift.core.presentation.screens.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fetch.ScreenTags
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianTwoDigitDateWithoutDay
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.wepod.R

/**
 * The gift's success page: a summary (price and amount rows), the activation link with a copy
 * icon (left out when null), the card preview, a hint, and the send-via-SMS / close buttons. The
 * readable form of GeneralDigitalGiftSuccessKt.java (the compiled form, kept out), same
 * parameters; the card preview gets them as that form hands them on.
 */
@Composable
fun GeneralDigitalGiftSuccess(
    isDarkTheme: Boolean = isAppDarkTheme(),
    giftType: GetDigitalGiftItemsResponse.GiftType,
    giftTitle: String,
    activationCode: String,
    giftDescription: String?,
    price: Long,
    amount: Long?,
    recipientName: String?,
    senderName: String?,
    cardNumber: String?,
    cardCode: String?,
    cardTitle: String?,
    cardSubtitle: String?,
    isLoading: Boolean,
    onSendViaSms: () -> Unit,
    onDismiss: () -> Unit,
    onCardPositioned: (Rect) -> Unit,
    canSendViaSms: Boolean,
) {
    val context = LocalContext.current
    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.digital_gift), helpTarget = ScreenTags.GeneralDigitalGiftSuccess.tag) }
    ) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            SuccessInfo(Modifier.fillMaxWidth(), amount, recipientName, price)
            if (cardTitle != null) {
                ActivationSection(Modifier.padding(top = 24.dp).padding(horizontal = 16.dp).fillMaxWidth(), cardTitle, context)
            }
            DigitalGiftCardPreviewWidget(
                isDark = isDarkTheme,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp)
                    .background(MaterialTheme.colorScheme.getBackgroundLight(), RoundedCornerShape(14.dp)),
                name = senderName,
                cellphone = cardNumber,
                profileImage = cardCode,
                amount = price,
                receiverName = giftTitle,
                description = activationCode,
                nameOverride = giftDescription,
                fallbackName = getPersianTwoDigitDateWithoutDay(cardSubtitle),
                highlighted = true,
                onBoundsChanged = onCardPositioned
            )
            Text(
                text = stringResource(R.string.digital_gift_send_hint),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.weight(1f))
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                ButtonOutline(
                    modifier = Modifier.weight(1f).height(50.dp),
                    text = stringResource(if (canSendViaSms) R.string.send_later else R.string.close),
                    enabled = !isLoading,
                    onClick = onDismiss
                )
                if (canSendViaSms) {
                    ButtonSimple(
                        modifier = Modifier.weight(2f).height(50.dp),
                        text = stringResource(if (isLoading) R.string.please_wait else R.string.send_via_sms),
                        enabled = !isLoading,
                        onClick = onSendViaSms
                    )
                }
            }
        }
    }
}

@Composable
private fun SuccessInfo(modifier: Modifier, amount: Long?, amountTitle: String?, price: Long?) {
    Column(modifier = modifier.background(MaterialTheme.colorScheme.getBackgroundLight()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.ic_success_solid), contentDescription = null,
                modifier = Modifier.size(24.dp), tint = MaterialTheme.colorScheme.getPrimaryButtonBackground()
            )
            Text(
                text = stringResource(R.string.gift_success_msg), modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.getPrimaryText()
            )
        }
        if (price != null) InfoRow(stringResource(R.string.gift_success_price), price)
        if (amount != null) InfoRow(amountTitle.orEmpty(), amount)
    }
}

@Composable
private fun InfoRow(title: String, value: Long) {
    val (number, unit) = value.formatCurrency()
    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = title, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getSecondaryText())
        Text(text = "$number $unit", style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.getPrimaryText())
    }
}

@Composable
private fun ActivationSection(modifier: Modifier, activationLink: String, context: Context) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.digital_gift_activation_link),
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getSecondaryText()
        )
        Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(R.drawable.ic_content_copy_black_24dp), contentDescription = null,
                modifier = Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)).clickable {
                    ClipBoardUtils.copyStringToClipBoard(activationLink, "", context, context.getString(R.string.copied))
                },
                tint = MaterialTheme.colorScheme.getSecondaryText()
            )
            Text(
                text = activationLink, modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.getPrimaryText()
            )
        }
    }
}
