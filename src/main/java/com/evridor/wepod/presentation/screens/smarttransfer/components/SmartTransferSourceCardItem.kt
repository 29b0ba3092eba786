/*
 * Renders one payment-source card row for the smart transfer screen, and a shimmer placeholder
 * with the same outer shape for loading states. The row composes, in this order, an optional
 * overflow icon that leads to a delete confirmation, an optional status chip, a weighted text
 * column with the title and a dash-separated card number, and a 40dp circular logo. Two private
 * helpers turn the integer operationType into the chip's color and label. A null label means the
 * chip is not drawn. A preview shows four row variants and the shimmer.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.separate
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import com.evridor.wepod.presentation.components.image.CircleImageLoaderWithStroke as circleImageLoaderWithStroke
import com.evridor.wepod.presentation.components.progressbar.rememberShimmerBrush
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.background
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardBorder
import com.evridor.wepod.presentation.theme.cardNumberText
import com.evridor.wepod.presentation.theme.enrollment
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.labelText
import com.evridor.wepod.presentation.theme.placeholder
import com.evridor.wepod.presentation.theme.placeholderBorder
import com.evridor.wepod.presentation.theme.reActivation
import com.evridor.wepod.presentation.theme.titleText

/**
 * isDigitalCard changes most of the row: it hides the overflow icon and the card number, replaces
 * the title with a fixed string resource, and passes no logo URL. isClickable gates only the row's
 * own click, not the overflow icon's click. isDarkTheme defaults to the system setting but is used
 * only to choose the bank drawable; every color comes from MaterialTheme.colorScheme.
 */
@Composable
fun SmartTransferSourceCardItem(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    isDigitalCard: Boolean,
    isClickable: Boolean,
    showStatus: Boolean,
    operationType: Int,
    title: String?,
    cardNumber: String?,
    onItemClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The context is read here, during composition, because the overflow icon's click lambda below
    // is not composable and cannot read LocalContext itself.
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme

    // clip comes before background and clickable so the fill and the click ripple stay inside the
    // 12dp rounded corners. padding comes last, so the whole card, padding included, responds to
    // clicks.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = cardBorder(colorScheme),
                shape = RoundedCornerShape(12.dp)
            )
            .background(cardBackground(colorScheme))
            .clickable(enabled = isClickable) { onItemClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only non-digital cards get the overflow icon. size(22) then clip then clickable then
        // padding(2) gives a 22dp rounded touch target with the glyph inset to 18dp. onDeleteClick
        // is handed to SmartTransferUtils.showDeleteConfirmation rather than being called
        // directly.
        if (isDigitalCard.not()) {
            Icon(
                modifier = Modifier
                    .padding(end = 14.dp)
                    .size(22.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        SmartTransferUtils.showDeleteConfirmation(context, onDeleteClick)
                    }
                    .padding(2.dp),
                painter = painterResource(id = DrawableRes.ic_more),
                contentDescription = null,
                tint = iconTint(colorScheme)
            )
        }
        // The chip needs both showStatus and an operationType of ENROLLMENT or RE_ACTIVATION. For
        // any other value the label helper returns null, so nothing is drawn even when showStatus
        // is true.
        if (showStatus) {
            val titleResId = getTitleForOperationType(operationType)
            if (!titleResId.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .background(
                            color = getColorForOperationType(operationType),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(vertical = 4.dp, horizontal = 6.dp),
                    color = labelText,
                    style = MaterialTheme.typography.labelSmall,
                    text = titleResId
                )
            }
        }
        // weight(1f) lets the column take all width left over by the icon, the chip and the 40dp
        // logo. Alignment.End pushes both text lines to the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // For digital cards the fixed string is shown and the title argument is ignored.
            // Otherwise the title shows only when it is non-empty, so the `?: ""` below is reached
            // only to satisfy the nullable type.
            if (isDigitalCard || title.isNullOrEmpty().not()) {
                val text = if (isDigitalCard) {
                    stringResource(id = StringRes.shaparak_digital_card)
                } else {
                    title ?: ""
                }

                Text(
                    text = text,
                    color = titleText(colorScheme),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            if (isDigitalCard.not() && cardNumber.isNullOrEmpty().not()) {

                Text(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    text = "\u200E${separate(cardNumber.orEmpty(), "-")}",
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.labelSmall,
                    color = cardNumberText(colorScheme)
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Digital cards pass no URL. Other cards look up a logo from BankInfoHandler.logoFor
            // using the card number, with null turned into an empty string.
            val url = if (isDigitalCard) {
                null
            } else {
                BankInfoHandler.logoFor(cardNumber.orEmpty())
            }
            // The drawable choice puts isDigitalCard first, so a digital card gets the small wepod
            // icon in either theme. Other cards get the dark or light bank inquiry icon depending
            // on isDarkTheme.
            val drawable = when {
                isDigitalCard -> {
                    painterResource(id = DrawableRes.ic_small_wepod)
                }

                isDarkTheme -> {
                    painterResource(id = DrawableRes.ic_bank_inquiry_dark)
                }

                else -> {
                    painterResource(id = DrawableRes.ic_bank_inquiry)
                }
            }
            circleImageLoaderWithStroke(
                url = url,
                backgroundColor = background(colorScheme),
                drawableId = drawable,
                hasStroke = true,
                strokePadding = PaddingValues(0.dp),
                strokeWidth = 0.dp,
                drawablePadding = PaddingValues(8.dp)
            )
        }
    }
}

/**
 * Mirrors the item's outer clip, border, background and 16dp padding so that swapping the
 * placeholder for a real item does not shift layout. Fixed-size boxes stand in for the overflow
 * icon, a single text line and the 40dp logo.
 */
@Composable
fun SmartTransferSourceCardItemShimmer(modifier: Modifier) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = cardBorder(colorScheme),
                shape = RoundedCornerShape(12.dp)
            )
            .background(cardBackground(colorScheme))
            .background(brush = rememberShimmerBrush())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 14dp square placeholder in place of the 22dp overflow icon, with 16dp end padding
        // instead of the item's 14dp.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(14.dp)
                .background(placeholder(colorScheme))
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(width = 80.dp, height = 10.dp)
                    .background(placeholder(colorScheme))
            )
        }
        // The logo placeholder is a 40dp circle with a thin placeholderBorder ring. The border is
        // drawn before the clip and fill, matching the item's logo slot size.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .border(
                    width = 0.5.dp,
                    color = placeholderBorder(colorScheme),
                    shape = CircleShape
                )
                .clip(CircleShape)
                .background(placeholder(colorScheme))
        )
    }
}

/**
 * ENROLLMENT and RE_ACTIVATION map to their own theme colors. Any other value falls back to the
 * card background, so a chip with an unknown type would blend into the card.
 */
@Composable
private fun getColorForOperationType(operationType: Int): Color {
    return when (operationType) {
        ShaparakSourceCardResponse.OperationType.ENROLLMENT.value -> {
            enrollment
        }

        ShaparakSourceCardResponse.OperationType.RE_ACTIVATION.value -> {
            reActivation
        }

        else -> {
            cardBackground(MaterialTheme.colorScheme)
        }
    }
}

/**
 * Returns the localized chip label for the two known operation types. null is the signal the
 * caller uses to skip the chip entirely, for example when operationType is 0.
 */
@Composable
private fun getTitleForOperationType(operationType: Int): String? {
    return when (operationType) {
        ShaparakSourceCardResponse.OperationType.ENROLLMENT.value -> {
            stringResource(id = StringRes.shaparak_need_to_enroll)
        }

        ShaparakSourceCardResponse.OperationType.RE_ACTIVATION.value -> {
            stringResource(id = StringRes.shaparak_need_to_activate)
        }

        else -> {
            null
        }
    }
}

/**
 * Renders in the light theme: a clickable digital card with status hidden, where the title is
 * ignored; a card with an enrollment chip; a card with a reactivation chip; and a non-clickable
 * card with operationType 0 and no chip. The shimmer placeholder comes last.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The column fills the preview with the theme background so that the card border and card
        // background contrast as they would on the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(background(MaterialTheme.colorScheme)),
            horizontalAlignment = Alignment.Start
        ) {
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                isDigitalCard = true,
                showStatus = false,
                isClickable = true,
                operationType = ShaparakSourceCardResponse.OperationType.ENROLLMENT.value,
                title = "کاربر نمونه",
                cardNumber = null,
                onItemClick = {},
                onDeleteClick = {}
            )
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                isDigitalCard = false,
                showStatus = true,
                isClickable = true,
                operationType = ShaparakSourceCardResponse.OperationType.ENROLLMENT.value,
                title = "کاربر نمونه",
                cardNumber = "42387374732473284",
                onItemClick = {},
                onDeleteClick = {}
            )
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                isDigitalCard = false,
                showStatus = true,
                isClickable = true,
                operationType = ShaparakSourceCardResponse.OperationType.RE_ACTIVATION.value,
                title = "کاربر نمونه",
                cardNumber = "42387374732473284",
                onItemClick = {},
                onDeleteClick = {}
            )
            // With isClickable false the row ignores taps, but its overflow icon still opens the
            // delete confirmation because that click is not gated.
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                isDigitalCard = false,
                showStatus = false,
                isClickable = false,
                operationType = 0,
                title = "کاربر نمونه",
                cardNumber = "42387374732473284",
                onItemClick = {},
                onDeleteClick = {}
            )
            SmartTransferSourceCardItemShimmer(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }
}
