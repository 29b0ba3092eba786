/*
 * Draws one row of a source card list, plus a placeholder row of the same size that can stand in
 * while the list loads. SmartTransferSourceCardItem builds a rounded, bordered card whose whole
 * surface calls onItemClick when isClickable is set. For bank cards it also adds a menu icon that
 * hands onDeleteClick to a bottom sheet from SmartTransferUtils. The optional status tag gets its
 * text and background from the two private lookups at the end, which match the operationType
 * integer against ShaparakSourceCardResponse.OperationType values. The shimmer variant copies the
 * outer shape, padding and 40dp logo slot.
 */
package com.evridor.wepod.ui.screens.smarttransfer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.ThemeColorsKt
import com.evridor.wepod.ui.theme.WepodTheme

import shape.CornerShapes

/**
 * Row item for the source card list:
 * - digital card: icon and title only
 * - bank card: title, card number and, when [showOperationTag] is set, a tag for
 *   the ENROLLMENT or RE_ACTIVATION operation type
 */
@Composable
fun SmartTransferSourceCardItem(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    isDigitalCard: Boolean,
    isClickable: Boolean,
    showOperationTag: Boolean,
    operationType: Int,
    cardTitle: String?,
    cardNumber: String?,
    onItemClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The context is read here during composition because the icon's click lambda runs outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    // The modifier order matters. Clip comes before border and background so that both, and the
    // ripple, follow the 12dp corners. Clickable comes before padding, so the inner 16dp padding
    // is still part of the touch area. With isClickable false the modifier stays in place but
    // ignores taps.
    val cardModifier = modifier
        .clip(CornerShapes.roundedCorners(12.dp))
        .border(
            0.5.dp,
            ThemeColorsKt.borderColor(MaterialTheme.colors),
            CornerShapes.roundedCorners(12.dp)
        )
        .background(ThemeColorsKt.cardBackground(MaterialTheme.colors))
        .clickable(enabled = isClickable) { onItemClick() }
        .padding(16.dp)

    Row(
        modifier = cardModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only bank cards get the menu icon, so a digital card row offers no delete action here.
        if (!isDigitalCard) {
            // Only the 22dp square between the outer 14dp end padding and the inner 2dp padding
            // reacts to taps, and its ripple is clipped to 4dp corners. The inner padding leaves
            // 18dp for the drawn icon.
            Icon(
                painter = painterResource(DrawableRes.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 14.dp)
                    .size(22.dp)
                    .clip(CornerShapes.roundedCorners(4.dp))
                    .clickable {
                        // onDeleteClick is passed to the sheet helper rather than invoked here, so
                        // when it runs is decided by that helper.
                        SmartTransferUtils.showDeleteBottomSheet(context, onDeleteClick)
                    }
                    .padding(2.dp),
                tint = ThemeColorsKt.iconTint(MaterialTheme.colors)
            )
        }
        // The flag alone does not show a tag. Any operationType other than ENROLLMENT or
        // RE_ACTIVATION yields a null title, and nothing is drawn.
        if (showOperationTag) {
            val tagTitle = getTitleForOperationType(operationType)
            if (!tagTitle.isNullOrEmpty()) {
                // The color is looked up only after a title was found, so on this path it is
                // always one of the two operation colors and never the fallback.
                val tagColor = getColorForOperationType(operationType)
                Text(
                    text = tagTitle,
                    modifier = Modifier
                        .background(color = tagColor, shape = CornerShapes.roundedCorners(4.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = AppColors.badgeTextColor(),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }

        // weight(1f) gives the text column all the width left between the leading icon or tag and
        // the 40dp logo. End alignment pushes the text toward the logo.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // This reads as (bank card with a non-empty title) or digital card. A digital card
            // always shows the fixed string and ignores cardTitle, while a bank card with a null
            // or empty title shows no title line.
            if (!isDigitalCard && cardTitle.isNullOrEmpty().not() || isDigitalCard) {
                val title = if (isDigitalCard) {
                    stringResource(StringRes.shaparak_digital_card)
                } else {
                    // The elvis fallback only satisfies the type. The guard above already rules
                    // out null for bank cards.
                    cardTitle ?: ""
                }
                Text(
                    text = title,
                    color = ThemeColorsKt.titleColor(MaterialTheme.colors),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )
            }
            // A digital card never shows a number, even when cardNumber is passed.
            if (!isDigitalCard && !cardNumber.isNullOrEmpty()) {
                // cardNumber is smart-cast to non-null here through the isNullOrEmpty contract.
                val formatted = CardNumberFormatter.format(cardNumber, "-")
                // Left-to-right mark keeps the digit groups in order inside right-to-left text
                Text(
                    text = "\u200E$formatted",
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = ThemeColorsKt.subtitleColor(MaterialTheme.colors),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Bank cards look up a logo by card number, and a null number is sent as an empty
            // string. Digital cards pass no URL, which leaves only the bundled painter.
            val imageUrl = if (!isDigitalCard) BankInfoHandler.getBankLogoUrl(cardNumber ?: "") else null
            val strokeColor = ThemeColorsKt.surfaceColor(MaterialTheme.colors)
            // The icon depends on the isDarkTheme parameter, not on theme colors. The parameter
            // defaults to the system setting, so callers such as the preview can force it.
            val painter = when {
                isDigitalCard -> painterResource(DrawableRes.ic_small_wepod)
                isDarkTheme -> painterResource(DrawableRes.ic_bank_inquiry_dark)
                else -> painterResource(DrawableRes.ic_bank_inquiry)
            }
            // imagePadding of 8dp insets the image inside the 40dp box, leaving 24dp for the
            // picture.
            CircleImageLoaderWithStroke(
                imageUrl = imageUrl,
                strockColor = strokeColor,
                painter = painter,
                hasStroke = true,
                contentPadding = PaddingValues(0.dp),
                strokeWidth = 0.dp,
                imagePadding = PaddingValues(8.dp)
            )
        }
    }
}

/**
 * Placeholder row with the same corners, border, card background and padding as the real item but
 * no click handling. Three plain blocks take the place of the menu icon, the text line and the
 * logo.
 */
@Composable
fun SmartTransferSourceCardItemShimmer(
    modifier: Modifier
) {
    // The two background calls stack, so the shimmer is drawn on top of the card background.
    val cardModifier = modifier
        .clip(CornerShapes.roundedCorners(12.dp))
        .border(
            0.5.dp,
            ThemeColorsKt.borderColor(MaterialTheme.colors),
            CornerShapes.roundedCorners(12.dp)
        )
        .background(ThemeColorsKt.cardBackground(MaterialTheme.colors))
        .background(ProgressBarColors.shimmer())
        .padding(16.dp)

    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 14dp square fills the leading icon slot.
        Box(
            modifier = Modifier
                .padding(end = 16.dp)
                .size(14.dp)
                .background(color = ThemeColorsKt.shimmerColor(MaterialTheme.colors))
        )
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // An 80 by 10dp bar stands in for the text column.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(80.dp, 10.dp)
                    .background(color = ThemeColorsKt.shimmerColor(MaterialTheme.colors))
            )
        }
        // A 40dp circle matches the size of the logo box in the real item.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .border(
                    0.5.dp,
                    ThemeColorsKt.shimmerBorder(MaterialTheme.colors),
                    CornerShapes.circle()
                )
                .clip(CornerShapes.circle())
                .background(color = ThemeColorsKt.shimmerColor(MaterialTheme.colors))
        )
    }
}

/**
 * Shows, in a light theme, a digital card, an enrollment tag, a re-activation tag, a non-clickable
 * card without a tag, and the shimmer.
 */
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColorsKt.surfaceColor(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifiers are immutable values, so this one chain can be passed to every row.
            val itemModifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
            // cardTitle is set here but has no visible effect, because digital cards always show
            // the fixed title.
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = itemModifier,
                isDigitalCard = true,
                isClickable = true,
                showOperationTag = false,
                operationType = ShaparakSourceCardResponse.OperationType.ENROLLMENT.value,
                cardTitle = "علی محمدی",
                cardNumber = null,
                onItemClick = {},
                onDeleteClick = {}
            )
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = itemModifier,
                isDigitalCard = false,
                isClickable = true,
                showOperationTag = true,
                operationType = ShaparakSourceCardResponse.OperationType.ENROLLMENT.value,
                cardTitle = "علی محمدی",
                cardNumber = "42387374732473284",
                onItemClick = {},
                onDeleteClick = {}
            )
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = itemModifier,
                isDigitalCard = false,
                isClickable = true,
                showOperationTag = true,
                operationType = ShaparakSourceCardResponse.OperationType.RE_ACTIVATION.value,
                cardTitle = "علی محمدی",
                cardNumber = "42387374732473284",
                onItemClick = {},
                onDeleteClick = {}
            )
            // With isClickable false the card ignores taps. The menu icon still opens the delete
            // sheet, because its clickable does not depend on isClickable.
            SmartTransferSourceCardItem(
                isDarkTheme = false,
                modifier = itemModifier,
                isDigitalCard = false,
                isClickable = false,
                showOperationTag = false,
                operationType = 0,
                cardTitle = "علی محمدی",
                cardNumber = "42387374732473284",
                onItemClick = {},
                onDeleteClick = {}
            )
            SmartTransferSourceCardItemShimmer(itemModifier)
        }
    }
}

@Composable
private fun getTitleForOperationType(operationType: Int): String? {
    return when (operationType) {
        ShaparakSourceCardResponse.OperationType.ENROLLMENT.value ->
            stringResource(StringRes.shaparak_need_to_enroll)
        ShaparakSourceCardResponse.OperationType.RE_ACTIVATION.value ->
            stringResource(StringRes.shaparak_need_to_activate)
        else -> null
    }
}

/**
 * The fallback returns the card background so that an unmatched type would blend in. The caller
 * reaches this function only after a title was found.
 */
@Composable
private fun getColorForOperationType(operationType: Int): Color {
    return when (operationType) {
        ShaparakSourceCardResponse.OperationType.ENROLLMENT.value ->
            AppColors.enrollmentColor()
        ShaparakSourceCardResponse.OperationType.RE_ACTIVATION.value ->
            AppColors.reActivationColor()
        else -> ThemeColorsKt.cardBackground(MaterialTheme.colors)
    }
}
