/*
 * Draws an image inside a circle with an optional coloured ring by wrapping ImageLoader in a Box
 * whose modifiers add the ring, the circular clip, the fill and an inner inset. A preview stacks
 * one ringed and one default instance in a centred column.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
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
import com.evridor.wepod.presentation.theme.WepodTheme

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {

            // Gives a magenta 4.dp ring and a 64.dp size, plus an 8.dp start padding that goes to
            // ImageLoader rather than the Box.
            CircleImageLoaderWithStroke(
                strokeColor = Color.Magenta,
                borderWidth = 64.dp,
                strokeWidth = 4.dp,
                padding = PaddingValues(start = 8.dp)
            )

            // Uses the defaults apart from size, so the stroke colour is transparent and the ring
            // cannot be seen.
            CircleImageLoaderWithStroke(
                borderWidth = 32.dp
            )
        }
    }
}

/**
 * strokeWidth and strokeColor style the ring and backgroundColor fills the circle; the image
 * arguments pass through to ImageLoader.
 */
@Composable
fun CircleImageLoaderWithStroke(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    backgroundColor: Color = Color.Transparent,
    imagePlaceHolder: Painter? = null,
    error: Boolean = false,
    padding: PaddingValues = PaddingValues(0.dp),
    contentScale: ContentScale = ContentScale.Crop,
    borderWidth: Dp = 32.dp,
    strokeWidth: Dp = 4.dp,
    strokeColor: Color = Color.Transparent,
    cardPadding: PaddingValues = PaddingValues(2.dp),
) {
    // Modifier order matters: the border comes before the clip, the background follows the clip so
    // the fill stays circular, and cardPadding comes last to inset the image from the Box edge.
    Box(
        modifier = modifier
            .border(
                width = strokeWidth,
                color = strokeColor,
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(
                color = backgroundColor,
            )
            .padding(
                paddingValues = cardPadding
            )
    ) {
        // A caller's placeholder sets localImage to true; otherwise the bundled default drawable
        // is used with localImage false. borderWidth reaches ImageLoader as its size.
        ImageLoader(
            modifier = Modifier.fillMaxHeight(),
            imageUrl = imageUrl,
            padding = padding,
            contentScale = contentScale,
            imagePlaceHolder = imagePlaceHolder ?: painterResource(id = R.drawable.ic_wepod_default_placeholder),
            localImage = imagePlaceHolder != null,
            error = error,
            size = borderWidth
        )
    }

}
