/*
 * Renders a contact avatar. With a non-empty URL it loads that image through ImageLoader, shows
 * the painter as the placeholder and passes the URL to onClick on tap. Otherwise it draws the
 * name's first character on a color derived from that character. Both branches clip with 50.dp
 * corners for CIRCLE and 0.dp for any other shape.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.theme.AppTheme

import kotlin.math.abs

import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ContactImage(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    painter: Painter = painterResource(if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact),
    url: String? = null,
    name: String? = null,
    shape: ImageShape = ImageShape.CIRCLE,
    style: TextStyle = MaterialTheme.typography.headlineSmall,
    onClick: (String) -> Unit = {}
) {

    // Takes the first character of the name, falling back to "?" for a null or empty name, so the
    // letter avatar always has text and a color key.
    val letter = name?.let {
        if (it.isNotEmpty())
            it.substring(0, 1)
        else
            "?"
    } ?: "?"
// A null or empty URL goes to the letter avatar; only a non-empty URL reaches the image loader.
if (!url.isNullOrEmpty()) {
    com.evridor.core.presentation.components.image.ImageLoader(
        modifier = modifier
            .clip(AppShapes.rounded(if (shape == ImageShape.CIRCLE) 50.dp else 0.dp))
            .clickable(
                enabled = url.isNotEmpty(),
                onClick = {
                    onClick(url)
                }),
        identifier = url,
        contentDescription = null,
        shape = shape,
        placeHolderImage = painter,
        contentScale = ContentScale.Crop,
        size = PodSpaceUtil.PodSpaceImageSize.SMALL.get()
    )
} else {
    // The background depends only on the letter, so names sharing a first character share a color.
    Box(
        modifier = modifier
            .clip(AppShapes.rounded(if (shape == ImageShape.CIRCLE) 50.dp else 0.dp))
            .background(
                Color(
                    letter.avatarColor()
                )
            ),
        contentAlignment = Alignment.Center
    ) {

        Text(
            modifier = Modifier,
            text = if (letter.length > 2) letter.substring(0..1) else letter,
            color = Color.White,
            style = style
        )
    }
}


}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        // With a name and no URL, the preview shows the letter avatar "S".
        ContactImage(
            name = "Sample",
        )
    }
}

/**
 * Maps a string to one of 17 fixed ARGB colors, so equal strings always get the same color.
 */
private fun String.avatarColor(): Int {
    val colors = listOf(
        0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB,
        0xFF64B5F6, 0xFF4FC3F7, 0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784,
        0xFFAED581, 0xFFFF8A65, 0xFFD4E157, 0xFFFFD54F, 0xFFFFB74D,
        0xFFA1887F, 0xFF90A4AE
    )
    // Indexes by absolute hash modulo the list size; "S" hashes to 83, and 83 % 17 = 15, the 16th
    // entry.
    return colors[abs(hashCode()) % colors.size] .toInt()
}
