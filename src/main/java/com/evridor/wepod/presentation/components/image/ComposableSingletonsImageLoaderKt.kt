/*
 * Holds one composable lambda that centers a 100 dp box in a full-size Column and fills it with an
 * ImageLoader; the hyphenated property re-reads lambda_1 on each access.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.AppShapes

object `ComposableSingletons$ImageLoaderKt` {

  @JvmField
  var lambda_1: @Composable () -> Unit = {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Border comes before clip in the modifier chain, so the border itself is not clipped, while
      // everything drawn inside the Box, including the loader, is cut to the image shape.
      Box(
          Modifier
              .size(100.dp)
              .border(4.dp, Color.Gray, AppShapes.imageShape())
              .clip(AppShapes.imageShape())
      ) {
        // Zero padding lets the loader fill the clipped 100 dp box edge to edge, and
        // ContentScale.Crop scales the image to cover that square, cropping whatever overflows.
        ImageLoader(
            modifier = Modifier.fillMaxSize(),
            url = "aaaaa",
            padding = PaddingValues(0.dp),
            errorImage = painterResource(id = DrawableRes.ic_wepod_default_placeholder),
            placeholder = null,
            contentScale = ContentScale.Crop,
            showPlaceholder = true,
            crossfade = true
            )
      }
    }
  }

  @kotlin.Suppress("ObjectPropertyName")
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
