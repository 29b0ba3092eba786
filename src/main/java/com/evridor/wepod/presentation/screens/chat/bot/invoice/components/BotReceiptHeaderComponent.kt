/*
 * Draws the header of a bot receipt: the receiver's avatar and name on one side of a coloured row
 * and the sender's avatar and name on the other. A weighted spacer pushes the two apart, and a
 * line of circles is drawn over the gap between them. The only state it uses is the theme: header
 * colours, typography and, by default, the system dark-theme flag that picks the sender's
 * placeholder. Both avatars load through ImageLoader with caching and a loading indicator.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.components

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.util.CircleLineImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.avatarBackgroundColor
import com.evridor.wepod.presentation.theme.headerBackgroundColor
import com.evridor.wepod.presentation.theme.headerTextColor

/**
 * Only modifier and isDarkPlaceholder have defaults, so callers must pass both names and both
 * image URLs. The URLs may be null and are passed as they are to ImageLoader.
 */
@Composable
fun BotReceiptHeaderComponent(
    modifier: Modifier = Modifier,
    isDarkPlaceholder: Boolean = isSystemInDarkTheme(),
    senderImageUrl: String?,
    senderName: String,
    receiverImageUrl: String?,
    receiverName: String
) {
    // Box stacks its children in order, so the CircleLineImage declared after the Row is drawn on
    // top of it. Center alignment places that overlay in the middle of the header.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Start and End below follow layout direction, so in a right-to-left locale the receiver
        // moves to the right side and the sender to the left.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.headerBackgroundColor)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The receiver avatar requests the MEDIUM size and has no placeholder. While it
                // loads or if it is missing, the circle shows the avatar background colour.
                ImageLoader(
                    imageUrl = receiverImageUrl,
                    imageSize = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    contentDescription = null,
                    imageShape = ImageShape.CIRCLE,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(color = MaterialTheme.colorScheme.avatarBackgroundColor),
                    contentScale = ContentScale.Crop,
                    useCache = true,
                    showLoading = true
                )
                Text(
                    text = receiverName,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.headerTextColor,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }

            // weight(1f) gives the spacer all width the two columns leave unused, which keeps the
            // sender column against the end edge.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 32.dp)
                    .weight(1f)
            )

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // The sender avatar requests the SMALL size and uses a light or dark default
                // contact drawing as its placeholder. A 50dp corner on a 50dp box renders as a
                // circle.
                ImageLoader(
                    imageUrl = senderImageUrl,
                    imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                    placeHolder = if (isDarkPlaceholder)
                        painterResource(R.drawable.default_contact_dark)
                    else painterResource(R.drawable.default_contact),
                    modifier = Modifier
                        .size(50.dp)
                        .clip(shape = RoundedCornerShape(50.dp)),
                    contentScale = ContentScale.Crop,
                    padding = PaddingValues(0.dp),
                    contentDescription = null,
                    useCache = true,
                    showLoading = true
                )
                Text(
                    text = senderName,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.headerTextColor,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }
        CircleLineImage(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 110.dp),
            lineCount = 8, itemSize = 10.dp)
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview forces the light theme, but the placeholder still follows the default
    // isSystemInDarkTheme() value. Both avatars use the same sample URL.
    WepodTheme(darkTheme = false) {
        BotReceiptHeaderComponent(
            senderName = "فروشگاه نمونه",
            senderImageUrl = "https://cdn.example/f/v1/bigthumbnail/sample-image",
            receiverName = "کاربر آزمایشی",
            receiverImageUrl = "https://cdn.example/f/v1/bigthumbnail/sample-image"
        )
    }
}
