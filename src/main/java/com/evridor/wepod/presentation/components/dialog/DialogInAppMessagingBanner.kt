/*
 * Renders an in-app messaging banner as a rounded, clickable card whose colours come from optional
 * colour strings parsed by ActivityLauncher.parseColor. When a colour is absent it falls back to
 * the theme surface colour for the background and black for the text. The title and message sit in
 * a column beside an optional image. The preview shows it inside WepodTheme with sample values.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.ActivityLauncher

@Composable
fun DialogInAppMessagingBanner(
    title: String?,
    message: String?,
    imageUrl: String?,
    backgroundColor: String?,
    textColor: String?,
    onClick: () -> Unit
) {
    // Modifier order matters here. Padding comes before clip and background, so the card has a
    // 12dp uncoloured margin that does not respond to taps. Clip comes before clickable, so the
    // press indication stays within the rounded corners.
    Box(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                backgroundColor?.let { ActivityLauncher.parseColor(it) }
                    ?: ThemeColors.getSurfaceColor()
            )
            .heightIn(max = 110.dp)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                // A null title or message simply omits that Text, and both use the same parsed
                // text colour.
                title?.let {
                    Text(
                        text = title,
                        color = if (textColor != null) ActivityLauncher.parseColor(textColor) else Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                message?.let {
                    // The spacer is added only together with a message. A banner with only a title
                    // has no trailing gap, while a banner with only a message starts with a 10dp
                    // gap.
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = message,
                        color = if (textColor != null) ActivityLauncher.parseColor(textColor) else Color.Black,
                        fontSize = 14.sp,
                    )
                }
            }
            // Without an image URL, the weighted text column fills the whole row.
            if (imageUrl != null) {
                ImageLoader(
                    modifier = Modifier
                        .padding(16.dp)
                        .size(80.dp),
                    imageUrl = imageUrl,
                    contentDescription = "image"
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme {
        DialogInAppMessagingBanner(
            title = "title",
            message = "message",
            imageUrl = "imageUrl",
            backgroundColor = "#596586",
            textColor = "#C4EFCA",
            onClick = {}
        )
    }
}
