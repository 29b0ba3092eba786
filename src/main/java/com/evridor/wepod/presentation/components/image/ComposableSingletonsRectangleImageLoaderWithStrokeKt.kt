/*
 * Holds one composable lambda that centres a 32 by 24 dp rectangular image loader with a 0.5 dp
 * stroke and 4 dp padding inside a full-size box. It passes a null url together with a drawable
 * placeholder and takes its stroke and background colours from the theme.
 */
package com.evridor.wepod.presentation.components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.imageBackgroundColor
import com.evridor.wepod.presentation.theme.rectangleImageStrokeColor

/**
 * A single shared instance, so both members below refer to the same lambda.
 */
object `ComposableSingletons$RectangleImageLoaderWithStrokeKt` {

  /**
   * Exposed as a public mutable JVM field with no accessors. Reassigning it changes what the alias
   * below returns.
   */
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      // Width and height differ, 32 by 24 dp, so the two-argument size overload is used. 0.5.dp is
      // a Double literal, which the Double overload of dp accepts.
      rectangleImageLoaderWithStroke(
          modifier = Modifier.size(width = 32.dp, height = 24.dp),
          strokeWidth = 0.5.dp,
          padding = PaddingValues(4.dp),
          strokeColor = MaterialTheme.colorScheme.rectangleImageStrokeColor,
          url = null,
          backgroundColor = MaterialTheme.colorScheme.imageBackgroundColor,
          placeHolder = painterResource(id = DrawableRes.ic_wepod_pure)
          )
    }
  }

  /**
   * The alias getter reads lambda_1 on each access instead of copying it once.
   */
  @kotlin.Suppress("ObjectPropertyName")
  val `lambda-1`: @Composable () -> Unit
    get() = lambda_1
}
