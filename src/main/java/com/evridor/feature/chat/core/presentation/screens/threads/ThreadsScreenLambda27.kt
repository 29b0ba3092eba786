/*
 * Captures an enabled flag, a text string, eight view models, dismiss and confirm callbacks, a
 * nested content function, the event callback and three Int values. It forwards them unchanged to
 * threadsScreenLambda15 each time it is invoked with a Composer and an Int. `$content` has the
 * same Function2<Composer, Int, Unit> shape as this class, so one such function carries another
 * inside it.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel

class ThreadsScreenLambda27(
    private val `$enabled`: Boolean,
    private val `$text`: String,
    private val `$botModel`: BotDefaultCommandsViewModel,
    private val `$uploadModel`: ChatUploadFileViewModel,
    private val `$notificationModel`: ChatNotificationViewModel,
    private val `$appModel`: AppViewModel,
    private val `$chatModel`: ChatViewModel,
    private val `$eventsModel`: ChatEventsViewModel,
    private val `$threadsModel`: ChatThreadsViewModel,
    private val `$voiceModel`: ChatVoicePlayerViewModel,
    private val `$onDismiss`: () -> Unit,
    private val `$onConfirm`: () -> Unit,
    private val `$content`: Function2<Composer, Int, Unit>,
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
    private val `$$dirty`: Int,
    private val `$$dirty1`: Int,
    private val `$$changed`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Order is positional, and several arguments share a type: `$onDismiss` and `$onConfirm` are
    // both () -> Unit, and `$$dirty`, `$$dirty1` and `$$changed` are all Int. Exchanging any such
    // pair compiles but passes the wrong values.
    threadsScreenLambda15(
      `$enabled`,
      `$text`,
      `$botModel`,
      `$uploadModel`,
      `$notificationModel`,
      `$appModel`,
      `$chatModel`,
      `$eventsModel`,
      `$threadsModel`,
      `$voiceModel`,
      `$onDismiss`,
      `$onConfirm`,
      `$content`,
      `$onEvent`,
      `$$dirty`,
      `$$dirty1`,
      `$$changed`,
      p1,
      p2
    )
  }
}
