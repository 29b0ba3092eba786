/*
 * Draws a gift card as a rounded box with a fixed aspect ratio and a remote background image, and
 * lays the card number, amount, title, expiry date and a CVV placeholder over it once the image is
 * not loading. DigitalGiftCardWidget copies the image loader's state into a saveable flag and
 * shows a shimmer in place of every overlay while that flag is set. The number and amount panel is
 * handed to TitleAndAmountSection. That section uses fixCardNumberDirection to reorder numeric
 * groups and formatCurrency to split the amount into a value and a unit. Copy taps go straight to
 * the caller's onCopy.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.black001
import com.evridor.core.presentation.theme.gray029
import coil.compose.AsyncImagePainter
import com.evridor.wepod.R

/**
 * Every content parameter is optional, and a null or empty value just leaves out its overlay. With
 * only a modifier, the widget shows the image or the plain background. The caller's modifier comes
 * first, so any size constraints it sets are combined with the 1.9 aspect ratio: a 380dp wide card
 * is 200dp tall.
 */
@Composable
fun DigitalGiftCardWidget(
    modifier: Modifier,
    cardNumber: String? = null,
    amount: Long? = null,
    title: String? = null,
    expireDate: String? = null,
    imageUrl: String? = null,
    showCvv: Boolean = false,
    showCopy: Boolean = false,
    elevation: Dp = 1.dp,
    style: TextStyle = MaterialTheme.typography.titleLarge,
    onCopy: () -> Unit = {},
) {
    // Starts false, so the overlays show at once until the loader reports Loading.
    // rememberSaveable keeps the value across configuration changes.
    var isLoading by rememberSaveable { mutableStateOf(false) }
    // The shadow is applied before the clip so the clip does not cut it off. Both use the same
    // 12dp shape, so the shadow follows the rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(1.9f)
            .shadow(
                elevation = elevation,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
    ) {
        // FillBounds stretches the image to the card's ratio whatever its own proportions are.
        // Only the Loading state sets the flag. Success, Error and every other state clear it, so
        // a failed image still shows the overlays on the plain background.
        ImageLoader(
            modifier = Modifier.fillMaxSize(),
            identifier = imageUrl,
            isLinkFormat = true,
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            imageHandler = { state ->
                isLoading = when (state) {
                    is AsyncImagePainter.State.Success -> false
                    is AsyncImagePainter.State.Error -> false
                    is AsyncImagePainter.State.Loading -> true
                    else -> false
                }
            },
        )
        // While loading, every overlay, including the expiry and CVV chips, is swapped for the
        // shimmer box in the else branch.
        if (!isLoading) {
            // Centred in the card and limited to 60% of its height, with 16dp of top padding that
            // pushes its content below the exact centre.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.Center)
                    .fillMaxHeight(fraction = 0.6f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Draws nothing when there is neither a card number nor a positive amount, which
                // leaves the title alone in the column.
                TitleAndAmountSection(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .fillMaxWidth(),
                    cardNumber = cardNumber,
                    amount = amount,
                    showCopy = showCopy,
                    style = style,
                    onCopy = onCopy,
                )
                // title
                if (!title.isNullOrEmpty()) {
                    // Same half-transparent panel style as the number and amount section, with the
                    // title capped at two lines.
                    Surface(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .fillMaxWidth(),
                        color = gray029.copy(alpha = 0.5f),
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp, vertical = 8.dp),
                            color = black001,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }

            // expire date
            if (!expireDate.isNullOrEmpty()) {
                // expireDate is passed as a format argument to the string resource. The outer
                // padding keeps the chip away from the bottom-right corner, and the padding after
                // background pads the text inside the chip.
                Text(
                    text = stringResource(R.string.expireDate, expireDate),
                    modifier = Modifier
                        .align(alignment = Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 8.dp)
                        .background(color = gray029.copy(alpha = 0.5f), shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = black001,
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            // cvv number
            if (showCvv) {
                // The text is a fixed resource that does not depend on any parameter. Forcing
                // left-to-right direction keeps its characters in order in right-to-left locales.
                Text(
                    text = stringResource(R.string.cvv2_capital_dots_mock),
                    modifier = Modifier
                        .align(alignment = Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 8.dp)
                        .background(color = gray029.copy(alpha = 0.5f), shape = RoundedCornerShape(8.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = black001,
                    style = MaterialTheme.typography.labelLarge.copy(textDirection = TextDirection.Ltr),
                )
            }
        } else {
            // Covers the whole card while the image loads, hiding the image area and all overlays.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush = shimmerEffectBrush()),
            )
        }
    }
}

/**
 * The caller's modifier is applied to the panel Surface. Because && binds tighter than ||, the
 * condition reads as a non-empty number OR a non-null positive amount. A zero or negative amount
 * counts as absent, so with no number as well, nothing is drawn.
 */
@Composable
fun TitleAndAmountSection(
    modifier: Modifier,
    cardNumber: String?,
    amount: Long?,
    showCopy: Boolean,
    style: TextStyle,
    onCopy: () -> Unit,
) {
    if (!cardNumber.isNullOrEmpty() || amount != null && amount > 0L) {
        Surface(
            modifier = modifier,
            color = gray029.copy(alpha = 0.5f),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // card number
                if (!cardNumber.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // clickable comes after clip, so the ripple is rounded. The padding after
                        // clickable shrinks the drawn glyph inside the 24dp touch target to 24 -
                        // 2×6 = 12dp.
                        if (showCopy) {
                            Icon(
                                painter = painterResource(R.drawable.ic_content_copy),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(width = 24.dp, height = 24.dp)
                                    .clip(shape = RoundedCornerShape(4.dp))
                                    .contentDesc(
                                        key = "copy_gift_card_number_button",
                                        mergeDescendants = true
                                    )
                                    .clickable { onCopy() }
                                    .padding(all = 6.dp),
                                tint = black001,
                            )
                        }
                        // Shown in the caller's style, after the group reordering in
                        // fixCardNumberDirection.
                        Text(
                            text = fixCardNumberDirection(cardNumber),
                            modifier = Modifier,
                            color = black001,
                            textAlign = TextAlign.Center,
                            style = style,
                        )
                    }
                }

                // money
                if (amount != null && amount > 0L) {
                    // The formatCurrency result is destructured into a value and a unit. The label
                    // and the unit use the labelLarge size at normal weight, while the value keeps
                    // titleLarge. The result reads as label, space, value, space, unit on a single
                    // line.
                    Text(
                        text = formatCurrency(amount).let { (splitText, unit) ->
                            buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        fontSize = MaterialTheme.typography.labelLarge.fontSize,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(stringResource(R.string.moneyTitle))
                                }
                                append(" ")
                                append(splitText)
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        fontSize = MaterialTheme.typography.labelLarge.fontSize,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) {
                                    append(unit)
                                }
                            }
                        },
                        modifier = Modifier.padding(top = 2.dp),
                        color = black001,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }
        }
    }
}

// Reverses the order of the space-separated groups when the number holds only digits.
private fun fixCardNumberDirection(cardNumber: String?): String = cardNumber?.run {
    // Spaces are removed before the digit check, so grouped input such as "1234 5678" qualifies.
    // Any other character, such as a dash, leaves the string unchanged.
    if (TextUtils.isDigitsOnly(cardNumber.replace(" ", ""))) {
        // foldRightIndexed visits the groups from last to first, so the last group ends up first.
        // A space follows every group except index 0, which is visited last, so there is no
        // trailing space. For example, "1234 5678 9012" gives "9012 5678 1234". Two spaces in a
        // row create an empty group, which is kept as extra spacing.
        cardNumber.split(" ").foldRightIndexed("") { index, item, acc ->
            val suffix = if (index != 0) " " else ""
            acc + item + suffix
        }
    } else {
        // Non-numeric input is returned as it is. A null input skips run and becomes an empty
        // string through orEmpty.
        cardNumber
    }
}.orEmpty()
