/*
 * Holds no state and returns threadItemKey's result for each index and Thread pair.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import com.fennolin.podchat.mainmodel.Thread

class ThreadsScreenLambda9 : Function2<Int, Thread, Any> {
  override fun invoke(p1: Int, p2: Thread): Any {
    return threadItemKey(p1, p2)
  }
}
