/*
 * Draws a rounded, bordered tile that stacks an image above a short centred label and reports taps
 * through onClick. Background and border colours are chosen from the theme flag and the enabled
 * flag. When disabled, the tile ignores clicks and its contents fade to half opacity.
 */
package com.evridor.core.presentation.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getPrimaryText

/**
 * A vertical button that displays an icon above a text label within a bordered container.
 *
 * When the [enabled] state is false, the button becomes non-interactive and is drawn at half opacity.
 */
@Composable
fun ButtonImageVertical(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    enabled: Boolean,
    text: String,
    image: Painter,
    contentDescription: String = "vertical_image_button",
    onClick: () -> Unit
) {
    // Enabled tiles use the light background in light theme and the default one in dark theme.
    // Disabled tiles always use the default background, so in dark theme only the alpha separates
    // enabled from disabled.
    val backgroundColor = if (enabled) {
        if (isDarkTheme) getBackgroundDefault(MaterialTheme.colorScheme)
        else getBackgroundLight(MaterialTheme.colorScheme)
    } else {
        getBackgroundDefault(MaterialTheme.colorScheme)
    }
    // Order matters here. Clip comes before background and clickable, so the fill and the ripple
    // follow the 12.dp corners. Alpha comes after background and border, so only the inner content
    // is faded. Clickable comes before padding, so the whole tile is the touch target.
    Column(
        modifier = modifier
            .sizeIn(minHeight = 97.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .border(
                width = 1.dp,
                color = if (isDarkTheme) getDivider1(MaterialTheme.colorScheme)
                else getDivider5(MaterialTheme.colorScheme),
                shape = RoundedCornerShape(12.dp)
            )
            .alpha(if (enabled) 1f else .5f)
            .contentDesc(contentDescription, true)
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The description is null because the Column already carries one through contentDesc. The
        // painter is fitted into a fixed 62 by 33 dp box.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(62.dp, 33.dp)
        )
        // The copy keeps titleSmall's other attributes and forces the size down to 10.sp.
        Text(
            text = text,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall.copy(fontSize = 10.sp),
        )
    }
}
