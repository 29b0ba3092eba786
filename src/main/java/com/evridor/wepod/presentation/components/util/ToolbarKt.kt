package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.toolbarBackground
import com.evridor.wepod.presentation.theme.toolbarBadge
import com.evridor.wepod.presentation.theme.toolbarContent
import com.evridor.wepod.presentation.theme.toolbarSubtitle
import com.evridor.wepod.presentation.util.findComponentActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.evridor.wepod.presentation.theme.roundedShape

/**
 * Toolbar is a composable function that displays a toolbar at the top of the screen.
 *
 * This composable creates a customizable toolbar with a title, subtitle, and optional icons on
 * the left and right sides.
 * It takes several parameters to customize the appearance and behavior of the toolbar,
 * including background color, text colors, icons, and click actions.
 *
 * @param modifier A modifier for this composable.
 * @param backgroundColor The background color of the toolbar.
 * @param statusBarColor The color of the status bar. If null, no status bar color change is applied.
 * @param startIconTint The tint color for the second and third start icons and for the end icon.
 * @param titleColor The color of the title text and the tint of the first start icon.
 * @param subtitleColor The color of the subtitle text.
 * @param iconTint The color of the icon badges.
 * @param title The text to display as the title.
 * @param subtitle The optional subtitle text to display.
 * @param onTitleClick Callback to invoke when the title is clicked.
 * @param startFirstIconPainter The painter for the first icon on the start side.
 * @param onStartFirstIconClick Callback to invoke when the first start icon is clicked.
 * @param hideStartFirstIcon Whether to hide the first start icon.
 * @param showSecondIconBadge Whether to show a badge on the second start icon.
 * @param startSecondIconPainter The painter for the second icon on the start side.
 * @param onStartSecondIconClick Callback to invoke when the second start icon is clicked.
 * @param showThirdIconBadge Whether to show a badge on the third start icon.
 * @param startThirdIconPainter The painter for the third icon on the start side.
 * @param onStartThirdIconClick Callback to invoke when the third start icon is clicked.
 * @param showEndIconBadge Whether to show a badge on the end icon.
 * @param endIconPainter The painter for the end icon.
 * @param endIconText The optional text for the end icon.
 * @param showEndIconPlaceholder Whether to show a placeholder for the end icon.
 * @param onEndIconClick Callback to invoke when the end icon is clicked.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.toolbarBackground,
    statusBarColor: Color? = MaterialTheme.colorScheme.toolbarBackground,
    startIconTint: Color = MaterialTheme.colorScheme.toolbarContent,
    titleColor: Color = MaterialTheme.colorScheme.toolbarContent,
    subtitleColor: Color = MaterialTheme.colorScheme.toolbarSubtitle,
    iconTint: Color = MaterialTheme.colorScheme.toolbarBadge,
    title: String? = null,
    subtitle: String? = null,
    onTitleClick: () -> Unit = {},
    startFirstIconPainter: Painter? = painterResource(id = R.drawable.ic_arrow_back),
    onStartFirstIconClick: (() -> Unit)? = null,
    hideStartFirstIcon: Boolean = false,
    showSecondIconBadge: Boolean = false,
    startSecondIconPainter: Painter? = null,
    onStartSecondIconClick: () -> Unit = {},
    showThirdIconBadge: Boolean = false,
    startThirdIconPainter: Painter? = null,
    onStartThirdIconClick: () -> Unit = {},
    showEndIconBadge: Boolean = false,
    endIconPainter: Painter? = null,
    endIconText: String? = null,
    showEndIconPlaceholder: Boolean = false,
    onEndIconClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    // rememberUpdatedState keeps this the current LocalLifecycleOwner without extra restarts of
    // the effect.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the lifecycle owner and statusBarColor, so the observer is re-registered when either
    // changes; statusBarColor is read from the composition that started this effect.
    DisposableEffect(lifecycleOwner, statusBarColor) {
        val lifecycle = lifecycleOwner.lifecycle
        // The colour is applied on every ON_RESUME, so coming back to this screen restores it
        // after another screen changed the status bar. A lifecycle that is already resumed sends
        // ON_RESUME as soon as the observer is added, so the colour is also set on first show.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A null statusBarColor leaves the status bar as it is.
                statusBarColor?.let {
                    systemUiController.setStatusBarColor(
                        color = it
                    )
                }
            }
        }

        lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer on dispose keeps a left screen from setting the status bar on
            // later resumes.
            lifecycle.removeObserver(observer)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!hideStartFirstIcon) {
            // The first start icon takes titleColor as its tint, not startIconTint, and never
            // shows a badge. If startFirstIconPainter is null, an empty clickable 48dp box still
            // takes up the slot.
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_first_icon"),
                painter = startFirstIconPainter,
                showBadge = false,
                badgeColor = iconTint,
                iconTint = titleColor,
                contentDescription = title,
                onClick = {
                    if (onStartFirstIconClick != null) {
                        // A given callback replaces the default back action entirely.
                        onStartFirstIconClick.invoke()
                    } else {
                        // With no callback, the tap goes to the activity's back dispatcher. If no
                        // ComponentActivity is found nothing happens, and any exception thrown
                        // here is discarded.
                        try {
                            findComponentActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                        } catch (_: Exception) {
                        }
                    }
                }
            )
        }

        // The second and third icons appear only when their painter is set; their badge flags have
        // no effect otherwise.
        startSecondIconPainter?.let {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_second_icon"),
                painter = startSecondIconPainter,
                showBadge = showSecondIconBadge,
                badgeColor = iconTint,
                iconTint = startIconTint,
                contentDescription = title,
                onClick = {
                    onStartSecondIconClick()
                }
            )
        }

        startThirdIconPainter?.let {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_third_icon"),
                painter = startThirdIconPainter,
                showBadge = showThirdIconBadge,
                badgeColor = iconTint,
                iconTint = startIconTint,
                contentDescription = title,
                onClick = { onStartThirdIconClick() }
            )
        }

        // The weighted column fills whatever width the icons leave, so the title area shrinks as
        // icons are added.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
                .fillMaxHeight()
                .layoutId("screen_title")
                .padding(
                    end = if (showEndIconPlaceholder || !endIconText.isNullOrEmpty()) {
                        // The end icon is a 40dp contact image with its own 8dp end padding.
                        8.dp
                    } else if (endIconPainter != null || !endIconText.isNullOrEmpty()) {
                        // This branch is reached only when endIconText is empty, so it depends on
                        // endIconPainter alone. The 48dp box around the 24dp icon already gives
                        // 12dp of space.
                        0.dp
                    } else {
                        // With no end icon, the text keeps 16dp from the edge.
                        16.dp
                    }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            if (!title.isNullOrEmpty()) {
                // Remembered so the source survives recomposition. indication = null below means
                // the title shows no ripple when tapped.
                val interactionSource = remember { MutableInteractionSource() }
                // Allows two title lines without a subtitle and one with it. This keeps the text
                // inside the 56dp bar.
                Text(
                    text = title,
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    lineHeight = 21.sp,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onTitleClick() }
                        ),
                    maxLines = if (subtitle.isNullOrEmpty()) 2 else 1,
                    style = MaterialTheme.typography.headlineSmall
                )
            }

            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // Any one of a painter, text or placeholder is enough to show the end slot.
        if (endIconPainter != null || !endIconText.isNullOrEmpty() || showEndIconPlaceholder) {
            ToolbarImageIcon(
                modifier = Modifier
                    .layoutId("end_icon")
                    .padding(
                        end = if (showEndIconPlaceholder || !endIconText.isNullOrEmpty()) {
                            // This matches the 8dp column end padding used for the text or
                            // placeholder case.
                            8.dp
                        } else {
                            0.dp
                        }
                    ),
                showPlaceholder = showEndIconPlaceholder,
                painter = endIconPainter,
                imageText = endIconText,
                showBadge = showEndIconBadge,
                badgeColor = iconTint,
                iconTint = startIconTint,
                contentDescription = title,
                onClick = { onEndIconClick() }
            )
        }
    }
}

/**
 * ToolbarImageIcon
 *
 * A composable function that displays an image icon or placeholder within a toolbar.
 * It can show various visual states such as an image, placeholder, or badge, with click interaction.
 *
 * **Note:** This composable is intended to be used within a `Toolbar` composable.
 *
 * @param modifier Modifier to be applied to the composable.
 * @param showPlaceholder Controls the visibility of a placeholder for the image.
 * @param painter [Painter] to be used for displaying the image.
 * @param imageText Text associated with the image, often used for accessibility or as a fallback label.
 * @param showBadge When `true`, displays a badge on the icon.
 * @param iconTint The color to tint the painter icon.
 * @param badgeColor The color of the badge that appears on top of the image icon, if enabled.
 * @param contentDescription A description of the image for accessibility.
 * @param onClick Callback invoked when the icon is clicked.
 */
@Composable
private fun ToolbarImageIcon(
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    painter: Painter? = null,
    imageText: String? = null,
    showBadge: Boolean,
    badgeColor: Color,
    iconTint: Color,
    contentDescription: String?,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(shape = roundedShape(32.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // Text or a placeholder takes precedence, and the painter is then ignored. The default
        // placeholder drawable is passed as the image.
        if (!imageText.isNullOrEmpty() || showPlaceholder) {
            ContactImage(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(40.dp),
                painter = painterResource(id = R.drawable.ic_wepod_default_placeholder),
                name = imageText,
                onClick = { onClick() }
            )
        } else {
            // If there is no painter and no text or placeholder, the box stays empty but is still
            // clickable.
            if (painter != null) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                    painter = painter,
                    contentDescription = contentDescription,
                    tint = iconTint
                )
            }
        }

        // This draws a 10dp dot inset 12dp from the top and end of the 48dp box. The centered 24dp
        // icon spans 12dp to 36dp, so the dot's outer edges meet the icon's top-end corner.
        if (showBadge) {
            Spacer(
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .align(Alignment.TopEnd)
                    .size(10.dp)
                    .clip(roundedShape(16.dp))
                    .background(badgeColor)
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        Toolbar(
            backgroundColor = Color(0xFFFFFFFF),
            titleColor = Color(0xFFFFFFFF),
            iconTint = Color(0xFF0D7377),
            endIconText = "John Doe",
        )
    }
}
