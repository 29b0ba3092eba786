/*
 * Draws the header of a bot receipt: the receiver's avatar and name at the start of a row, the
 * sender's avatar and name at the end, and a line of dots between them. The outer Box centers both
 * of its children, so the dotted line is drawn on top of the Row, not laid out inside it. Both
 * avatars request the same small PodSpace image size.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.util.CircleLineImage
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.avatarBackground
import com.evridor.wepod.ui.theme.receiptBackground
import com.evridor.wepod.ui.theme.receiptTextColor

@Composable
fun BotReceiptHeaderComponent(
    modifier: Modifier = Modifier, isDarkTheme: Boolean = isSystemInDarkTheme(),
    senderImageUrl: String?, senderName: String,
    receiverImageUrl: String?, receiverName: String,

    ) {
    // The same size value is passed through get() to both ImageLoader calls, so the two avatars
    // load at one resolution.
    val podspaceImageSize = PodSpaceUtil.PodSpaceImageSize.SMALL

    // Receiver on the start side, sender on the end side, with a dotted line drawn over the gap
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The 16dp padding sits inside the background, so the receipt colour reaches the Box's
        // edges while the avatars are inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.receiptBackground)
                .padding(all = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {


                // The receiver avatar is clipped to a circle and filled with the avatar background
                // colour. ContentScale.Inside and 8dp content padding keep the image inset within
                // that coloured disc. No placeholder is passed here, unlike the sender avatar.
                ImageLoader(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colors.avatarBackground),
                    imageUrl = receiverImageUrl, podSpaceImageSize = podspaceImageSize.get(),
                    scaleContentOption = ContentScale.Inside, contentPadding = PaddingValues(8.dp),
                    contentDescription = null, imageShape = ImageShape.CIRCLE,
                    showLoading = true, crossfade = true
                )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = receiverName,
                    style = MaterialTheme.typography.body2, color = MaterialTheme.colors.receiptTextColor
                )


            }

            // weight(1f) gives this spacer all the width left after the two columns, which pushes
            // the sender column to the far end of the row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 32.dp)
                    .weight(1f)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {

                // The placeholder follows the isDarkTheme parameter, not the surrounding theme. A
                // caller that forces a theme should pass the matching flag, or the default-contact
                // image can clash with the colours.
                val placeholder = if (isDarkTheme) {
                    painterResource(id = DrawableRes.default_contact_dark)
                } else {
                    painterResource(id = DrawableRes.default_contact)
                }

                // A 50dp corner radius on a 50dp box is capped at half the size, so this clip also
                // produces a circle. Crop with no padding fills the whole circle, unlike the inset
                // receiver avatar.
                ImageLoader(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(50.dp)),
                    imageUrl = senderImageUrl, podSpaceImageSize = podspaceImageSize.get(),
                    scaleContentOption = ContentScale.Crop, placeHolder = placeholder,
                    contentPadding = PaddingValues(0.dp), contentDescription = null,
                    showLoading = true, crossfade = true
                )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = senderName,
                    style = MaterialTheme.typography.body2, color = MaterialTheme.colors.receiptTextColor
                )

            }
        }


        CircleLineImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 110.dp),
            circleCount = 8,
            circleSize = 10.dp
        )
    }
}

/**
 * Renders the header with sample names and image URLs inside the light theme, with 32dp side
 * padding.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column() {
            BotReceiptHeaderComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp, 0.dp, 32.dp, 0.dp),
                senderImageUrl = "https://www.google.com/search?q=cats&sxsrf=ALiCzsba1LYs8-PUOIxSvgT8yL-Bm2sooA:1668163606857&source=lnms&tbm=isch&sa=X&ved=2ahUKEwieyKz-jf_7AhWfwgIHHSaTBhIQ_AUoAXoECAEQAw&biw=1536&bih=673&dpr=1.25#imgrc=2Tql9WIyRFq1eM",
                senderName = "کاربر اول",
                receiverImageUrl = "senderImageUrl",
                receiverName = "کاربر دوم"
            )
        }
    }
}
