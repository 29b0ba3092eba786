/*
 * Holds one composable lambda that centres a 60 dp circular image loader with a 4 dp stroke inside
 * a full-size box, using a drawable placeholder and theme colours.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.circleImageStrokeColor
import com.evridor.wepod.presentation.theme.imageBackgroundColor

/**
 * A single shared instance, so every reader of either member below gets the same lambda.
 */
object `ComposableSingletons$CircleImageKt` {

  @JvmField
  var lambda_1: @Composable () -> Unit = {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      // painterResource is composable and must run inside composition, so the placeholder painter
      // is built here. The colours are read from the current MaterialTheme colour scheme on each
      // composition.
      circleImageLoaderWithStroke(
          modifier = Modifier.size(60.dp),
          url = "dfdsfds",
          strokeWidth = 4.dp,
          strokeColor = MaterialTheme.colorScheme.circleImageStrokeColor,
          backgroundColor = MaterialTheme.colorScheme.imageBackgroundColor,
          placeholderPainter = painterResource(id = DrawableRes.default_contact),
          hasStroke = true
          )
    }
  }

  /**
   * The getter reads lambda_1 on each access rather than caching it, so it returns the field's
   * current value.
   */
  @kotlin.Suppress("ObjectPropertyName")
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
