/*
 * Captures two flags, five screen states, the selected id, event and close callbacks, plus
 * `$$changed` and `$$default`. It replays them into contentSectionLambda5 on every call, appending
 * the Composer and Int. Because all fields are vals, each invocation sees the values fixed at
 * construction.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.runtime.Composer
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel

class ThreadsScreenLambda16(
    private val `$enabled`: Boolean,
    private val `$isChannel`: Boolean,
    private val `$threadsState`: ChatThreadsViewModel.ScreenState,
    private val `$botState`: BotDefaultCommandsViewModel.ScreenState,
    private val `$uploadState`: ChatUploadFileViewModel.ScreenState,
    private val `$eventsState`: ChatEventsViewModel.ScreenState,
    private val `$voiceState`: ChatVoicePlayerViewModel.ScreenState,
    private val `$selectedId`: Long?,
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
    private val `$onClose`: () -> Unit,
    private val `$$changed`: Int,
    private val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Several neighbours share a type: `$enabled` and `$isChannel` are Boolean, and `$$changed`
    // and `$$default` are Int. This order must therefore track contentSectionLambda5 exactly,
    // since a swap compiles silently.
    contentSectionLambda5(
      `$enabled`,
      `$isChannel`,
      `$threadsState`,
      `$botState`,
      `$uploadState`,
      `$eventsState`,
      `$voiceState`,
      `$selectedId`,
      `$onEvent`,
      `$onClose`,
      `$$changed`,
      `$$default`,
      p1,
      p2
    )
  }
}
