/*
 * Turns emoji picks from the emoji screen into thread-detail events. Invoking the object renders
 * the picker, whose click handler is a lambda remembered against onEvent, so it keeps the same
 * identity across recompositions until a different handler is supplied. Each picked string becomes
 * EmojiSelected.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evridor.wepod.presentation.screens.chat.emoji.EmojiScreen as emojiScreen

/**
 * Animated content showing the emoji picker.
 */
private class EmojiPickerContent(
    private val onEvent: (ThreadDetailEvent) -> Unit,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        renderEmojiPicker(animatedVisibilityScope)
    }

    @Composable
    fun renderEmojiPicker(animatedVisibilityScope: AnimatedVisibilityScope) {
        val onSelected: (String) -> Unit = remember(onEvent) {
            { emoji: String -> emitEmojiSelected(onEvent, emoji) }
        }

        emojiScreen(
            onClick = onSelected,
        )
    }

    private fun emitEmojiSelected(onEvent: (ThreadDetailEvent) -> Unit, emoji: String) {
        onEvent(ThreadDetailEvent.EmojiSelected(emoji))
    }

}
