/*
 * Builds a rounded, shadowed card that shows a campaign's details in a vertical stack: a
 * full-width image, a centered title, a block that depends on the status code, and a collapsible
 * description. The image is loaded from `subtitle`, and `imageUrl` goes only to the tag shown in
 * the ACTIVE case. `status` is an Int that is matched against `ClubStatus.X.get()` values. Two of
 * the status cases draw a private `DetailCardStatus` row, which is a label followed by an icon.
 * Three previews render the card with different status codes and `ThemeScreen` arguments.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.image.ImageLoaderComponent
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.text.ExpandableTextWithButton
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.theme.Green
import com.evridor.wepod.presentation.theme.ThemeScreen
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.endedStatusBackgroundColor
import com.evridor.wepod.presentation.theme.statusTextColor
import com.evridor.wepod.presentation.theme.tagTintColor
import com.evridor.wepod.presentation.theme.titleTextColor

/**
 * Preview with `ThemeScreen`'s default arguments and a raw status of 0, so which status block
 * appears, if any, depends on which `ClubStatus` value `get()` returns 0.
 */
@Preview
@Composable
private fun Preview(){
    ThemeScreen {
        RewardCampaignDetailsComponent(
            title = "نشست خبری",
            subtitle = "logo.png",
            status = 0,
            clubDescription = "consectetur adipiscing elit. Morbi semper quis sem et volutpat. Nam cursus commodo justo at egestas. Quisque ultrices ultrices facilisis. Etiam mauris lorem, malesuada a lobortis quis, faucibus",
            description = "consectetur adipiscing elit. Morbi semper quis sem et volutpat. Nam cursus commodo justo at egestas. Quisque ultrices ultrices facilisis. Etiam mauris lorem, malesuada a lobortis quis, faucibus",
            imageUrl = "signature.png"
        )
    }
}

/**
 * Preview of the ACTIVE case inside `ThemeScreen(false)`. Because `imageUrl` is non-empty here,
 * the `ClubHtmlTag` branch is actually drawn.
 */
@Preview
@Composable
private fun Preview1(){
    ThemeScreen(false) {
        RewardCampaignDetailsComponent(
            title = "نشست خبری",
            subtitle = "logo.png",
            status = ClubStatus.ACTIVE.get(),
            clubDescription = "consectetur adipiscing elit. Morbi semper quis sem et volutpat. Nam cursus commodo justo at egestas. Quisque ultrices ultrices facilisis. Etiam mauris lorem, malesuada a lobortis quis, faucibus",
            description = "consectetur adipiscing elit. Morbi semper quis sem et volutpat. Nam cursus commodo justo at egestas. Quisque ultrices ultrices facilisis. Etiam mauris lorem, malesuada a lobortis quis, faucibus",
            imageUrl = "signature.png"
        )
    }
}

/**
 * Preview of the CLOSED case, which draws the "has ended" status row with the gray clock.
 */
@Preview
@Composable
private fun Preview2(){
    ThemeScreen(false) {
        RewardCampaignDetailsComponent(
            title = "نشست خبری",
            subtitle = "logo.png",
            status = ClubStatus.CLOSED.get(),
            clubDescription = "consectetur adipiscing elit. Morbi semper quis sem et volutpat. Nam cursus commodo justo at egestas. Quisque ultrices ultrices facilisis. Etiam mauris lorem, malesuada a lobortis quis, faucibus",
            description = "consectetur adipiscing elit. Morbi semper quis sem et volutpat. Nam cursus commodo justo at egestas. Quisque ultrices ultrices facilisis. Etiam mauris lorem, malesuada a lobortis quis, faucibus",
            imageUrl = "signature.png"
        )
    }
}

/**
 * Every argument is optional except `clubDescription`, which must be passed explicitly even though
 * it may be null. The card sizes itself to its content, so its width comes from `modifier` or from
 * the widest child.
 */
@Composable
fun RewardCampaignDetailsComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    status: Int? = null,
    imageUrl: String? = null,
    clubDescription: String?,
    description: String? = null,
) {
    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // rounded outline. The clip comes before `background` so the fill takes the 12dp corners.
    // Padding comes last so the 16dp inset sits inside the coloured area rather than around it.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                RoundedCornerShape(12.dp),
                clip = true,
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackgroundColor)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The image is fixed at 150dp tall and scaled to fill the width. Its source is `subtitle`,
        // not `imageUrl`.
        ImageLoaderComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            imageUrl = subtitle,
            imageShape = ImageShape.ROUNDED,
            imageSize = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            imageHash = "",
            cornerRadius =  8.dp ,
            contentScale = ContentScale.FillWidth,
            squareImageSize = 80.dp,
        )

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null or empty title becomes an empty string. The row still takes up its place, so
            // the spacing below stays the same.
            Text(
                text = if(title.isNullOrEmpty()) "" else title!!,
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(end =  8.dp),
                color =  MaterialTheme.colorScheme.titleTextColor
            )
        }

        // The `when` has no else branch. A null status, or a code that matches none of the four
        // `ClubStatus` values, adds nothing between the title and the description, not even the
        // 12dp spacer.
        when (status) {
             ClubStatus.ACTIVE.get() -> {
                 // When `imageUrl` is null or empty in the ACTIVE case, nothing is drawn. The 12dp
                 // gap comes from the tag's top padding rather than a Spacer, so it disappears
                 // along with the tag.
                 if(!imageUrl.isNullOrEmpty())
                     ClubHtmlTag(
                         modifier = Modifier
                             .padding(top = 12.dp),
                         imageUrl = imageUrl,
                         painterResource(R.drawable.ic_green_clock),
                         tint = MaterialTheme.colorScheme.tagTintColor,
                         textColor = Green
                     )
             }

             // The awaiting case draws a pill with the accent background, the green clock and
             // green text. The 12dp Spacer above it keeps it away from the title.
             ClubStatus.AWAIT.get() -> {

                 Spacer(modifier = Modifier.height(12.dp))

                 DetailCardStatus(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.accentColor)
                        .padding(horizontal = 16.dp , vertical = 8.dp),
                    title = stringResource(id = R.string.await_campaigns),
                    painterResource(R.drawable.ic_green_clock),
                    color = Green,
                )
            }

             // CLOSED and EXPIRED share one branch and look identical: the ended background, the
             // gray clock and `statusTextColor` text.
             ClubStatus.CLOSED.get(), ClubStatus.EXPIRED.get() -> {
                 Spacer(modifier = Modifier.height(12.dp))

                 DetailCardStatus(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.endedStatusBackgroundColor)
                        .padding(horizontal = 16.dp , vertical = 8.dp),
                    title = stringResource(id = R.string.has_ended),
                    painterResource(R.drawable.ic_gray_clock),
                    color = MaterialTheme.colorScheme.statusTextColor,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        // `description` is passed through as-is, even when null. The literal 4 is the second
        // positional argument. The "less" and "load more" labels come from string resources and
        // are drawn in the accent colour.
        ExpandableTextWithButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = description,
            4,
            lessButton = stringResource(id = R.string.lessButton),
            moreButton = stringResource(id = R.string.load_more),
            textColor = MaterialTheme.colorScheme.bodyTextColor,
            buttonTextColor = MaterialTheme.colorScheme.accentColor,
            textStyle = MaterialTheme.typography.bodySmall
        )
    }
}
// Base card
@Composable
private fun DetailCardStatus(
    modifier: Modifier = Modifier,
    title: String,
    icon: Painter,
    color: Color = MaterialTheme.colorScheme.statusTextColor,
) {
    // Draws the label, then an 8dp gap, then a 20dp icon, all centered vertically. The label also
    // serves as the icon's content description. Background, clip and padding come only from the
    // caller's modifier. Both callers pass `color` explicitly, so the `statusTextColor` default is
    // only used if another caller leaves it out.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            color = color,
        )

        Spacer(modifier = Modifier.width(8.dp))

        Image(
            painter = icon,
            contentDescription = title,
            modifier = Modifier.size(20.dp)
        )

    }
}
