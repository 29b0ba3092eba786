/*
 * Draws a 56dp-high app bar with an optional back arrow, up to two more leading icons, a title and
 * an optional trailing icon, and sets the system status bar colour while it is shown. Toolbar
 * builds a ConstraintSet whose references are matched to the children by layoutId strings, so each
 * string in the set must equal the one on the composable it positions. Every icon goes through
 * ToolbarImageIcon, which wraps a 24dp tinted glyph in a 56dp rounded, clickable box. The back
 * arrow sends a back press to the activity reached from the composition's context.
 */
package com.evridor.wepod.ui.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.statusBarColor
import com.evridor.wepod.ui.util.getActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Each icon slot is composed only when its painter is non-null; the back arrow is the exception
 * and shows unless hideBackIcon is true. A click callback whose icon is absent is never called.
 */
@Composable
fun Toolbar(
    backgroundColor: Color = MaterialTheme.colors.primary,
    statusBarColor: Color = MaterialTheme.colors.statusBarColor,
    iconColor: Color = Color.White,
    title: String? = null,
    hideBackIcon: Boolean = false,
    startSecondIcon: Painter? = null,
    onStartSecondIconClick: () -> Unit = {},
    startThirdIcon: Painter? = null,
    onStartThirdIconClick: () -> Unit = {},
    endIcon: Painter? = null,
    onEndIconClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    // Keyed on statusBarColor, so it runs when the toolbar enters composition and again whenever
    // the colour changes.
    LaunchedEffect(statusBarColor) {
        systemUiController.setStatusBarColor(statusBarColor)
    }

    // The set is rebuilt on every recomposition and reads endIcon, so the title's end anchor
    // follows whether an end icon is currently passed.
    val constraints = ConstraintSet {
        val screenTitle = createRefFor("screen_title")
        val startFirstIcon = createRefFor("start_first_icon")
        val startSecondIcon = createRefFor("start_second_icon")
        val startThirdIcon = createRefFor("start_third_icon")
        val endIconRef = createRefFor("end_icon")

        // The title gets no start link, so it wraps its text and hugs its end anchor. Start and
        // end follow the layout direction, so in a right-to-left layout the title sits on the
        // left.
        constrain(screenTitle) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // When endIcon is null the title ends at the parent's end. Otherwise it ends at the
            // end icon's start edge, so it never runs under that icon.
            this.end.linkTo(if (endIcon != null) endIconRef.start else parent.end)

            height = Dimension.wrapContent
        }

        constrain(startFirstIcon) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            this.start.linkTo(parent.start)

            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }

        constrain(startSecondIcon) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The leading icons chain start-to-end in 56dp steps from the content start. For
            // example, the third icon begins 112dp in from the start.
            this.start.linkTo(startFirstIcon.end)

            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }

        constrain(startThirdIcon) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            this.start.linkTo(startSecondIcon.end)

            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }

        constrain(endIconRef) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            this.end.linkTo(parent.end)

            width = Dimension.value(56.dp)
            height = Dimension.value(56.dp)
        }
    }

    // The 56dp height equals the icons' box size, so their top and bottom links centre them
    // vertically. Padding comes after background, so the colour fills the full width while the
    // children are inset by horizontalPadding.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(backgroundColor)
            .padding(horizontal = MaterialTheme.spacing.horizontalPadding),
        constraintSet = constraints,
    ) {
        if (!hideBackIcon) {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_first_icon"),
                painter = painterResource(id = R.drawable.ic_arrow_back),
                tint = iconColor,
                onClick = {
                    try {
                        // If no activity is found, the safe calls make the click do nothing. Any
                        // exception thrown by the back press is swallowed, so tapping the arrow
                        // cannot crash the screen.
                        context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
                    } catch (e: Exception) {
                        // ignored
                    }
                }
            )
        }

        startSecondIcon?.let { icon ->
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_second_icon"),
                painter = icon,
                tint = iconColor,
                onClick = { onStartSecondIconClick() },
            )
        }

        startThirdIcon?.let { icon ->
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_third_icon"),
                painter = icon,
                tint = iconColor,
                onClick = { onStartThirdIconClick() },
            )
        }

        // A null title becomes empty text, so the title slot is still composed and still receives
        // its end padding.
        Text(
            text = title.orEmpty(),
            modifier = Modifier
                .layoutId("screen_title")
                // Without an end icon the title sits at the parent's end and needs spacing there
                .padding(end = if (endIcon != null) 0.dp else MaterialTheme.spacing.endPadding),
            color = iconColor,
            style = MaterialTheme.typography.h2,
            fontWeight = FontWeight.Normal,
        )

        endIcon?.let { icon ->
            ToolbarImageIcon(
                modifier = Modifier.layoutId("end_icon"),
                painter = icon,
                tint = iconColor,
                onClick = { onEndIconClick() },
            )
        }
    }
}

@Composable
private fun ToolbarImageIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    tint: Color,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first so its layoutId reaches the layout. Clipping before
    // clickable keeps the press ripple inside the rounded corners.
    Box(
        modifier = modifier
            .size(56.dp)
            .clip(
                shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
            )
            .clickable { onClick() },
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            tint = tint,
        )
    }
}

/**
 * Fills every slot, including both extra leading icons and the end icon, so the full chain and the
 * title's end link to the end icon can be checked in one render.
 */
@Preview
@Composable
private fun Preview() {
    Toolbar(
        endIcon = painterResource(id = R.drawable.ic_info),
        title = "عنوان",
        hideBackIcon = false,
        startSecondIcon = painterResource(id = R.drawable.ic_mic),
        startThirdIcon = painterResource(id = R.drawable.ic_attachment),
    )
}
