/*
 * Draws a gift card as a Compose widget with a background image, a centred title-and-amount panel,
 * an optional card-type chip, and expiry and CVV labels in the bottom corners.
 * DigitalGiftCardWidget holds one piece of saved state, a loading flag. The ImageLoader callback
 * keeps that flag up to date. While the flag is set, every overlay is replaced by a shimmer box.
 * The centre panel is delegated to TitleAndAmountSection, which passes the title through
 * reverseGroupsIfDigits and splits the amount with AmountFormatter before styling each part
 * separately.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import android.text.TextUtils

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter

@Composable
fun DigitalGiftCardWidget(
    modifier: Modifier,
    title: String? = null,
    amount: Long? = null,
    cardType: String? = null,
    expireDate: String? = null,
    imageUrl: String? = null,
    showCvv: Boolean = false,
    showCopy: Boolean = false,
    elevation: Dp = 1.dp,
    titleTextStyle: TextStyle = MaterialTheme.typography.titleLarge,
    onCopyClick: () -> Unit = { }
) {
    // Starts false, so the overlays show on the first frame before ImageLoader reports any state.
    // rememberSaveable keeps the value across configuration changes. Every later state that is not
    // Loading clears it again.
    var loading by rememberSaveable { mutableStateOf(false) }
    // The aspect ratio sets height from width: a card 190dp wide is 100dp tall. Shadow comes
    // before clip in the chain, so the shadow is drawn from the rounded outline rather than being
    // cut away by the clip.
    Box(
        modifier = modifier
            .aspectRatio(1.9f)
            .shadow(elevation = elevation, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors2.giftCardBackground(MaterialTheme.colorScheme)),
    ) {
        // FillBounds stretches the image to the card's exact box whatever its own proportions.
        // onState is the only writer of the loading flag.
        ImageLoader(
            modifier = Modifier.fillMaxSize(),
            imageUrl = imageUrl,
            contentScale = ContentScale.FillBounds,
            onState = { state ->
                loading = state is AsyncImagePainter.State.Loading
            }
        )
        // Either the text overlays or the shimmer is drawn, never both. Text therefore never sits
        // on top of a half-loaded image.
        if(!loading){
            // The panel takes 60% of the card width and is centred. The extra 16dp top padding
            // pushes it slightly below the true centre, leaving room for the bottom-corner labels.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth(0.6F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // TitleAndAmountSection draws nothing when the title is empty and the amount is
                // missing or not positive. In that case only the card-type chip, if any, stays in
                // this column.
                TitleAndAmountSection(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth(),
                    title = title,
                    amount = amount,
                    showCopy = showCopy,
                    titleTextStyle = titleTextStyle,
                    onCopyClick = onCopyClick
                )

                // Null and empty both hide the chip. maxLines 2 caps long type names instead of
                // letting them push the column past the card's fixed height.
                if (!cardType.isNullOrEmpty()) {
                    Surface(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxWidth(),
                        color = ThemeColors.cardOverlay().copy(alpha = 0.5f)
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp, vertical = 8.dp),
                            text = cardType,
                            color = ThemeColors.cardText(),
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }

            // The expiry text is inserted into the R.string.expireDate format string as its single
            // argument. It is pinned to the bottom-end corner, which swaps sides under a
            // right-to-left layout.
            if (!expireDate.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 8.dp)
                        .background(
                            ThemeColors.cardOverlay().copy(alpha = 0.5f),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    text = stringResource(id = R.string.expireDate, expireDate),
                    color = ThemeColors.cardText(),
                    style = MaterialTheme.typography.labelLarge
                )
            }
            // The CVV label is a fixed string resource and never shows a value passed in. Forcing
            // Ltr text direction keeps its characters in left-to-right order inside a
            // right-to-left layout.
            if (showCvv) {
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 8.dp)
                        .background(
                            ThemeColors.cardOverlay().copy(alpha = 0.5f),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    text = stringResource(id = R.string.cvv2_capital_dots_mock),
                    color = ThemeColors.cardText(),
                    style = MaterialTheme.typography.labelLarge.copy(
                        textDirection = TextDirection.Ltr
                    )
                )
            }
        }else{
            // Fills the whole card, covering the image area with the shimmer brush while the flag
            // is set.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ShimmerBrush.default())
            )
        }
    }
}

@Composable
fun TitleAndAmountSection(
    modifier: Modifier,
    title: String?,
    amount: Long?,
    showCopy: Boolean,
    titleTextStyle: TextStyle,
    onCopyClick: () -> Unit
) {
    // A zero or negative amount counts as absent. If the title is also empty, nothing is emitted
    // and the given modifier goes unused.
    if (!title.isNullOrEmpty() || (amount != null && amount > 0)) {
        Surface(
            modifier = modifier,
            color = ThemeColors.cardOverlay().copy(alpha = 0.5f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                if (!title.isNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The chain order matters: size fixes a 24dp click target, clip rounds the
                        // ripple, and the inner 6dp padding shrinks the drawn icon to 12dp. The
                        // icon has no content description.
                        if (showCopy) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_content_copy),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(24.dp, 24.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickable { onCopyClick() }
                                    .padding(6.dp),
                                tint = ThemeColors.cardText(),
                            )
                        }

                        // A digits-only title such as "7370 0168" is shown as "0168 7370". The
                        // preview's unspaced "7370016888194639" is a single group, so it is
                        // displayed unchanged.
                        Text(
                            modifier = Modifier,
                            text = reverseGroupsIfDigits(title),
                            color = ThemeColors.cardText(),
                            textAlign = TextAlign.Center,
                            style = titleTextStyle
                        )
                    }
                }

                if (amount != null && amount > 0) {

                    // The amount is destructured into two strings. The first is shown in the large
                    // title style and the second in the smaller span style. The amount is only
                    // reached when it is positive.
                    val (rialPrice, tomanPrice) = AmountFormatter.split(amount)
                    val textSpanStyle = SpanStyle(
                        fontSize = MaterialTheme.typography.labelLarge.fontSize,
                        fontWeight = FontWeight.Normal
                    )

                    // The result reads: the moneyTitle resource in small text, then the first part
                    // in titleLarge with a space on each side, then the second part in small text.
                    // maxLines 1 keeps it to one line.
                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp),
                        text = buildAnnotatedString {
                            withStyle(textSpanStyle) {
                                append(stringResource(R.string.moneyTitle))
                            }
                            append(" $rialPrice ")
                            withStyle(textSpanStyle) {
                                append(tomanPrice)
                            }
                        },
                        color = ThemeColors.cardText(),
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }
    }

}

// Reverses the order of space-separated groups when the text holds only digits
private fun reverseGroupsIfDigits(input: String?): String {
    // Null input falls through both branches and returns this empty string. Empty input passes
    // isDigitsOnly, splits to one empty group and also ends as "".
    var reversedInput = ""
    // Spaces are stripped only for the digit test. The split below still uses the original
    // spacing, so "12  34" becomes ["12", "", "34"] and rebuilds as "34  12" with both spaces
    // kept.
    if (input != null && TextUtils.isDigitsOnly(input.replace(" ", ""))) {
        val words = input.split(" ")
        // Walks the groups from last to first. A space goes after every group except index 0, the
        // last one appended, so no trailing space is added.
        for (i in words.indices.reversed()) {
            reversedInput += words[i]
            if (i != 0) {
                reversedInput += " "
            }
        }
    } else if (input != null) {
        // Any text with a non-digit character, such as "12 ab", is returned as given.
        return input
    }
    return reversedInput
}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(false) {
        // BoxWithConstraints supplies maxWidth, which sizes the two cards side by side.
        BoxWithConstraints {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceContainer)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Row {
                    // Each card is half of maxWidth minus 16dp, so a 360dp width gives 172dp per
                    // card. This card uses a six-digit amount, an expiry with day, month and year,
                    // and no CVV.
                    DigitalGiftCardWidget(
                        modifier = Modifier.width((maxWidth.minus(16.dp).div(2))),
                        title = "7370016888194639",
                        cardType = "سیینا",
                        imageUrl = "https://images.example/gift-card.png",
                        expireDate = "19/10/1403",
                        showCvv = false,
                        amount = 100000,
                        showCopy = true,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // This card has the CVV label and a seven-digit amount, to show how the
                    // one-line amount fits. It also uses a shorter expiry string.
                    DigitalGiftCardWidget(
                        modifier = Modifier.width((maxWidth.minus(16.dp).div(2))),
                        title = "7370016888194639",
                        cardType = "سیینا",
                        imageUrl = "https://images.example/gift-card.png",
                        expireDate = "19/10",
                        showCvv = true,
                        amount = 1234567,
                        showCopy = true
                    )
                }
            }
        }
    }
}
