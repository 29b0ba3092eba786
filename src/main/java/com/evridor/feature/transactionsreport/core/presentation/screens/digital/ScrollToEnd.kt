package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.foundation.ScrollState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/** Waits briefly, then animates the scroll state to its end. */
public suspend fun scrollToEnd(scrollState: ScrollState): Unit {
  // maxValue is read after the pause, so content added during the delay is included.
  delay(400.milliseconds)
  val spareCounter: Int = scrollState.maxValue
  scrollState.animateScrollTo(spareCounter)
}
