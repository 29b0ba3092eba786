/*
 * Renders a tappable tile showing an icon above a centered caption, with background and border
 * colors picked by a dark-theme flag and a faded look when disabled. A single modifier chain on
 * the Column sets the shape, fill, outline, opacity, click handling and inner padding, in that
 * order. A private preview shows the tile in dark theme.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.imageButtonBackground
import com.evridor.wepod.presentation.theme.imageButtonBackgroundLight
import com.evridor.wepod.presentation.theme.imageButtonBorderDark
import com.evridor.wepod.presentation.theme.imageButtonBorderLight
import com.evridor.wepod.presentation.theme.imageButtonTitle

/**
 * darkTheme defaults to the system setting but can be forced by the caller. Only the background
 * and border read it; the title color is the same in both themes.
 */
@ExperimentalMaterial3Api
@Composable
fun ButtonImageVertical(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    enabled: Boolean,
    title: String,
    icon: Painter,
    onClick: () -> Unit
) {
    // Clip comes before background so the fill follows the 12dp corners. The height is at least
    // 97dp and grows with taller content. Padding after clickable keeps the 4dp side margin inside
    // the touch and ripple area.
    Column(
        modifier = modifier
            .sizeIn(minHeight = 97.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (enabled) {
                    // When enabled, dark theme uses imageButtonBackground and light theme uses
                    // imageButtonBackgroundLight.
                    if (darkTheme) MaterialTheme.colorScheme.imageButtonBackground()
                    else MaterialTheme.colorScheme.imageButtonBackgroundLight()
                } else {
                    // When disabled, imageButtonBackground is used whatever darkTheme is.
                    MaterialTheme.colorScheme.imageButtonBackground()
                }
            )
            .border(
                width = 1.dp,
                color = if (darkTheme) MaterialTheme.colorScheme.imageButtonBorderDark()
                else MaterialTheme.colorScheme.imageButtonBorderLight(),
                shape = RoundedCornerShape(12.dp)
            )
            .alpha(
                if (enabled) {
                    // Alpha is 1 when enabled and 0.5 when disabled. It is applied after
                    // background and border, so it fades the ripple, icon and title but not the
                    // fill or outline.
                    1f
                } else {
                    .5f
                }
            )
            .clickable(enabled = enabled, onClick = { onClick() })
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn in a fixed 62×33dp box. With a null contentDescription, accessibility
        // services skip the image and use the title text.
        Image(
            painter = icon,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 62.dp, height = 33.dp),
            contentDescription = null
        )
        // Starts from titleSmall but forces the font size down to 10sp.
        Text(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp),
            text = title,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.imageButtonTitle(),
            style = MaterialTheme.typography.titleSmall.copy(fontSize = 10.sp)
        )

    }

}

@ExperimentalMaterial3Api
@Preview
@Composable
private fun Preview() {
    // Both WepodTheme and the button are given true, so the preview shows dark colors whatever the
    // preview host's system theme is.
    WepodTheme(true) {
        ButtonImageVertical(
            darkTheme = true,
            enabled = true,
            title = "اضافه کردن حساب جدید",
            icon = painterResource(id = R.drawable.add_account_icon), onClick = {})
    }
}
