/*
 * Shows a tappable eye icon that is open when visible is true and closed otherwise, and animates
 * the swap between the two drawables with AnimatedContent. The component keeps no state of its
 * own. A tap only reports the opposite of the shown value through onClick, so the icon changes
 * only when the caller passes the new value back in. Both icons use the same 24 by 20 dp size and
 * tint, and clicks draw no ripple.
 */
package com.evridor.wepod.presentation.components.util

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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun EyeComponent(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    tint: Color = ThemeColors.iconColor(),
    onClick: (Boolean) -> Unit,
) {
    // The incoming icon fades in from alpha 0 and grows from 92% scale over 220 ms after a 90 ms
    // delay, while the outgoing icon fades out within those first 90 ms, so the two barely
    // overlap.
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        transitionSpec = {
            (
                fadeIn(
                    tween(220, 90),
                    initialAlpha = 0.0f,
                ) + scaleIn(
                    tween(220, 90),
                    initialScale = 0.92f,
                )
            ) togetherWith fadeOut(tween(90, 0), targetAlpha = 0.0f)
        },
        label = "ic_card_animation",
    ) {
        // it is the state this content slot was composed for, which during a transition differs
        // from the other slot's.
        if (it) {
            val interactionSource: MutableInteractionSource = remember {
                MutableInteractionSource()
            }
            // Tapping the open eye asks the caller to hide, passing false.
            Icon(
                painter = painterResource(R.drawable.ic_card_eye_on),
                contentDescription = "visible",
                modifier =
                    Modifier
                        .width(24.dp)
                        .height(20.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) { onClick(false) },
                tint = tint,
            )
        } else {
            val interactionSource: MutableInteractionSource = remember {
                MutableInteractionSource()
            }
            // Tapping the closed eye asks the caller to show, passing true.
            Icon(
                painter = painterResource(R.drawable.ic_card_eye_off),
                contentDescription = "invisible",
                modifier =
                    Modifier
                        .width(24.dp)
                        .height(20.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) { onClick(true) },
                tint = tint,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(
        content = {
            EyeComponent(
                onClick = {},
            )
        },
    )
}
