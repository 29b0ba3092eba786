/*
 * Shows a tappable eye icon, open or crossed, for a visibility flag and animates the swap between
 * the two images. The component keeps no state of its own: a tap calls onClick with the opposite
 * of the shown flag, and the caller must pass that value back in as visible for the icon to
 * change.
 */
package com.evridor.wepod.ui.components.util

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun EyeComponent(
    modifier: Modifier = Modifier,
    visible: Boolean,
    tint: Color=AppColors.defaultIconColor(),
    onClick: (Boolean) -> Unit
) {
    // On each change of visible, the old icon fades out over 90 ms while the new one waits 90 ms,
    // then fades in from transparent and grows from 92 percent over 220 ms, so the exit ends just
    // as the entry begins.
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        transitionSpec = {
            (fadeIn(tween(220,90), initialAlpha = 0f)+ scaleIn(tween(220,90), initialScale = 0.92f)).togetherWith(
                fadeOut(tween(90))
            )
        },
        label = "ic_card_animation"
    ) { visible ->
        if (visible) {
            // Both branches test the lambda's own target state rather than the outer parameter, so
            // an icon that is still fading out keeps its own image and its own click value.
            Icon(
                modifier = Modifier
                    .width(24.dp)
                    .height(20.dp)
                    .clickable(remember { MutableInteractionSource() }, indication = null) { onClick(false) },
                painter = painterResource(id = R.drawable.ic_card_eye_on),
                contentDescription = "visible",
                tint = tint
            )
        } else {
            // Tapping the crossed eye asks for the content to be shown by passing true, and
            // indication = null means no ripple is drawn.
            Icon(
                modifier = Modifier
                    .width(24.dp)
                    .height(20.dp)
                    .clickable(remember { MutableInteractionSource() }, indication = null) { onClick(true) },
                painter = painterResource(id = R.drawable.ic_card_eye_off),
                contentDescription = "invisible",
                tint = tint
            )
        }
    }
}

@Composable
@Preview("Light - EyeComponent", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview("Dark - EyeComponent", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    WepodTheme {
        EyeComponent(visible = true, onClick = {})
    }
}
