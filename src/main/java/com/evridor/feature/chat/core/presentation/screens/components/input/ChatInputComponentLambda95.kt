/*
 * Bundles the text input row's state for a lazy item: focus, loading and suggestion flags, the
 * text field's MutableState, its FocusRequester, and the click, change, voice and attach
 * callbacks. Invoking it forwards every stored value in declared order to textInputSectionContent,
 * followed by the item scope, the composer and the Int argument.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState

/**
 * focusState, suggestionsVisible and textState are MutableState holders, so the callee can read
 * and write state that others also hold. The plain Boolean fields are fixed at construction and
 * change only when a new instance is built.
 */
class ChatInputComponentLambda95(
    val isFocused: Boolean,
    val focusState: MutableState<Boolean>,
    val isSendEnabled: Boolean,
    val state: ThreadDetailState,
    val onTextFieldClick: () -> Unit,
    val isVoiceMode: Boolean,
    val onSendClick: () -> Unit,
    val isLoading: Boolean,
    val showSuggestions: Boolean,
    val onSuggestionClick: () -> Unit,
    val commandsViewModel: BotDefaultCommandsViewModel,
    val suggestionsVisible: MutableState<Boolean>,
    val isCommandsOpen: Boolean,
    val textFieldFocusRequester: FocusRequester,
    val onTextChange: (String) -> Unit,
    val isKeyboardVisible: Boolean,
    val onVoiceStart: () -> Unit,
    val hasAttachments: Boolean,
    val onAttachClick: () -> Unit,
    val isInputEnabled: Boolean,
    val textState: MutableState<TextFieldValue>,
) : Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer?, Int, Unit> {
    /**
     * The argument order must match textInputSectionContent exactly. Many neighbouring parameters
     * share the type Boolean or () -> Unit, so a swap would still compile.
     */
    override fun invoke(
        scope: LazyItemScope,
        itemComposer: Composer?,
        itemIndex: Int,
    ) = textInputSectionContent(
        isFocused,
        focusState,
        isSendEnabled,
        state,
        onTextFieldClick,
        isVoiceMode,
        onSendClick,
        isLoading,
        showSuggestions,
        onSuggestionClick,
        commandsViewModel,
        suggestionsVisible,
        isCommandsOpen,
        textFieldFocusRequester,
        onTextChange,
        isKeyboardVisible,
        onVoiceStart,
        hasAttachments,
        onAttachClick,
        isInputEnabled,
        textState,
        scope,
        itemComposer,
        itemIndex,
    )
}
