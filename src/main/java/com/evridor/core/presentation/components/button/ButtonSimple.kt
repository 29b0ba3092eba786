/*
 * Draws a fixed-height rounded button whose background and text colors come from
 * buttonColorPicker, chosen by the enabled, loading and dark-theme flags, with the background
 * change optionally animated. ButtonSimple calls the picker twice, once for the background and
 * once for the text. It then builds a looping gradient brush that only the loading text branches
 * read. The label comes from annotatedText when it is set and from text otherwise, and label
 * changes are animated. Clicks are accepted only while enabled and not loading.
 */
package com.evridor.core.presentation.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledBackground
import com.evridor.core.presentation.theme.getPrimaryButtonDisabledText
import com.evridor.core.presentation.theme.getPrimaryButtonText

/**
 * The four *Loading color parameters do not follow the loading flag: buttonColorPicker returns
 * them whenever darkTheme is true, so they act as the dark-theme palette. While loading,
 * enabledAndNotLoading is false, so the disabled pair is shown. For example, light theme with
 * loading = true shows disabledBackgroundColor.
 */
@Composable
@JvmName("ButtonSimple_0wL6AjE")
fun ButtonSimple(
  modifier: Modifier = Modifier,
  text: String?=null,
  annotatedText: AnnotatedString?=null,
  textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
  cornerRadius: Dp = 12.dp,
  elevation: Dp = 0.dp,
  enabled: Boolean = true,
  loading: Boolean = false,
  backgroundColor: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
  backgroundColorLoading: Color = getPrimaryButtonBackground(MaterialTheme.colorScheme),
  textColor: Color = getPrimaryButtonText(MaterialTheme.colorScheme),
  textColorLoading: Color = getPrimaryButtonText(MaterialTheme.colorScheme),
  disabledBackgroundColor: Color =getPrimaryButtonDisabledBackground(MaterialTheme.colorScheme),
  disabledBackgroundColorLoading: Color =getPrimaryButtonDisabledBackground(MaterialTheme.colorScheme),
  disabledTextColor: Color = getPrimaryButtonDisabledText(MaterialTheme.colorScheme),
  disabledTextColorLoading: Color = getPrimaryButtonDisabledText(MaterialTheme.colorScheme),
  painter: Painter? = null,
  iconAlignment: Alignment = Alignment.CenterEnd,
  iconSize: Dp = 20.dp,
  iconTint: Color? = null,
  animateBackground: Boolean = true,
  darkTheme: Boolean = isAppDarkTheme(),
  contentDescription: String = "button",
  onClick: () -> Unit = {},
) {

  // Background color, optionally animated
  val buttonColor = buttonColorPicker(
    enabledAndNotLoading = enabled && !loading,
    enabledColor = backgroundColor,
    disabledColor = disabledBackgroundColor,
    loadingColor = backgroundColorLoading,
    disabledLoadingColor = disabledBackgroundColorLoading,
    darkTheme = darkTheme,
    animate = animateBackground,
  )

  // Text color, never animated
  val textColorValue = buttonColorPicker(
    enabledAndNotLoading = enabled && !loading,
    enabledColor = textColor,
    disabledColor = disabledTextColor,
    loadingColor = textColorLoading,
    disabledLoadingColor = disabledTextColorLoading,
    darkTheme = darkTheme,
    animate = false,
  )


  // 1. Infinite transition for the loading "shimmer"
  val transition = rememberInfiniteTransition(label = "shimmer")
  // The offset moves linearly from 0 to 1000 px every 1200 ms and then jumps back to 0, so the
  // highlight sweeps left to right again and again. The transition runs whether or not loading is
  // set.
  val shimmerOffset by transition.animateFloat(
    initialValue = 0f,
    targetValue = 1000f,
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = 1200, easing = LinearEasing),
      repeatMode = RepeatMode.Restart,
    ),
    label = "shimmer",
  )

  // 2. Shimmer brush
  val shimmerColors = arrayOf(
    0f to textColorValue.copy(alpha = 0.6f),
    0.5f to textColorValue.copy(alpha = 1f),
    1f to textColorValue.copy(alpha = 0.6f),
  )
  // Only the colors are taken from shimmerColors, and linearGradient spaces them evenly, which
  // matches the 0, 0.5 and 1 stops. The band is 200 px wide and ends at the offset. For example,
  // offset 500 spans x 300 to 500 with the full-alpha peak at 400. Outside the band, the default
  // clamp tiling extends the 0.6-alpha edge color.
  val brush = Brush.linearGradient(
    colors = shimmerColors.map { it.second },
    start = Offset(shimmerOffset - 200f, 0f),
    end = Offset(shimmerOffset, 0f)
  )

  // Shared by shadow and clip so the shadow outline and the clipped background keep the same
  // corners.
  val shape = RoundedCornerShape(cornerRadius)

  // Modifier order matters here. Shadow comes before clip so it is drawn outside the clipped area.
  // Clip comes before background and clickable so the color and the ripple follow the rounded
  // corners. Padding comes last so the whole 48 dp height stays clickable while only the content
  // is inset.
  Box(
    modifier = modifier
      .height(48.dp)
      .shadow(elevation, shape)
      .clip(shape)
      .background(buttonColor)
      .contentDesc(contentDescription, true)
      .clickable(enabled = enabled && !loading, onClick = onClick)
      .padding(horizontal = 16.dp, vertical = 8.dp)
  ) {

    // The icon and the label are separate children of the Box, each aligned on its own, so adding
    // an icon does not shift the centered label.
    if (painter != null) {
      // Decorative only, since contentDescription is null. Without an iconTint it takes the
      // resolved text color, so it matches the label in every state.
      Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
          .size(iconSize)
          .align(iconAlignment),
        tint = iconTint ?: textColorValue,
      )
    }
    // annotatedText takes precedence over text when both are given.
    if (annotatedText != null) {
      // Animate content (text) change
      AnimatedContent(
        targetState = annotatedText,
        transitionSpec = {
          scaleIn() togetherWith fadeOut()
        },
        modifier = Modifier.align(Alignment.Center),
        label = "",
      ) { stateText ->
        if (loading) {
          // No color is passed, so the gradient brush in the style paints the glyphs instead of a
          // solid color.
          Text(
            text = stateText,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle.copy(brush = brush),
            textAlign = TextAlign.Center
          )
        } else {
          // Uses the solid resolved text color and is reached whenever loading is false, including
          // on a disabled button.
          Text(
            text = stateText,
            modifier = Modifier.align(Alignment.Center),
            color = textColorValue,
            style = textStyle,
            textAlign = TextAlign.Center
          )
        }
      }
    } else {
      // targetState is the label alone, so flipping loading swaps the Text branch without running
      // the scale-and-fade transition. Only a change of text triggers it.
      AnimatedContent(
        targetState = text,
        transitionSpec = {
          scaleIn() togetherWith fadeOut()
        },
        modifier = Modifier.align(Alignment.Center),
        label = "",
      ) { stateText ->
        if (loading) {
          // A null text renders as an empty string, so the button keeps its size and background
          // with no label.
          Text(
            text = stateText ?: "",
            modifier = Modifier.align(Alignment.Center),
            style = textStyle.copy(brush = brush),
            textAlign = TextAlign.Center
          )
        } else {
          Text(
            text = stateText ?: "",
            modifier = Modifier.align(Alignment.Center),
            color = textColorValue,
            style = textStyle,
            textAlign = TextAlign.Center
          )
        }
      }
    }


  }
}


/**
 * Returns one of four colors from two flags. The loading pair is selected by darkTheme, not by any
 * loading state.
 */
@Composable
fun buttonColorPicker(
  enabledAndNotLoading: Boolean,
  enabledColor: Color,
  disabledColor: Color,
  loadingColor: Color,
  disabledLoadingColor: Color,
  darkTheme: Boolean,
  animate: Boolean = false // optional animation param
): Color {
  // Choose the base color according to enabled state and theme

  val baseColor = when {
    // Example: darkTheme = true, enabled = true and loading = false give loadingColor.
    darkTheme && enabledAndNotLoading -> loadingColor       // dark & enabled
    darkTheme && !enabledAndNotLoading -> disabledLoadingColor      // dark & disabled
    // This case and the else branch are reached only when darkTheme is false. The loading and
    // disabledLoading colors are never returned in light theme.
    !darkTheme && enabledAndNotLoading -> enabledColor      // light & enabled
    else -> disabledColor                                   // light & disabled
  }

  // Optional animation
  return if (animate) {
    // A change of baseColor, such as enabled turning false, fades over 200 ms instead of jumping.
    animateColorAsState(baseColor, tween(200)).value
  } else {
    baseColor
  }
}
