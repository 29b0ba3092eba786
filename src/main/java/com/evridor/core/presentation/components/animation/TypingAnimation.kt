/*
 * Shows a thin cursor bar that blinks beside text which types itself out, clears and repeats for
 * as long as the composable stays on screen. Two LaunchedEffect coroutines each write their own
 * remembered state, and every write recomposes the Row.
 */
package com.evridor.core.presentation.components.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.presentation.theme.green000
import kotlinx.coroutines.delay

@Composable
fun TypingAnimation(
    modifier: Modifier = Modifier,
    inputText: String = stringResource(R.string.please_wait) + "...",
    delay: Long = 200L,
    pauseBeforeReset: Long = 1000L
) {
    var text by remember { mutableStateOf("") }
    var cursorVisible by remember { mutableStateOf(true) }

    // Keyed on Unit, so blinking never restarts on recomposition; each 500 ms toggle makes a
    // one-second on/off cycle.
    LaunchedEffect(Unit) {
        while (true) {
            cursorVisible = !cursorVisible
            delay(500)
        }
    }

    // Reveals the text one character at a time, then clears it and starts over
    LaunchedEffect(inputText) {
        // Keyed only on inputText, so new delay or pauseBeforeReset values take effect only when
        // inputText changes.
        while (true) {
            for (i in inputText.indices) {
                // For "Hi", this shows "H", then "Hi"; an empty inputText skips the loop and only
                // pauses.
                text = inputText.substring(0, i + 1)
                delay(delay)
            }
            delay(pauseBeforeReset)
            text = ""
        }
    }

    Box(modifier = modifier) {
        Row(verticalAlignment = Alignment.Top) {
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(18.dp)
                    .background(if (cursorVisible) green000 else Color.Transparent)
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}
