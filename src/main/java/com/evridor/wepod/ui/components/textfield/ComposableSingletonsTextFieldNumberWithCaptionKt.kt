/*
 * Holds two composable lambdas as singletons. lambda1 draws the ic_clear drawable with no content
 * description. lambda2 draws a 32 dp CircleImageLoaderWithStroke for a fixed url string, using the
 * theme's imageBorderColor, the default_contact_dark drawable, a 0.5 dp stroke and zero padding.
 */
package com.evridor.wepod.ui.components.textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.imageBorderColor

@Suppress("ClassName", "ktlint:standard:function-naming")
internal object ComposableSingletonsTextFieldNumberWithCaptionKt {
    @JvmField
    var lambda1: @Composable() (() -> Unit) = @Composable {
        // Clip comes before padding, so the 8 dp rounded corners cut the outer bounds and the icon
        // is drawn 8 dp inside them.
        Image(modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .padding(8.dp), painter = painterResource(id = DrawableRes.ic_clear), contentDescription = null)
    }

    @JvmField
    var lambda2: @Composable() (() -> Unit) = @Composable {
        // Padding precedes size, so the 32 dp size applies inside the 8 dp padding, giving 48 dp
        // overall; the unnamed true and PaddingValues(0.dp) bind by position to the parameters
        // after vector.
        CircleImageLoaderWithStroke(modifier = Modifier
            .padding(8.dp)
            .size(32.dp), url = "link", borderColor = MaterialTheme.colors.imageBorderColor, vector = painterResource(id = DrawableRes.default_contact_dark), true, PaddingValues(0.dp), strokeWidth = 0.5.dp, imagePadding = PaddingValues(0.dp))
    }
}
