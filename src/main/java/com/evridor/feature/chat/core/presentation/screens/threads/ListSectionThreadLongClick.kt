/*
 * Wraps each long-pressed Thread in an OnThreadLongClicked event and hands it to onEvent, once per
 * call.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import com.fennolin.podchat.mainmodel.Thread

private class ListSectionThreadLongClick(
    private val onEvent: (ThreadsScreenEvents) -> Unit,
) : Function1<Thread, Unit> {
  override fun invoke(thread: Thread) {
    onEvent(ThreadsScreenEvents.OnThreadLongClicked(thread = thread))
  }
}
