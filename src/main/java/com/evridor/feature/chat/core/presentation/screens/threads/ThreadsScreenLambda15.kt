/*
 * Bundles nine captured values: the voice, threads, bot, events and upload screen states, the
 * event callback, two Boolean flags and the selected id. When invoked with a ColumnScope2
 * receiver, a Composer and an Int, it calls contentSectionLambda4 with the captured values first
 * and those three arguments last.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.runtime.Composer
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel

class ThreadsScreenLambda15(
    private val `$voiceState`: ChatVoicePlayerViewModel.ScreenState,
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
    private val `$enabled`: Boolean,
    private val `$selectedId`: Long?,
    private val `$threadsState`: ChatThreadsViewModel.ScreenState,
    private val `$botState`: BotDefaultCommandsViewModel.ScreenState,
    private val `$eventsState`: ChatEventsViewModel.ScreenState,
    private val `$uploadState`: ChatUploadFileViewModel.ScreenState,
    private val `$isChannel`: Boolean,
) : Function3<ColumnScope2, Composer, Int, Unit> {
  override fun invoke(
    p1: ColumnScope2,
    p2: Composer,
    p3: Int,
  ) {
    // `$enabled` and `$isChannel` are both Boolean and sit third and ninth, so exchanging them
    // would still compile; keep this order aligned with contentSectionLambda4's parameters.
    // `$selectedId` is passed through as is, including null.
    contentSectionLambda4(
      `$voiceState`,
      `$onEvent`,
      `$enabled`,
      `$selectedId`,
      `$threadsState`,
      `$botState`,
      `$eventsState`,
      `$uploadState`,
      `$isChannel`,
      p1,
      p2,
      p3
    )
  }
}
