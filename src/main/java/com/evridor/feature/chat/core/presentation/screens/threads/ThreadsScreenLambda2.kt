/*
 * Turns an Int callback into a call to threadsScreenOnEventLambda3. That call also receives a
 * fixed Thread, the threads view model, its screen state and Resources, with the Int passed last.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import android.content.res.Resources
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.fennolin.podchat.mainmodel.Thread

class ThreadsScreenLambda2(
    private val `$it`: Thread,
    private val `$model`: ChatThreadsViewModel,
    private val `$state`: ChatThreadsViewModel.ScreenState,
    private val `$resources`: Resources,
) : Function1<Int, Unit> {
  override fun invoke(p1: Int) {
    threadsScreenOnEventLambda3(`$it`, `$model`, `$state`, `$resources`, p1)
  }
}
