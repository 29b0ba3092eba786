package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Waits a short moment before the empty state is allowed to show.
internal suspend fun contentSectionShowEmptyDelay(showEmpty: MutableState<Boolean>) {
  // If the calling coroutine is cancelled during the 500 ms wait, showEmpty is never set to true.
  delay(
      duration = 500.toDuration(DurationUnit.MILLISECONDS)
  )
  contentSectionSetShowEmpty(showEmpty, true)
}
