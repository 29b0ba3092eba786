package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoadingComponent
import com.evridor.wepod.presentation.components.animation.TypingAnimation
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingOverlay
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotLoadingType
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Renders the loading area inside the bot chat screen.
 *
 * Selects one of the loading indicators based on [control]'s `loadingType`:
 * - [CallStatusIndicator] (circular) — shown for [BotLoadingType.CIRCULAR].
 * - [LoadingOverlay] — shown for [BotLoadingType.LINEAR].
 * - [ThreeDotsLoadingComponent] — shown for [BotLoadingType.THREE_DOTS_LOADING].
 * - [TypingAnimation] — shown for [BotLoadingType.TYPING] and for any other or missing type.
 *
 * The [TypingAnimation] label text resolves from [control]?.text when available, otherwise
 * falls back to "[please_wait]...".
 *
 * A saveable flag starts as `true` and is reset to `false` by a [LaunchedEffect] keyed on it.
 *
 * @param modifier Modifier for this composable.
 * @param control Loading configuration object; may be `null`.
 */
@Composable
fun BotLoading(modifier: Modifier, control: Control?){
    // Because the flag is saveable, it starts true only on first composition. After recreation it
    // is restored as false, so the effect body never runs again.
    var toggleForever by rememberSaveable { mutableStateOf(true) }

    // Clearing the flag changes this key and restarts the effect once more. On that pass the check
    // fails and nothing changes.
    LaunchedEffect(toggleForever) {
        if (toggleForever) {
            toggleForever = false
        }
    }

    // Branches are checked top to bottom. A null control or an unrecognised loadingType falls
    // through to the final typing branch, which renders the same as the TYPING branch.
    Column(modifier = modifier) {

        // ⚙️ Circular
        if (control?.loadingType == BotLoadingType.CIRCULAR.get()) {
            CallStatusIndicator(
                status = CallStatus.LOADING,
            )
        }
        else if (control?.loadingType == BotLoadingType.LINEAR.get()) {
            // ⚙️ Linear
            LoadingOverlay(
                status = CallStatus.LOADING,
            )
        } else if (control?.loadingType == BotLoadingType.THREE_DOTS_LOADING.get()) {
            // ⚙️ Three dots
            ThreeDotsLoadingComponent()
        } else if (control?.loadingType == BotLoadingType.TYPING.get()) {
            // ⚙️ Variant 1
            TypingAnimation(
                text = control?.text ?: stringResource(id = R.string.please_wait) + "...",
            )
        } else {
            // ⚙️ Variant 2
            TypingAnimation(
                text = control?.text ?: stringResource(id = R.string.please_wait) + "...",
            )
        }
    }
}
