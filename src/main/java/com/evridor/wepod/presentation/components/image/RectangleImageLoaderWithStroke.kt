/*
 * Draws an image inside a rounded, bordered box: a remote image when a URL is given, otherwise an
 * optional placeholder painter. The outer Box applies border, clip, background and a fixed 2.dp
 * inset, in that order, and the caller's contentPadding is applied again to whichever child is
 * drawn. Remote loading goes through ImageLoader, which receives either the caller's placeholder
 * or an app default drawable. A private preview shows the component over a theme-dependent
 * background in night and day modes.
 */
package com.evridor.wepod.presentation.components.image

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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

@Composable
fun RectangleImageLoaderWithStroke(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    backgroundColor: Color = Color.Transparent,
    placeHolder: Painter? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    borderWidth: Dp = 0.5.dp,
    borderRadius: Dp = 4.dp,
    borderColor: Color = Color.Transparent
) {
    // The border comes before clip, so the rounded clip does not cut it off, while the background
    // and children that follow clip are clipped; both use the same borderRadius so their edges
    // line up.
    Box(
        modifier = modifier
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(borderRadius)
            )
            .clip(RoundedCornerShape(borderRadius))
            .background(color = backgroundColor)
            .padding(2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Without a URL only the given placeholder is shown.
        if (placeHolder != null && (imageUrl == null || imageUrl.isEmpty())) {
            Image(
                painter = placeHolder,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
            )
        }
        // This check is separate from the one above, and the two can never both draw: a non-empty
        // URL always comes here, and with a null or empty URL and no placeholder the box shows
        // only its background and border.
        if (!imageUrl.isNullOrEmpty()) {
            // defaultPainter records whether the caller supplied a placeholder; without one the
            // app default drawable is passed, so placeholder is never null.
            ImageLoader(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                contentScale = ContentScale.Crop,
                url = imageUrl,
                defaultPainter = placeHolder != null,
                placeholder = placeHolder ?: painterResource(R.drawable.ic_wepod_default_placeholder)
            )
        }
    }

}

@Composable
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_NO)
private fun Preview() {
    WepodTheme(false) {
        // isSystemInDarkTheme follows each preview's uiMode, so the NIGHT_YES and NIGHT_NO
        // previews pick different background drawables.
        val isDarkTheme = isSystemInDarkTheme()
        Image(
            painter = painterResource(
                if (isDarkTheme) R.drawable.img_wepod_login_background_dark
                else R.drawable.img_wepod_login_background
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        RectangleImageLoaderWithStroke(
            modifier = Modifier.size(104.dp),
            imageUrl = "https://www.shutterstock.com/image-photo/group-different-white-people-anonymous-600nw-2365693431.jpg",
            backgroundColor = Color.White,
        )
    }
}
