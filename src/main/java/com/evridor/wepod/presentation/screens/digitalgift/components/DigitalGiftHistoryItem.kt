/*
 * Draws one clickable card of a digital gift history list. A header row holds an optional style
 * icon and text, the date passed through getPersianDateTime, and a fixed date icon. A one-dp
 * divider follows, then a body row with the card image (optionally dimmed under overlay text), a
 * column of title, description and amount, and a circular avatar. A private preview stacks seven
 * cards built from parallel sample lists inside AppTheme.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.presentation.components.image.CircleImageLoaderWithStroke
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.feature.digitalgift.core.presentation.screens.components.DigitalGiftStatusStyle
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.OverlayTextColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.util.AmountFormatter

import androidx.compose.ui.tooling.preview.Preview


/**
 * Title and description are drawn only when non-null and non-empty, amount only when positive, and
 * blurText only while blurred is true; onClick fires for a tap anywhere on the card.
 */
@Composable
fun DigitalGiftHistoryItem(
    modifier: Modifier,
    date: String,
    title: String?,
    amount: Long?,
    description: String? = null,
    avatarUrl: String? = null,
    cardImageUrl: String,
    icon: DigitalGiftStatusStyle?,
    blurred: Boolean,
    blurText: String,
    onClick: () -> Unit,
) {
    // The modifier order matters: clip comes before background and clickable, so the fill and the
    // press indication both stay inside the 8dp rounded corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.cardBackgroundColor)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The date Text carries weight(1f) and takes all leftover width, so Arrangement.End has no
        // free space to place; children appear in order: style icon, style text, date, date icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null style, the header shows only the date and the date icon.
            if (icon != null) {
                Icon(
                    modifier = Modifier.size(13.dp, 12.dp),
                    painter = icon.icon,
                    contentDescription = null,
                    tint = icon.tint
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = icon.text,
                    style = MaterialTheme.typography.titleSmall,
                    color = icon.tint
                )
            }
            // Weight makes the date fill the gap up to the date icon, and the end padding keeps
            // 8dp between them; the preview feeds ISO-8601 timestamps such as
            // 2023-05-21T09:19:10.628Z.
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                text = date.getPersianDateTime(),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primaryTextColor
            )
            // The padding sits inside the fixed 15x15 size, so the glyph draws in a 15x14 area at
            // the top, one dp higher than centred.
            Icon(
                modifier = Modifier
                    .size(15.dp, 15.dp)
                    .padding(bottom = 1.dp),
                painter = painterResource(id = R.drawable.ic_digital_gift_date),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primaryTextColor
            )
        }
        // A full-width, 1dp Spacer with a background serves as the divider between header and
        // body.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fraction applies to the row's width after its 16dp side padding, e.g. 360dp −
            // 32dp = 328dp gives a box about 114.8dp wide; the 60dp height plus 16dp above and
            // below sets the body at 92dp. The border is drawn before the clip, and the clip trims
            // the image and overlay to the same 8dp corners.
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(0.35f)
                    .height(60.dp)
                    .border(
                        width = 0.4.dp,
                        color = MaterialTheme.colorScheme.borderColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(shape = RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the image to the whole box, e.g. 114.8x60dp, without
                // keeping its aspect ratio.
                ImageLoader(
                    modifier = Modifier.fillMaxSize(),
                    identifier = cardImageUrl,
                    isLinkFormat = true,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )

                // Dims the card image and shows the status text on top of it
                if (blurred) {
                    // Box draws children in declaration order, so this 80%-opaque layer must
                    // follow the ImageLoader to cover it.
                    Spacer(
                        modifier = Modifier
                            .alpha(0.8f)
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.borderColor)
                    )
                    // The Box's Center alignment places the overlay text in the middle of the
                    // dimmed image.
                    Text(
                        modifier = Modifier,
                        text = blurText,
                        style = MaterialTheme.typography.headlineSmall,
                        color = OverlayTextColor
                    )
                }
            }
            // Weight gives this column whatever width remains between the image box and the 34dp
            // avatar, and End alignment pushes its lines to the end side.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                // isNullOrEmpty hides both null and "", and smart-casts title to String for the
                // Text below.
                if (!title.isNullOrEmpty())
                    Text(
                        modifier = Modifier,
                        text = title,
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primaryTextColor
                    )
                if (!description.isNullOrEmpty())
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.secondaryTextColor
                    )
                // Zero and negative amounts are hidden as well as null, so the preview's null
                // entry draws no amount line while 1L still does.
                if (amount != null && amount > 0) {
                    // The result is a pair: first is drawn in the larger font below, second is
                    // appended after it in the line's normal style.
                    val formattedAmount = AmountFormatter.formatAmount(amount)
                    // maxLines = 1 keeps the whole amount line on a single row.
                    Text(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        text = buildAnnotatedString {
                            // The line reads: moneyTitle, a space, first in headlineSmall size, a
                            // space, then second.
                            append(stringResource(id = R.string.moneyTitle))
                            append(" ")
                            // Only headlineSmall's fontSize is borrowed through this scope; the
                            // SpanStyle's first positional argument is the colour, and every other
                            // attribute still comes from the Text's titleSmall style.
                            with(MaterialTheme.typography.headlineSmall) {
                                withStyle(
                                    SpanStyle(
                                        MaterialTheme.colorScheme.primaryTextColor,
                                        fontSize = fontSize,
                                    )
                                ) {
                                    append(formattedAmount.first)
                                }
                            }
                            append(" ")
                            append(formattedAmount.second)
                        },
                        style = MaterialTheme.typography.titleSmall,
                        color = MaterialTheme.colorScheme.primaryTextColor,
                        maxLines = 1
                    )
                }
            }
            // The avatar is fixed at 34dp with no inner padding and uses default_contact as its
            // placeholder painter.
            CircleImageLoaderWithStroke(
                modifier = Modifier.size(34.dp, 34.dp),
                url = avatarUrl,
                defaultResPlaceHolder = painterResource(id = R.drawable.default_contact),
                innerPadding = PaddingValues(0.dp)
            )
        }
    }
}

/**
 * The preview does not exercise the style header or the overlay, since icon is null and blurred is
 * false.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(darkTheme = false) {
        // dates.size drives the loop, so amounts and titles must hold at least as many entries; a
        // shorter list would throw IndexOutOfBoundsException.
        val dates = listOf(
            "2023-05-21T09:19:10.628Z",
            "2023-06-22T09:20:04.905Z",
            "2023-06-23T07:30:23.901Z",
            "2023-06-23T08:11:47.058Z",
            "2023-06-23T09:14:00.612Z",
            "2023-06-23T09:09:55.403Z",
            "2023-06-23T09:16:25.204Z",
        )
        // The amounts cover null, the smallest shown value 1L, and large values such as 15000000L
        // for the formatter.
        val amounts = listOf(25000L, null, 1L, 15000000L, 150_000L, 10000L, 750000L)
        // The titles are raw constant-style keys drawn as literal text, not resolved resources.
        val titles = listOf(
            "DIGITAL_GIFT_INITIAL_MESSAGE",
            "DIGITAL_GIFT_CREATED_MESSAGE",
            "DIGITAL_GIFT_RECEIVED_MESSAGE",
            "DIGITAL_GIFT_OPENED_MESSAGE",
            "DIGITAL_GIFT_RECEIVER_CANCELED_MESSAGE",
            "DIGITAL_GIFT_EXPIRED_MESSAGE",
            "DIGITAL_GIFT_SENDER_CANCELED_MESSAGE"
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The repeat index picks the matching entry from each parallel list.
                repeat(dates.size) {
                    // An empty cardImageUrl and a null avatarUrl are passed, so the image and
                    // avatar loaders receive no real source here.
                    DigitalGiftHistoryItem(
                        modifier = Modifier.fillMaxWidth(),
                        date = dates[it],
                        avatarUrl = null,
                        title = titles[it],
                        amount = amounts[it],
                        cardImageUrl = "",
                        description = "erfggthilo",
                        onClick = {},
                        icon = null,
                        blurText = "",
                        blurred = false
                    )
                }
            }
        }
    }
}
