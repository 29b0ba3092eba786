/*
 * Holds no state and passes each received Int straight to secondaryIndexCallback.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

class ThreadsScreenLambda35 : Function1<Int, Unit> {
  override fun invoke(p1: Int) {
    secondaryIndexCallback(p1)
  }
}
