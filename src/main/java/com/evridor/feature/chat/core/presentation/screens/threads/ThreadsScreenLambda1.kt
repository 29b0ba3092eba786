/*
 * Keeps a fixed set of captured values and, each time it is invoked with a Composer and an Int,
 * passes them to listSectionLambda3 followed by those two arguments. Every field is a val, so
 * repeated calls forward identical values.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel

class ThreadsScreenLambda1(
    private val `$modifier`: Modifier?,
    private val `$enabled`: Boolean,
    private val `$selectedId`: Long?,
    private val `$threadsState`: ChatThreadsViewModel.ScreenState,
    private val `$botState`: BotDefaultCommandsViewModel.ScreenState,
    private val `$eventsState`: ChatEventsViewModel.ScreenState,
    private val `$onEvent`: Function1<ThreadsScreenEvents, Unit>,
    private val `$$changed`: Int,
    private val `$$default`: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Arguments are positional, and `$$changed` and `$$default` are both Int, so swapping them or
    // reordering other values would still compile but pass the wrong values on.
    listSectionLambda3(
      `$modifier`,
      `$enabled`,
      `$selectedId`,
      `$threadsState`,
      `$botState`,
      `$eventsState`,
      `$onEvent`,
      `$$changed`,
      `$$default`,
      p1,
      p2
    )
  }
}
