@file:JvmName("CircleImageKt")

package com.evridor.core.presentation.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R

/**
 * The Kotlin form of the decompiled CircleImageKt.java (same JVM class and signature, so its Java
 * callers reach it): the image at [url] in a circle with a [borderWidth] ring in [borderColor] over
 * [backgroundColor], inset by [outerPadding]. Without [defaultResPlaceHolder] the app's default
 * placeholder stands in and no placeholder is shown while loading; [needAnimation] goes to the
 * loader's isLinkFormat flag, as in the decompiled call; [size] is the placeholder's size.
 */
@Composable
@JvmName("CircleImageLoaderWithStroke_wsOExRE")
fun CircleImageLoaderWithStroke(
    modifier: Modifier = Modifier,
    url: String? = null,
    backgroundColor: Color = Color.Transparent,
    defaultResPlaceHolder: Painter? = null,
    needAnimation: Boolean = false,
    innerPadding: PaddingValues = PaddingValues(0.dp),
    contentScale: ContentScale = ContentScale.Crop,
    size: Dp = 32.dp,
    borderWidth: Dp = 4.dp,
    borderColor: Color = Color.Transparent,
    outerPadding: PaddingValues = PaddingValues(2.dp)
) {
    Box(
        modifier = modifier
            .border(borderWidth, borderColor, CircleShape)
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(outerPadding)
    ) {
        ImageLoader(
            modifier = Modifier.fillMaxSize(),
            identifier = url,
            padding = innerPadding,
            contentDescription = null,
            contentScale = contentScale,
            placeHolderImage = defaultResPlaceHolder ?: painterResource(R.drawable.ic_wepod_default_placeholder),
            showPlaceHolder = defaultResPlaceHolder != null,
            isLinkFormat = needAnimation,
            placeHolderSize = size
        )
    }
}
