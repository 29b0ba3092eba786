package com.evridor.feature.chat.core.presentation.screens.threads

import com.fennolin.podchat.mainmodel.Thread

/** Forwards a click on a thread in the list as an event. */
private class ListSectionThreadClick(
    private val onEvent: (ThreadsScreenEvents) -> Unit,
) : Function1<Thread, Unit> {
  /**
   * Every click sends a new OnThreadClicked event. Nothing is filtered or debounced here.
   */
  override fun invoke(thread: Thread) {
    onEvent(ThreadsScreenEvents.OnThreadClicked(thread = thread))
  }
}
