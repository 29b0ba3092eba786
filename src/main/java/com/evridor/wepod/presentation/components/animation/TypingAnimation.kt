/*
 * Shows a looping typewriter effect. One coroutine reveals the text one character at a time,
 * pauses, clears it and repeats. A second, independent coroutine toggles a bar drawn before the
 * text. Both run while the composable stays in composition, and a change of text restarts only the
 * typing loop.
 */
package com.evridor.wepod.presentation.components.animation

import com.evridor.wepod.ui.theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import kotlinx.coroutines.delay

@Composable
fun TypingAnimation(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.please_wait) + "...",
    typingSpeed: Long = 200, // Delay between typed characters
    cursorBlinkSpeed: Long = 1000, // Pause after the text is fully typed
) {
    // Holds the currently revealed prefix and starts empty, so the first frame shows only the
    // cursor.
    var typedText by remember { mutableStateOf("") }

    // Cursor blinking state
    var cursorVisible by remember { mutableStateOf(true) }

    // Cursor blinking effect using LaunchedEffect
    LaunchedEffect(Unit) {
        while (true) {
            // The flip happens before the first delay, so the cursor starts hidden for 500 ms. Its
            // period is fixed and ignores cursorBlinkSpeed.
            cursorVisible = !cursorVisible
            delay(500) // Blink every 500ms
        }
    }

    // Typing effect
    LaunchedEffect(text) {
        // Keyed on text, so a new text cancels this loop and restarts it from the first character.
        while (true) {
            // Typing animation
            for (i in text.indices) {
                // For "Hi" this sets "H", then "Hi". An empty text skips the loop and only waits
                // cursorBlinkSpeed each round.
                typedText = text.substring(0, i + 1)
                delay(typingSpeed) // Control the speed of typing
            }
            // The full text stays on screen for typingSpeed plus cursorBlinkSpeed, because the
            // last character's delay also elapses.
            delay(cursorBlinkSpeed) // Wait after typing ends
            typedText = "" // Reset the text to start over
        }
    }

    // UI representation of the typing animation
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The cursor is painted transparent rather than removed, so the text does not shift
        // sideways when it blinks.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Cursor before the text
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .height(18.dp)
                    .background(if (cursorVisible) AppColors.cursorColor() else Color.Transparent),
            )
            Spacer(modifier = androidx.compose.ui.Modifier.width(2.dp))

            Text(
                text = typedText,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}
