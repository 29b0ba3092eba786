/*
 * Shows a self-dismissing toast card. Its background colour and icon are picked from the numeric
 * value of a ToastType. A one-time timer coroutine fades the card in, holds it, fades it out and
 * then calls onDismiss. The optional close button shares the isAnimationActive flag with that
 * timer. Turning the flag off hides the card at once and stops the timer's remaining steps, so the
 * timer does not also reach its own onDismiss call.
 */
package com.evridor.core.presentation.components.toast

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.fetch.AppResources
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.blue009
import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.orange000
import com.evridor.core.presentation.theme.red005
import com.evridor.core.presentation.theme.white001
import com.evridor.core.presentation.theme.whiteTransparent005
import kotlinx.coroutines.delay

@Composable
fun CustomToast(
    modifier: Modifier = Modifier,
    title: String?,
    message: String?,
    type: ToastType,
    showCloseButton: Boolean = false,
    onDismiss: (() -> Unit)? = null,
) {
    // Starts true and is only ever set false, by the close button. It gates every timer step and
    // forces alpha to zero.
    var isAnimationActive by remember { mutableStateOf(true) }
    var isVisible by remember { mutableStateOf(false) }
    // Eases alpha between 0 and 1 over 500 ms each time isVisible flips.
    val animatedAlpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )

    // Keyed on Unit, so the timeline runs once while the toast stays in composition. Trace: wait
    // 50 ms, then fade in. After 2500 ms more (the fade-in plays inside this wait), fade out.
    // After a further 500 ms the fade-out has finished, and onDismiss fires about 3050 ms after
    // launch.
    LaunchedEffect(Unit) {
        if (isAnimationActive) {
            delay(50)
            isVisible = true
        }
        if (isAnimationActive) {
            delay(2500)
            isVisible = false
        }
        if (isAnimationActive) {
            delay(500)
            // The flag is checked again after the final delay, so a close tap during the fade-out
            // does not lead to a second onDismiss from the timer.
            if (isAnimationActive) onDismiss?.invoke()
        }
    }

    Box(
        modifier = modifier
            .alpha(if (isAnimationActive) animatedAlpha else 0f)
            .clip(RoundedCornerShape(12.dp))
            .background(color = getColor(type.value))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.fillMaxWidth().weight(1f), horizontalAlignment = Alignment.Start) {
                // The title row appears only for a non-null, non-empty title. The message Text is
                // always drawn and shows an empty string when message is null.
                if (title.isNullOrEmpty().not()) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                        text = title.orEmpty(),
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                Text(
                    modifier = Modifier.fillMaxWidth().padding(start = 18.dp),
                    text = message.orEmpty(),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            Image(
                painter = getIcon(type.value),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(size = 32.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(white001),
            )
        }
        // Declared after the Row, so the button is drawn on top of the content at the top-start
        // corner.
        if (showCloseButton){
            Image(
                painter = painterResource(id = AppResources.DrawableIds.ic_cross_white),
                modifier = Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .background(color = whiteTransparent005)
                    .contentDesc(key = "toast_dismiss_toast_button")
                    .clickable {
                        // The flag is cleared before onDismiss is called, so the pending timer
                        // checks see it and skip their own steps.
                        isAnimationActive = false
                        onDismiss?.invoke()
                    }
                    .padding(6.dp)
                    .align(Alignment.TopStart),
                contentDescription = null,
            )
        }
    }
}

/**
 * Maps a type value to its icon. Null or unmatched values fall back to the info icon.
 */
@Composable
private fun getIcon(integer: Int?) =
    when (integer) {
        ToastType.SUCCESS.value -> painterResource(
            id = AppResources.DrawableIds.ic_white_tick_filled
        )
        ToastType.WARNING.value -> painterResource(
            id = AppResources.DrawableIds.ic_white_warning_filled
        )
        ToastType.ALERT.value -> painterResource(
            id = AppResources.DrawableIds.ic_white_question_filled
        )
        ToastType.INFO.value -> painterResource(
            id = AppResources.DrawableIds.ic_white_info_filled
        )
        else -> painterResource(id = AppResources.DrawableIds.ic_white_info_filled)
    }

/**
 * Same mapping for the background colour. Null or unknown values get the info blue.
 */
@Composable
private fun getColor(integer: Int?) =
    when (integer) {
        ToastType.SUCCESS.value -> green002
        ToastType.WARNING.value -> orange000
        ToastType.ALERT.value -> red005
        ToastType.INFO.value -> blue009
        else -> blue009
    }
