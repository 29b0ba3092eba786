/*
 * Draws a gift card as a rounded, shadowed box with a fixed 1.9:1 shape: the card image fills it
 * and semi-transparent text pills sit on top. DigitalGiftCardWidget watches the image loader
 * through a saved flag. While the loader reports Loading, it hides every overlay and paints a
 * loading brush in their place. TitleAndAmountSection builds the centred title and amount block.
 * Its title goes through reverseWords, which flips the order of the space-separated words. A
 * preview composable renders the widget with sample values.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.util.AmountFormatter

/**
 * Every content parameter is optional. A null or empty title, subtitle or expiry date, or an
 * amount that is null or not positive, simply drops its overlay. The caller's modifier is applied
 * first, so the width it gives sets the card's height through the aspect ratio.
 */
@Composable
fun DigitalGiftCardWidget(
    modifier: Modifier,
    title: String? = null,
    amount: Long? = null,
    subtitle: String? = null,
    expireDate: String? = null,
    imageUrl: String? = null,
    showCvv: Boolean = false,
    showCopyIcon: Boolean = false,
    elevation: Dp = 1.dp,
    style: TextStyle = MaterialTheme.typography.h4,
    onCopyClick: () -> Unit = {}
) {
    // Becomes true only when the image state is Loading, and is reset by every later state. It is
    // saved across recreation, so the last value survives until ImageLoader reports again.
    var loading by rememberSaveable { mutableStateOf(false) }

    // With aspectRatio 1.9 the height follows the width, so a 380dp-wide card is 200dp tall. The
    // same 12dp corner shape is used for the shadow and the clip so the two outlines match.
    Box(
        modifier = modifier
            .aspectRatio(1.9f)
            .shadow(
                elevation,
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardBackground()),
        contentAlignment = Alignment.TopStart
    ) {
        // It is drawn first, so every later child of the Box sits above it. FillBounds stretches
        // the image to the card's shape whatever its own proportions, and onState is the only
        // writer of the loading flag.
        ImageLoader(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            onState = { state ->
                loading = state is AsyncImagePainter.State.Loading
            }
        )

        // Text overlays show whenever the image is not loading. A null URL or a failed
        // load keeps them shown. While loading they are replaced by the loading-brush box below.
        if (!loading) {
            // The column takes the middle 60% of the card's width, for example 228dp of a 380dp
            // card. The top padding pushes the centred block slightly downward.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth(0.6f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This composable emits nothing when neither a title nor a positive amount is
                // given, so the column may hold only the subtitle or be empty.
                TitleAndAmountSection(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(8.dp)
                        )
                        .fillMaxWidth(),
                    title = title,
                    amount = amount,
                    showCopyIcon = showCopyIcon,
                    titleTextStyle = style,
                    onCopyClick = onCopyClick
                )

                // The subtitle pill appears only for non-empty text and is cut to two lines. The
                // long subtitle in the preview shows that case.
                if (!subtitle.isNullOrEmpty()) {
                    Surface(
                        color = AppColors.overlayBackground().copy(alpha = 0.5f),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clip(
                                RoundedCornerShape(8.dp)
                            )
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = subtitle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = 4.dp,
                                    vertical = 8.dp
                                ),
                            textAlign = TextAlign.Center,
                            color = AppColors.onOverlay(),
                            maxLines = 2,
                            style = MaterialTheme.typography.subtitle1
                        )
                    }
                }
            }

            if (!expireDate.isNullOrEmpty()) {
                // The first padding keeps the pill 16dp from the right edge and 8dp from the
                // bottom. The background is painted after it, and the second padding is inside the
                // pill. Swapping their order would change where the colour is drawn. The date is
                // inserted into the expireDate string resource.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = 16.dp,
                            bottom = 8.dp
                        )
                        .background(
                            AppColors.overlayBackground().copy(alpha = 0.5f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(
                            horizontal = 4.dp,
                            vertical = 2.dp
                        ),
                    text = stringResource(StringRes.expireDate, expireDate),
                    color = AppColors.onOverlay(),
                    style = MaterialTheme.typography.subtitle2,
                )
            }

            if (showCvv) {
                // The text is a fixed string resource, and no CVV value reaches this widget.
                // TextDirection.Ltr keeps its characters laid out left to right even under a
                // right-to-left locale.
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(
                            start = 16.dp,
                            bottom = 8.dp
                        )
                        .background(
                            AppColors.overlayBackground().copy(alpha = 0.5f),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(
                            horizontal = 4.dp,
                            vertical = 2.dp
                        ),
                    text = stringResource(StringRes.cvv2_capital_dots_mock),
                    color = AppColors.onOverlay(),
                    style = MaterialTheme.typography.subtitle2.copy(textDirection = TextDirection.Ltr),
                )
            }
        } else {
            // This covers the whole card, image included, until the loader reports a state other
            // than Loading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ProgressBarColors.loadingBrush())
            )
        }
    }
}

/**
 * The guard below treats a zero or negative amount the same as a null one. A title alone, an
 * amount alone or both can be shown.
 */
@Composable
fun TitleAndAmountSection(
    modifier: Modifier,
    title: String?,
    amount: Long?,
    showCopyIcon: Boolean,
    titleTextStyle: TextStyle,
    onCopyClick: () -> Unit,
) {

    if (!title.isNullOrEmpty() || (amount != null && amount > 0)) {
        Surface(
            modifier = modifier,
            color = AppColors.overlayBackground().copy(alpha = 0.5f)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 4.dp,
                        vertical = 8.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (!title.isNullOrEmpty()) {
                    // The copy icon, when requested, sits to the left of the title in the same
                    // centred row. No icon is drawn without a title.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        if (showCopyIcon) {
                            // The padding after clickable is inside the click area, so the whole
                            // 24dp square responds to taps while the glyph is drawn 6dp smaller on
                            // each side. Clipping before clickable keeps the press ripple within
                            // the 4dp corners. contentDescription is null, so screen readers get
                            // no label for it.
                            Icon(
                                painter = painterResource(id = DrawableRes.ic_content_copy),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .size(24.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickable(onClick = onCopyClick)
                                    .padding(6.dp),
                                tint = AppColors.onOverlay()
                            )
                        }

                        Text(
                            modifier = Modifier,
                            text = title.reverseWords(),
                            color = AppColors.onOverlay(),
                            textAlign = TextAlign.Center,
                            style = titleTextStyle
                        )
                    }
                }

                if (amount != null && amount > 0L) {
                    // The formatter's pair is destructured into the number text and its unit text,
                    // and the two are placed on either side of the number below.
                    val (amountPart, amountCurrency) = AmountFormatter.formatWithUnit(amount)
                    // The result reads label, space, number, space, unit. The label and unit get
                    // subtitle2's size at normal weight. The number has no span, so it keeps the
                    // h4 style set on the Text.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.subtitle2.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(stringResource(id = StringRes.moneyTitle))
                        }
                        append(" ")
                        append(amountPart)
                        append(" ")
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.subtitle2.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        ) {
                            append(amountCurrency)
                        }
                    }

                    // maxLines 1 keeps the amount on a single line, whatever the width of the 60%
                    // column.
                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp),
                        text = annotatedString,
                        color = AppColors.onOverlay(),
                        style = MaterialTheme.typography.h4,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * This public entry point only forwards to the private helper, which does the work.
 */
fun String?.reverseWords(): String = splitAndReverseWords()


// Reverses the order of the space-separated words; null yields an empty string
private fun String?.splitAndReverseWords(): String {
    // split(" ") keeps empty pieces between repeated spaces, so "a  b" becomes ["a", "", "b"] and
    // comes back as "b  a" with the double space kept.
    val words = this?.split(" ")
    var result = ""
    // The loop walks the list from its last index down to 0. For a null receiver the size falls
    // back to 0, the range -1 downTo 0 is empty, and the result is "". An empty string splits into
    // [""], which also returns "".
    for (i in (words?.size ?: 0) - 1 downTo 0) {
        // Inside the loop the list is never null, so only real words are added.
        result += words?.get(i)
        // A space goes after every word except the one at index 0, so there is no trailing space.
        // Tracing "a b c": i=2 gives "c ", i=1 gives "c b ", i=0 gives "c b a".
        if(i != 0) result += " "
    }
    return result
}

@Preview(
    name = "Light",
    group = "DigitalGiftCardWidget",
    showBackground = true,
    showSystemUi = true,
    uiMode = 1
)
@Composable
private fun Preview() {
    WepodTheme(false) {
        Surface {
            // The inner padded Surface leaves a 24dp margin, so the card's shadow and corners can
            // be seen in the preview.
            Surface(
                modifier = Modifier.padding(24.dp),
            ) {
                Column {
                    // This sample exercises the amount line with 1000000, the CVV pill, and the
                    // two-line cut of a long subtitle. No expiry date is passed, so that pill
                    // stays hidden.
                    DigitalGiftCardWidget(
                        modifier = Modifier,
                        title = "test",
                        amount = 1000000,
                        showCvv = true,
                        subtitle = "this is some subtitle... test test test test test test test test test test test ",
                        imageUrl = null,
                        style = MaterialTheme.typography.h4
                    )
                }
            }
        }
    }
}
