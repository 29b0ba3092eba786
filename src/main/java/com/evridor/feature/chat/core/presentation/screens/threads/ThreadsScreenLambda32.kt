/*
 * Forwards each Int it receives, together with the captured onEvent callback, to
 * dispatchIndexEvent.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

class ThreadsScreenLambda32(
    private val `$onEvent`: (ThreadsScreenEvents) -> Unit,
) : Function1<Int, Unit> {
  override fun invoke(p1: Int) {
    dispatchIndexEvent(`$onEvent`, p1)
  }
}
