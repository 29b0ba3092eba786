@file:JvmName("ContactImageKt")

package com.evridor.core.presentation.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ImageShape
import kotlin.math.abs

/**
 * The Kotlin form of the decompiled ContactImageKt.java (same JVM signature, so its Java callers
 * reach it): the image at [imageUrl] when it is non-empty, with [placeholder] while it loads;
 * otherwise a box coloured by the first character of [name] showing that character ("?" when the
 * name is null or empty). A click on the image passes [imageUrl] to [onClick].
 */
@Composable
fun ContactImage(
    modifier: Modifier = Modifier,
    isDark: Boolean = isAppDarkTheme(),
    placeholder: Painter = painterResource(if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact),
    imageUrl: String?,
    name: String?,
    shape: ImageShape = ImageShape.CIRCLE,
    textStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    onClick: (String) -> Unit = {}
) {
    val letter = if (!name.isNullOrEmpty()) name.substring(0, 1) else "?"
    val corners = RoundedCornerShape(if (shape == ImageShape.CIRCLE) 50.dp else 0.dp)
    if (!imageUrl.isNullOrEmpty()) {
        ImageLoader(
            modifier = modifier
                .clip(corners)
                .contentDesc("contact_image_button", true)
                .clickable(enabled = imageUrl.isNotEmpty()) { onClick(imageUrl) },
            identifier = imageUrl,
            size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
            contentDescription = null,
            shape = shape,
            contentScale = ContentScale.Crop,
            placeHolderImage = placeholder,
            isLinkFormat = true
        )
    } else {
        Box(
            modifier = modifier
                .clip(corners)
                .background(Color(avatarColor(letter))),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (letter.length > 2) letter.substring(0..1) else letter,
                color = Color.White,
                style = textStyle
            )
        }
    }
}

/** One of 17 fixed colours, picked by the text's hash, so the same text always gets the same colour. */
private fun avatarColor(text: String): Int {
    val colors = listOf(
        -1739917, -1023342, -4560696, -6982195, -8812853, -10177034, -11549705, -11677471, -11684180,
        -8271996, -5319295, -30107, -2825897, -10929, -18611, -6190977, -7297874
    )
    return colors[abs(text.hashCode()) % colors.size]
}
