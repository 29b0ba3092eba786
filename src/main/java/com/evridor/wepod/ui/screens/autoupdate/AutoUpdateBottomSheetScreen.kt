/*
 * Builds the app-update bottom sheet: a logo that springs up to 48 dp, a title and hint, a card
 * with the version, a card with the change description, and a row of buttons. The public
 * composable passes the display values and both callbacks to a private one. That private
 * composable holds the only state, the logo's target size, and a launched effect changes it once
 * to start the animation. The mandatory flag decides whether a dismiss button appears next to the
 * confirm button. A preview draws the content in the light theme with sample data.
 */
package com.evridor.wepod.ui.screens.autoupdate

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.surfaceColor

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * isDarkTheme defaults to the system setting. isExpanded is left at its default of false, so on
 * this path the logo always grows in from nothing.
 */
@Composable
fun AutoUpdateBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    description: String,
    url: String,
    version: String,
    isMandatory: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    ContentSection(
        isDarkTheme = isDarkTheme,
        version = version,
        description = description,
        isMandatory = isMandatory,
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}

/**
 * isExpanded sets the logo's starting size. With false it starts at 0 dp and the effect below
 * grows it to 48 dp. With true it starts at 48 dp, so it is full size at once with no animation;
 * the preview uses this in inspection mode so a still render shows the logo.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isExpanded: Boolean = false,
    version: String,
    description: String,
    isMandatory: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The value is remembered across recompositions, so isExpanded is read only on first
    // composition. Later changes to it do not reset the size.
    var offset by remember { mutableStateOf(if (isExpanded) 48.dp else 0.dp) }

    // Springs the logo size toward offset. A damping ratio of 0.2 is far below critical (1.0), so
    // the value overshoots 48 dp and swings around it several times before it settles.
    val animatedOffset = animateDpAsState(
        targetValue = offset,
        label = "",
        animationSpec = spring(
            dampingRatio = 0.2f
        )
    )

    // Grow the logo to its full size once the sheet is shown.
    LaunchedEffect(offset) {
        // The effect is keyed on offset, so it runs again after setting 48 dp. On that run the
        // check fails and nothing changes, which means the growth is triggered only once. If
        // offset already starts at 48 dp, nothing animates.
        if (offset == 0.dp) {
            offset = 48.dp
        }
    }

    BottomSheetSimple {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 48 dp slot keeps the content below from moving while the image size
            // changes. A size set with Modifier.size still follows the incoming constraints, so
            // overshoot past 48 dp is held to the slot. The bounce therefore shows as dips below
            // full size.
            Box(
                modifier = Modifier
                    .size(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Centred in the slot, so the logo grows and shrinks from its middle rather than
                // from the top-left corner.
                Image(
                    modifier = Modifier
                        .size(animatedOffset.value)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.logo_rounded),
                    contentDescription = null
                )
            }
            // Uses the same string resource as the confirm button's label.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.refresh),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.primaryTextColor,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.h6,
                color = MaterialTheme.colors.primaryTextColor,
                textAlign = TextAlign.Start,
                text = stringResource(id = R.string.auto_update_hint),
            )
            // Version card of fixed 68 dp height. The border, clip and background all use the same
            // 8 dp rounded shape, so the outline and the fill line up. Because the clip comes
            // before the background, the fill is rounded and content that spills out is cut off.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp)
                    .height(68.dp)
                    .border(
                        1.dp,
                        color = MaterialTheme.colors.borderColor,
                        shape = AppShapes.rounded(8.dp)
                    )
                    .clip(AppShapes.rounded(8.dp))
                    .background(color = MaterialTheme.colors.surfaceColor),
                contentAlignment = Alignment.TopStart
            ) {
                // Faint watermark that fills the card's height. It is anchored bottom-start and
                // shifted 12 dp left, so its leading part is cut off by the card's clip. Its alpha
                // follows the isDarkTheme parameter, not the theme colours: 0.05 when dark and
                // 0.25 when light.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_wepod_pure_gray
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .alpha(
                            if (isDarkTheme) {
                                0.05f
                            } else {
                                0.25f
                            }
                        )
                        .fillMaxHeight()
                        .offset(
                            x = (-12).dp,
                        )
                )
                // Declared after the watermark, so it is drawn on top of it. The End arrangement
                // pushes the version text and the icon to the far edge, 12 dp in.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    Column(
                        modifier = Modifier
                            .padding(end = 4.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Label above the caller's version string, both set to the end edge of
                        // their column.
                        Text(
                            text = stringResource(id = R.string.version),
                            style = MaterialTheme.typography.body2,
                            color = MaterialTheme.colors.secondaryTextColor
                        )
                        Text(
                            text = version,
                            style = MaterialTheme.typography.h4,
                            color = MaterialTheme.colors.primaryTextColor
                        )
                    }
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_mobile_signup_auto_update
                        ),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.width(32.dp)
                    )
                }
            }
            // Description card. Padding before the border keeps the 24 dp bottom gap outside the
            // outline. The last horizontal padding comes after the background, so it insets the
            // text without shrinking the fill. The End alignment follows layout direction.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .border(
                        1.dp,
                        color = MaterialTheme.colors.borderColor,
                        shape = AppShapes.rounded(8.dp)
                    )
                    .clip(AppShapes.rounded(8.dp))
                    .background(color = MaterialTheme.colors.surfaceColor)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    text = stringResource(id = R.string.auto_update_new_changes),
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.secondaryTextColor
                )
                // The description is shown as given, with no line limit. Each newline starts a new
                // line, and long text makes the card, and so the sheet, taller.
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp),
                    text = description,
                    style = MaterialTheme.typography.h4,
                    color = MaterialTheme.colors.primaryTextColor
                )
            }
            // A fixed 50 dp height. Each button fills it with fillMaxHeight, so both have the same
            // height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(50.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only optional updates can be dismissed. When the update is mandatory, the
                // confirm button is the only weighted child and takes the whole row.
                if (!isMandatory) {
                    // The weights are 0.6 and 1, so this slot gets 0.6/1.6 = 37.5% of the row
                    // width and the confirm button gets 62.5%. The 16 dp gap is padding inside
                    // this button's slot, so it comes out of that 37.5%.
                    ButtonOutline(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .weight(0.6f)
                            .fillMaxHeight(),
                        text = stringResource(id = R.string.not_now),
                        textStyle = MaterialTheme.typography.h3,
                        onClick = onDismiss
                    )
                }
                // Always shown. It only calls onConfirm; it does no work of its own.
                ButtonSimple(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    text = stringResource(id = R.string.refresh),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onConfirm
                )
            }
        }
    }
}


@Preview
@Composable
private fun Preview() {
    // True when the IDE renders the preview. It is passed as isExpanded so the still image shows
    // the logo at full size instead of the empty 0 dp starting state.
    val isInspectionMode = LocalInspectionMode.current
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.backgroundColor),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column's Bottom arrangement places the sheet at the bottom of a full-screen
            // background, as it would sit on a real screen. The multi-line sample description
            // shows how newlines are laid out.
            ContentSection(
                isDarkTheme = false,
                isExpanded = isInspectionMode,
                version = "4.0.0",
                description = "" +
                        "- اضافه شدن ری اکشن\n" +
                        "- اضافه شدن بازپرداخت تسهیلات برآیند\n" +
                        "- بهبود عملکرد اپلیکیشن\n" +
                        "- رفع باگ و بهبود عملکرد",
                isMandatory = false,
                onConfirm = {},
                onDismiss = {}
            )
        }
    }
}
