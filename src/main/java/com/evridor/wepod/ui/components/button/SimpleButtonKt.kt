/*
 * Three composable buttons share one recipe. Each picks a background color and a content color
 * through colorPicker from its enabled and loading flags. It then draws a rounded, optionally
 * shadowed, clickable surface padded by the theme spacing, and shows either an annotated or a
 * plain label that scales out and in whenever that label value changes. ButtonSimple centers the
 * label alone in a Box, ButtonWithIconHorizontalAndDivider places the label, a thin divider and an
 * icon in a Row, and ButtonWithIconVertical stacks an image over the label in a Column. Because
 * loading defaults to isSystemInDarkTheme(), dark theme selects the alternative color pair unless
 * the caller passes loading.
 */
package com.evridor.wepod.ui.components.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonBackgroundDisabled
import com.evridor.wepod.ui.theme.buttonContent
import com.evridor.wepod.ui.theme.buttonContentDisabled
import com.evridor.wepod.ui.theme.spacing

/**
 * A simple button for using throughout application
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ButtonSimple(
  modifier: Modifier = Modifier,
  text: String? = null,
  annotatedText: AnnotatedString? = null,
  style: TextStyle = MaterialTheme.typography.button,
  cornerRadius: Dp = MaterialTheme.spacing.verticalPadding,
  elevation: Dp = 0.dp,
  enabled: Boolean = true,
  backgroundEnabled: Color = MaterialTheme.colors.buttonBackground,
  backgroundDisabled: Color = MaterialTheme.colors.buttonBackground,
  contentEnabled: Color = MaterialTheme.colors.buttonContent,
  contentDisabled: Color = MaterialTheme.colors.buttonContent,
  rippleEnabled: Color = MaterialTheme.colors.buttonBackgroundDisabled,
  rippleDisabled: Color = MaterialTheme.colors.buttonBackgroundDisabled,
  borderEnabled: Color = MaterialTheme.colors.buttonContentDisabled,
  borderDisabled: Color = MaterialTheme.colors.buttonContentDisabled,
  loading: Boolean = isSystemInDarkTheme(),
  onClick: () -> Unit = {},
) {

  // The arguments map by position. Without loading, an enabled button gets backgroundEnabled and a
  // disabled one gets rippleEnabled; with loading they get backgroundDisabled and rippleDisabled.
  // With the defaults, both enabled-state choices are buttonBackground and both disabled-state
  // choices are buttonBackgroundDisabled, so loading changes nothing unless a caller overrides
  // those colors.
  val background = colorPicker(enabled, backgroundEnabled, rippleEnabled, backgroundDisabled, rippleDisabled, loading)
  // The label color follows the same mapping: contentEnabled or borderEnabled without loading, and
  // contentDisabled or borderDisabled with it; the defaults again make the two pairs equal.
  val content = colorPicker(enabled, contentEnabled, borderEnabled, contentDisabled, borderDisabled, loading)

  // Modifier order matters here: the shadow comes before the clip so it is drawn outside the
  // rounded shape, the clip comes before background so the fill and the click ripple are rounded,
  // and clickable precedes padding so the padded area also takes taps.
  Box(
    modifier = modifier
      .shadow(elevation, RoundedCornerShape(cornerRadius))
      .clip(RoundedCornerShape(cornerRadius))
      .background(background)
      .clickable(enabled = enabled) {
        // With enabled false, clickable ignores taps, but the button still draws, in the disabled
        // colors chosen above.
        onClick.invoke()
      }
      .padding(
        horizontal = MaterialTheme.spacing.horizontalPadding,
        vertical = MaterialTheme.spacing.verticalPadding
      ),
    contentAlignment = Alignment.TopStart
  ) {

    // A non-null annotatedText wins and text is not displayed; the two branches are separate
    // AnimatedContent calls, so switching between an annotated and a plain label swaps content
    // without the scale transition.
    if (annotatedText != null) {
      // The transition runs when the target value changes by equality, scaling the old label out
      // while the new one scales in; Alignment.Center here overrides the Box's TopStart alignment.
      AnimatedContent(
        annotatedText,
        modifier = Modifier.align(Alignment.Center),
        transitionSpec = {
          scaleIn() with scaleOut()
        }) {
        Text(
          text = it,
          style = style,
          color = content,
          modifier = Modifier.align(Alignment.Center),
          textAlign = TextAlign.Center
        )
      }
    } else {
      // The target is the nullable string itself, so a change from null to a string also animates.
      AnimatedContent(
        text,
        modifier = Modifier
          .align(Alignment.Center),
        transitionSpec = {
          scaleIn() with scaleOut()
        }) {
        // A null label renders as an empty string, so the button keeps its padded size with no
        // text.
        Text(
          text = it ?: "",
          style = style,
          color = content,
          modifier = Modifier.align(Alignment.Center),
          textAlign = TextAlign.Center
        )
      }
    }

  }

}

/**
 * A button with icon for using throughout application
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ButtonWithIconHorizontalAndDivider(
  modifier: Modifier = Modifier,
  text: String? = null,
  annotatedText: AnnotatedString? = null,
  style: TextStyle = MaterialTheme.typography.button,
  cornerRadius: Dp = MaterialTheme.spacing.verticalPadding,
  elevation: Dp = 0.dp,
  enabled: Boolean = true,
  backgroundEnabled: Color = MaterialTheme.colors.buttonBackground,
  backgroundDisabled: Color = MaterialTheme.colors.buttonBackground,
  contentEnabled: Color = MaterialTheme.colors.buttonContent,
  contentDisabled: Color = MaterialTheme.colors.buttonContent,
  rippleEnabled: Color = MaterialTheme.colors.buttonBackgroundDisabled,
  rippleDisabled: Color = MaterialTheme.colors.buttonBackgroundDisabled,
  borderEnabled: Color = MaterialTheme.colors.buttonContentDisabled,
  borderDisabled: Color = MaterialTheme.colors.buttonContentDisabled,
  icon: Painter,
  loading: Boolean = isSystemInDarkTheme(),
  onClick: () -> Unit = {},
) {

  val background = colorPicker(enabled, backgroundEnabled, rippleEnabled, backgroundDisabled, rippleDisabled, loading)
  // Same color selection as ButtonSimple; here the content color also fills the divider and tints
  // the icon.
  val content = colorPicker(enabled, contentEnabled, borderEnabled, contentDisabled, borderDisabled, loading)
  Row(
    modifier = modifier
      .shadow(elevation, RoundedCornerShape(cornerRadius))
      .clip(RoundedCornerShape(cornerRadius))
      .background(background)
      .clickable(enabled = enabled) {
        onClick.invoke()
      }
      .padding(
        horizontal = MaterialTheme.spacing.horizontalPadding,
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The leading spacer balances the trailing parts: 24.5.dp plus two horizontal paddings equals
    // the divider's 0.5.dp plus its two paddings plus the 24.dp icon, so the weighted label slot
    // is centered on the whole button.
    Spacer(
      modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
        .width(24.5.dp)
    )
    if (annotatedText != null) {
      AnimatedContent(
        annotatedText,
        modifier = Modifier.weight(1f),
        transitionSpec = {
          scaleIn() with scaleOut()
        }) {
        // weight(1f) on the AnimatedContent gives the label all width left after the fixed-size
        // spacers and icon, and fillMaxWidth with TextAlign.Center centers the text within that
        // slot.
        Text(
          text = it,
          style = style,
          color = content,
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center
        )
      }
    } else {
      AnimatedContent(
        text,
        modifier = Modifier.weight(1f),
        transitionSpec = {
          scaleIn() with scaleOut()
        }) {
        Text(
          text = it ?: "",
          style = style,
          color = content,
          modifier = Modifier.fillMaxWidth(),
          textAlign = TextAlign.Center
        )
      }
    }

    // Padding is applied before width and background, so only the inner 0.5.dp strip is filled
    // with the content color, leaving a gap of horizontalPadding on each side of the divider line.
    Spacer(
      modifier = Modifier
        .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
        .width(0.5.dp)
        .fillMaxHeight()
        .background(content)
    )

    // The accessibility description comes from text only, so a button labelled only by
    // annotatedText gets a null description.
    Icon(
      icon,
      text,
      modifier = Modifier
        .size(24.dp),
      tint = content
    )
  }
}

/**
 * A button with its icon above the text; [iconRotation] rotates both the icon and the text.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ButtonWithIconVertical(
  modifier: Modifier = Modifier,
  text: String? = null,
  annotatedText: AnnotatedString? = null,
  style: TextStyle = MaterialTheme.typography.button,
  cornerRadius: Dp = MaterialTheme.spacing.verticalPadding,
  elevation: Dp = 0.dp,
  enabled: Boolean = true,
  backgroundEnabled: Color = MaterialTheme.colors.buttonBackground,
  backgroundDisabled: Color = MaterialTheme.colors.buttonBackground,
  contentEnabled: Color = MaterialTheme.colors.buttonContent,
  contentDisabled: Color = MaterialTheme.colors.buttonContent,
  rippleEnabled: Color = MaterialTheme.colors.buttonBackgroundDisabled,
  rippleDisabled: Color = MaterialTheme.colors.buttonBackgroundDisabled,
  borderEnabled: Color = MaterialTheme.colors.buttonContentDisabled,
  borderDisabled: Color = MaterialTheme.colors.buttonContentDisabled,
  icon: Painter,
  iconModifier: Modifier = Modifier
    .size(24.dp)
    .padding(bottom = MaterialTheme.spacing.verticalPadding),
  loading: Boolean = isSystemInDarkTheme(),
  iconRotation: Float = 0f,
  onClick: () -> Unit = {},
) {

  val background = colorPicker(enabled, backgroundEnabled, rippleEnabled, backgroundDisabled, rippleDisabled, loading)
  val content = colorPicker(enabled, contentEnabled, borderEnabled, contentDisabled, borderDisabled, loading)
  // Children are centered horizontally; as in the horizontal variant, there is no vertical padding
  // around the content.
  Column(
    modifier = modifier
      .shadow(elevation, RoundedCornerShape(cornerRadius))
      .clip(RoundedCornerShape(cornerRadius))
      .background(background)
      .clickable(enabled = enabled) {
        onClick.invoke()
      }
      .padding(
        horizontal = MaterialTheme.spacing.horizontalPadding,
      ),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The rotation is appended after the caller's iconModifier, so it turns the image inside
    // whatever size and padding that modifier sets; rotate affects drawing only, not measured
    // size. With the default modifier and a verticalPadding of 8.dp, the image is drawn in a 24 by
    // 16 dp area above an 8.dp gap.
    Image(
      painter = icon,
      contentDescription = text,
      modifier = iconModifier.rotate(iconRotation)
    )
    if (annotatedText != null) {
      AnimatedContent(
        annotatedText,
        transitionSpec = {
          scaleIn() with scaleOut()
        }) {
        // The label turns by the same angle as the icon, again without changing its layout size,
        // so the Column reserves space for the unrotated text.
        Text(
          text = it,
          style = style,
          color = content,
          modifier = Modifier.rotate(iconRotation),
          textAlign = TextAlign.Center
        )
      }
    } else {
      AnimatedContent(
        text,
        transitionSpec = {
          scaleIn() with scaleOut()
        }) {

        // With text null the label is empty but the image remains, giving an icon-only button
        // whose content description is null.
        Text(
          text = it ?: "",
          style = style,
          color = content,
          modifier = Modifier.rotate(iconRotation),
          textAlign = TextAlign.Center
        )
      }
    }
  }
}

/**
 * Picks the enabled or disabled color, taking it from the alternative pair when [loading] is set.
 */
@Composable
private fun colorPicker(
  enabled: Boolean,
  enabledColor: Color,
  disabledColor: Color,
  enabledAlt: Color,
  disabledAlt: Color,
  loading: Boolean,
) = if (loading) {
  // loading selects the alternative pair first, and enabled then chooses within it; for example,
  // enabled false with loading true returns disabledAlt, which the callers fill with
  // rippleDisabled or borderDisabled.
  if (enabled) enabledAlt else disabledAlt
} else {
  // Without loading, the result is the second argument when enabled and the third otherwise.
  if (enabled) enabledColor else disabledColor
}
