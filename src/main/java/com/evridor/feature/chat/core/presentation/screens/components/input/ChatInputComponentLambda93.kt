/*
 * Holds the voice recorder view model, its screen state and the mic, lock, text and enabled flags
 * for a lazy item. When invoked with a LazyItemScope, a composer and an Int, it forwards the
 * stored values first and then those three arguments to voiceRecorderSectionContent.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ChatInputComponentLambda93(
    val showMicButton: Boolean,
    val isVoiceLocked: Boolean,
    val hasText: Boolean,
    val isDisabled: Boolean,
    val voiceRecorderViewModel: ChatVoiceRecorderViewModel,
    val screenState: ChatVoiceRecorderViewModel.ScreenState,
    val isEnabled: Boolean,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer?, Int, Unit> {
    /**
     * itemComposer is nullable in this signature and is passed through as is, without a null
     * check.
     */
    override fun invoke(
        scope: LazyItemScope,
        itemComposer: Composer?,
        itemIndex: Int,
    ) = voiceRecorderSectionContent(
        showMicButton,
        isVoiceLocked,
        hasText,
        isDisabled,
        voiceRecorderViewModel,
        screenState,
        isEnabled,
        scope,
        itemComposer,
        itemIndex,
    )
}
