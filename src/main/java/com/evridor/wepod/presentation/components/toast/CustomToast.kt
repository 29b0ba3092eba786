/*
 * Shows a toast that hides itself. It is a rounded box whose color and icon depend on the toast
 * type, and it holds an optional title, a message and an optional close button. On first
 * composition a coroutine fades the toast in, keeps it on screen, fades it out and then calls
 * onDismiss. The close button hides the toast at once and calls onDismiss itself. Two remembered
 * flags drive this: visible gates both the timed steps and the drawn alpha, and targetVisible sets
 * the animation target.
 */
package com.evridor.wepod.presentation.components.toast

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastType
import kotlinx.coroutines.delay
import com.evridor.wepod.ui.theme.AppColors

@Composable
fun CustomToast(
    modifier: Modifier = Modifier,
    title: String?,
    message: String?,
    type: ToastType,
    showCloseButton: Boolean = false,
    onDismiss: (() -> Unit)? = null
) {
    // Only the close button sets this to false. The visible checks in the effect below then stop
    // the timer from calling onDismiss a second time.
    var visible by remember { mutableStateOf(true) }
    // This starts false, so the first frame's target alpha is 0. Flipping it to true after 50 ms
    // therefore plays a real fade-in instead of popping in.
    var targetVisible by remember { mutableStateOf(false) }

    // Whenever targetVisible flips, alpha eases toward 1 or 0 over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (targetVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = ""
    )

    // Keyed on Unit, so this runs once each time the toast enters composition. The timeline is a
    // 50 ms wait, then a 500 ms fade-in, then 2500 ms in view, then the fade-out. onDismiss fires
    // about 3050 ms after the start.
    LaunchedEffect(Unit) {
        if (visible) {
            delay(50)
            targetVisible = true
        }
        if (visible) {
            delay(2500) // Show the content for 2.5 seconds
            targetVisible = false
        }
        if (visible) {
            delay(500) // Wait for the fade-out animation to complete
            // This is checked again because a close click during the 500 ms wait has already
            // called onDismiss.
            if (visible) onDismiss?.invoke()
        }
    }

    // Using alpha 0 once visible is false hides the toast right away on close, skipping the
    // fade-out.
    Box(
        modifier = modifier
            .alpha(
                if (visible) alpha else 0f
            )
            .clip(RoundedCornerShape(12.dp))
            .background(getColor(type = type.value))
            .padding(8.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // With no title, the message is the only line in the column.
                if (!title.isNullOrEmpty())
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 4.dp),
                        style = MaterialTheme.typography.headlineSmall,
                        color = Color.White
                    )
                // A null message is drawn as empty text, so the row keeps its layout.
                Text(
                    text = message ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White
                )

            }
            Image(
                painter = getIcon(type = type.value),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(32.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppColors.iconTint())
            )
        }
        // This is drawn after the Row inside the Box, so the button overlays the content at the
        // top-start corner.
        if (showCloseButton) {
            Image(
                painter = painterResource(id = R.drawable.ic_cross_white),
                modifier = Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .background(AppColors.closeButtonBackground())
                    .clickable {
                        // Clearing visible first lets the running effect skip its remaining steps.
                        visible = false
                        onDismiss?.invoke()
                    }
                    .padding(6.dp)
                    .align(Alignment.TopStart),
                contentDescription = stringResource(id = R.string.dismiss)
            )
        }
    }
}

@Composable
private fun getIcon(type: Int?): Painter {
    // Each ToastType value picks its own icon. A null or unknown value falls back to the info
    // icon.
    return when (type) {
        ToastType.SUCCESS.value -> {
            painterResource(id = R.drawable.ic_white_tick_filled)
        }

        ToastType.WARNING.value -> {
            painterResource(id = R.drawable.ic_white_warning_filled)
        }

        ToastType.ALERT.value -> {
            painterResource(id = R.drawable.ic_white_question_filled)
        }

        ToastType.INFO.value -> {
            painterResource(id = R.drawable.ic_white_info_filled)
        }

        else -> {
            painterResource(id = R.drawable.ic_white_info_filled)
        }
    }
}

@Composable
private fun getColor(type: Int?): Color {
    // This follows the same mapping as getIcon, so a null or unknown type also gets the info
    // color.
    return when (type) {
        ToastType.SUCCESS.value -> {
            AppColors.successColor()
        }

        ToastType.WARNING.value -> {
            AppColors.warningColor()
        }

        ToastType.ALERT.value -> {
            AppColors.alertColor()
        }

        ToastType.INFO.value -> {
            AppColors.infoColor()
        }

        else -> {
            AppColors.infoColor()
        }
    }
}
