/*
 * Draws a tappable placeholder inside a text field's decoration box while the thread text is
 * empty, then always draws the field itself. Tapping the placeholder goes through
 * onPlaceholderClick. That function launches showKeyboardAndFocus in the given scope and then
 * calls the supplied onClick without waiting for it.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import com.evridor.wepod.R
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.colorOf

private class WriteHerePlaceholderContent(
    private val state: ThreadDetailState,
    private val scope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val onClick: () -> Unit,
    private val focusRequester: FocusRequester
) {
    // Decoration box: shows a clickable placeholder while the input is empty.
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        if (state.text.isEmpty()) {
            // Remembered so the same interaction source survives recompositions; indication = null
            // means the tap draws no ripple.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // Keyed on scope, keyboardController and onClick only, so a changed focusRequester is
            // not picked up until one of those keys changes.
            val placeholderClick: () -> Unit = remember(
                scope, keyboardController, onClick
            ) {
                {
                    onPlaceholderClick(
                        scope, onClick, keyboardController,
                        focusRequester
                    )
                }
            }
            // With TextDirection.Rtl, TextAlign.Start resolves to the right edge of the field.
            Text(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = placeholderClick
                ),
                text = stringResource(R.string.write_here),
                color = MaterialTheme.colorScheme.colorOf(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium.copy(
                    textDirection = TextDirection.Rtl
                )
            )
        }
        // Emitted whether or not the text is empty, so the field stays in place and editable under
        // the placeholder.
        innerTextField()
    }
}

private fun onPlaceholderClick(
    scope: CoroutineScope,
    onClick: () -> Unit,
    controller: SoftwareKeyboardController?,
    requester: FocusRequester
) {
    scope.launch {
        showKeyboardAndFocus(controller, requester)
    }
    // Runs before focus is requested, because the launched coroutine waits 500 ms on Main before
    // calling requestFocus.
    onClick.invoke()
}
