/*
 * Draws a rectangular image tile with a rounded stroke: the box gets a border, is clipped to the
 * same corner shape and filled with a background, then shows either a local painter or a URL
 * image. A non-empty URL always wins over the painter, which then only serves as the loader's
 * placeholder. With no URL and no painter, only the frame and background are drawn.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme

import shape.CornerShapes

/**
 * Renders a 96 dp tile with no URL, so only the painter branch runs.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(darkTheme = false) {
        RectangleImageLoaderWithStroke(
            Modifier.size(96.dp),
            backgroundColor = WepodTheme.colors.primarySurface,
            painter = painterResource(id = R.drawable.bg_placeholder),
            borderColor = WepodTheme.colors.primary200,
            borderWidth = 0.5.dp,
            cornerRadius = 4.dp,
        )
    }
}

@Composable
fun RectangleImageLoaderWithStroke(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    backgroundColor: Color = Color.Transparent,
    painter: Painter? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    borderWidth: Dp = 0.5.dp,
    cornerRadius: Dp = 4.dp,
    borderColor: Color = Color.Transparent
) {
    // Border comes before clip so the stroke sits on the outer bounds, while clip keeps the
    // background and children inside the rounded corners; the fixed 2 dp padding insets content
    // from the stroke before the caller's padding is added.
    Box(
        modifier = modifier
            .border(borderWidth, borderColor, CornerShapes.rounded(cornerRadius))
            .clip(CornerShapes.rounded(cornerRadius))
            .background(backgroundColor)
            .padding(2.dp),
        contentAlignment = Alignment.TopStart
    ) {

        val modifierContent = Modifier.fillMaxSize()
        painter?.let {
            // The painter is drawn directly only when the URL is null or empty.
            if (imageUrl.isNullOrEmpty())
                Image(
                    modifier = modifierContent
                        .padding(padding),
                    painter = painter,
                    contentDescription = null,
                )
        }
        if (!imageUrl.isNullOrEmpty()) {
            // A supplied painter becomes the placeholder and sets isRoundedImage true; without
            // one, the default placeholder drawable is used and the flag is false.
            ImageLoader(
                modifier = modifierContent.padding(padding),
                url = imageUrl,
                isRoundedImage = painter != null,
                shapes = null,
                contentScale = ContentScale.Crop,
                placeholder = painter
                    ?: painterResource(id = R.drawable.ic_wepod_default_placeholder)
            )
        }
    }
}
