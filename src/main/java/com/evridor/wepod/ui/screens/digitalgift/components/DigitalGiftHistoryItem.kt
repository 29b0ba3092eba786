/*
 * Renders one card in a digital gift history list: a header with an optional status icon and the
 * formatted date, a divider, then a row with the card image, the gift text and the contact avatar.
 * Every value arrives as a parameter, so the item keeps no state and only reports taps through
 * onClick. The card image can be covered by a dimmed layer with blurText, and title, subtitle and
 * amount lines drop out when their values are missing. A private preview at the end shows a
 * populated card.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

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
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.neutralColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.splitAmount

/**
 * Only date, cardImageUrl, showBlur, blurText, onClick and modifier are always used. A null icon
 * or contactImage, or an empty title or subtitle, removes just that element.
 */
@Composable
fun DigitalGiftHistoryItem(
    modifier: Modifier,
    date: String,
    title: String?,
    amount: Long?,
    subtitle: String? = null,
    contactImage: String? = null,
    cardImageUrl: String,
    icon: DigitalGiftIcon?,
    showBlur: Boolean,
    blurText: String,
    onClick: () -> Unit,
) {
    // Shadow comes before clip so the shadow is drawn outside the rounded shape. Clip comes before
    // background and clickable so the fill and the tap ripple stay inside the 8dp corners.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.cardBackground)
            .clickable { onClick.invoke() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Arrangement.End packs the status icon, date and calendar icon at the row's end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // With no icon the header holds only the date and the calendar icon.
            if (icon != null) {
                Icon(
                    icon.painter,
                    contentDescription = null,
                    modifier = Modifier.size(width = 13.dp, height = 12.dp),
                    tint = icon.tint,
                )

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = icon.text,
                    color = icon.tint,
                    style = MaterialTheme.typography.h6,
                )
            }


            // weight(1f, false) lets the date take only the width it needs, up to what is left.
            // The calendar icon is measured first, so a long date shrinks instead of pushing the
            // icon out of the row.
            Text(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f, false),
                text = DateFormatter.format(date),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.body2,
            )

            // The 1dp bottom padding inside the 15dp size shrinks the drawn icon and lifts it
            // slightly against the date text.
            Icon(
                painter = painterResource(DrawableRes.ic_digital_gift_date),
                contentDescription = null,
                modifier = Modifier
                    .size(15.dp)
                    .padding(bottom = 1.dp),
                tint = MaterialTheme.colors.primaryTextColor,
            )
        }
        // A full-width 1dp background strip serves as the divider between header and body.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor),
        )
        // Unweighted children, the image box and the avatar, are measured before the weighted text
        // column, so the column gets what remains.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // The 0.35 fraction applies to the row's width inside its 16dp side padding. For
            // example, a 360dp card leaves 328dp, so the box is about 114.8dp wide. The border is
            // added before the clip so its stroke follows the same rounded shape. The vertical
            // padding sits outside the border, so the framed area stays 60dp tall.
            Box(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(fraction = 0.35f)
                    .height(60.dp)
                    .border(
                        width = 0.4.dp,
                        color = MaterialTheme.colors.neutralColor,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clip(RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // FillBounds stretches the image to the box's exact size, ignoring its aspect
                // ratio.
                ImageLoader(
                    modifier = Modifier.fillMaxSize(),
                    url = cardImageUrl,
                    size = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    scale = ContentScale.FillBounds,
                )
                // Children of a Box stack in order, so the dimming layer covers the image and the
                // text drawn after it sits on top.
                if (showBlur) {
                    // Dims the card image and shows the blur text over it
                    Spacer(
                        modifier = Modifier
                            .alpha(0.8f)
                            .fillMaxSize()
                            .background(MaterialTheme.colors.neutralColor),
                    )

                    // White text is drawn over the 0.8-alpha neutral layer.
                    Text(
                        modifier = Modifier,
                        text = blurText,
                        color = AppColors.White,
                        style = MaterialTheme.typography.h3,
                    )
                }
            }

            // horizontalAlignment End right-aligns the title, subtitle and amount lines within the
            // column's width.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .weight(1f, false),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top,
            ) {

                // A null or empty title removes the line entirely instead of leaving a blank Text.
                if (!title.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier,
                        text = title,
                        color = MaterialTheme.colors.primaryTextColor,
                        style = MaterialTheme.typography.h6,
                    )
                }

                // The 4dp top padding spaces the subtitle under the title, and it still applies
                // when the title is absent.
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = subtitle,
                        color = MaterialTheme.colors.secondaryTextColor,
                        style = MaterialTheme.typography.body2,
                    )
                }

                // Null, zero and negative amounts all hide the money line. For example, 250_000 in
                // the preview passes and is shown, while 0 shows nothing.
                if (amount != null && amount > 0) {
                    // The Pair from splitAmount is destructured in order, first the number part
                    // and then the unit part.
                    val (number, unit) = amount.splitAmount()
                    Text(
                        text = buildAnnotatedString {
                            // The string is built as the money title, a space, the number, a
                            // space, then the unit. Only the number span is enlarged to the h3
                            // font size. Everything else keeps the h6 style set on the Text.
                            append(stringResource(id = StringRes.moneyTitle))
                            append(" ")
                            withStyle(
                                SpanStyle(
                                    color = MaterialTheme.colors.primaryTextColor,
                                    fontSize = MaterialTheme.typography.h3.fontSize,
                                ),
                            ) {
                                append(number)
                            }
                            append(" ")
                            append(unit)
                        },
                        modifier = Modifier.padding(top = 4.dp),
                        color = MaterialTheme.colors.primaryTextColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6,
                    )
                }

            }

            // contactImage may be null or empty. The default_contact drawable is passed as distal
            // next to it.
            CircleImageLoaderWithStroke(
                modifier = Modifier.size(34.dp),
                data = contactImage,
                distal = painterResource(id = DrawableRes.default_contact),
                padding = PaddingValues(0.dp),
            )
        }
    }
}


/**
 * Preview only. It does not take part in the app's list.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(false) {
        Column {
            // The sample sets showBlur to true with a status icon, so the preview shows the dimmed
            // overlay and the full header together. The empty image URLs leave the card image and
            // avatar to whatever the loaders draw for them.
            DigitalGiftHistoryItem(
                modifier = Modifier,
                date = "۱۴۰۲/۵/۱۵",
                title = "آنی",
                amount = 250_000,
                cardImageUrl = "",
                subtitle = "شب یلدای شما مبارک",
                contactImage = "",
                icon = DigitalGiftIcon(
                    painter = painterResource(id = DrawableRes.sent_gift_arrow),
                    tint = Color(0xFF6AB6F6),
                    text = "رایگان",
                ),

                showBlur = true,
                blurText = "رمزشده",
                onClick = {},
            )
        }
    }
}
